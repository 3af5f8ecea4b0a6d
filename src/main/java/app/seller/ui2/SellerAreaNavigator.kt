/*
 * Routes the user from the marketplace landing screen to the right seller screen, based on login
 * state and two flags in the customerPreference shared preferences. A logged-out user is sent to
 * the login or sign-up flow. A logged-in user whose pending flag is set gets a toast instead of
 * navigation. Otherwise the seller flag chooses between the seller dashboard and the become-seller
 * screen. The pending flag is read first, so it wins when both flags are true.
 */
package app.seller.ui2

import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.asiantrade.android.R
import app.dialog.SessionUtils
import com.lorvilia.mobikul.helpers.MobikulApplication
import com.lorvilia.cyberen.activities.BecomeSellerActivity
import com.lorvilia.cyberen.activities.MarketplaceLandingActivity
import com.lorvilia.cyberen.activities.SellerDashboardActivity

class SellerAreaNavigator(val activity: MarketplaceLandingActivity) {
    fun openSellerArea() {
        if (SessionUtils.isLoggedIn(activity)) {
            // Flags may be stored as strings; fall back to parsing them
            val isSellerPending = try {
                val sharedPreferences = activity.getSharedPreferences("customerPreference", Context.MODE_PRIVATE)
                sharedPreferences.getBoolean("isPendingSeller", false)
            } catch (e : ClassCastException) {
                val sharedPreferences = activity.getSharedPreferences("customerPreference", Context.MODE_PRIVATE)
                sharedPreferences.getString("isPendingSeller", false.toString()).toBoolean()
            }
            if (isSellerPending) {
                val bodyText = activity.getString(R.string.nav_seller_pending_status)
                if (bodyText.isNotEmpty()) {
                    activity.mToast?.cancel()
                    activity.mToast = Toast.makeText(activity, bodyText, Toast.LENGTH_LONG)
                    activity.mToast!!.show()
                }
            } else {
                val isSeller =  try {
                    val sharedPreferences = activity.getSharedPreferences("customerPreference", Context.MODE_PRIVATE)
                    sharedPreferences.getBoolean("isSeller", false)
                } catch (e : ClassCastException) {
                    val sharedPreferences = activity.getSharedPreferences("customerPreference", Context.MODE_PRIVATE)
                    sharedPreferences.getString("isSeller", false.toString()).toBoolean()
                }
                if (isSeller) {
                    val intent = Intent(activity, SellerDashboardActivity::class.java)
                    activity.startActivity(intent)
                } else {
                    val intent = Intent(activity, BecomeSellerActivity::class.java)
                    activity.startActivity(intent)
                }
            }
        } else {
            val intent = (activity.application as MobikulApplication).getLoginAndSignUpIntent(activity)
            intent?.putExtra("loginOrRegisterPage", 2)
            // The extra loginOrRegisterPage is set to 2 and the screen is started with request
            // code 1001, so its result comes back to the landing activity.
            activity.startActivityForResult(intent, 1001)
        }
    }

}
