/*
 * Sends the user from the seller list to the right seller page. The choice depends on the login
 * state and on two flags in the customerPreference shared preferences. A logged-out user is sent
 * to the login/sign-up screen for a result. A pending seller sees a toast, a seller opens the
 * dashboard, and anyone else opens the become-seller screen.
 */
package app.seller.ui2

import android.content.Context
import android.content.Intent
import android.widget.Toast
import app.dialog.SessionUtils
import com.asiantrade.android.R
import com.lorvilia.mobikul.helpers.MobikulApplication
import com.lorvilia.cyberen.activities.BecomeSellerActivity
import com.lorvilia.cyberen.activities.SellerDashboardActivity
import com.lorvilia.cyberen.activities.SellerListActivity

/**
 * Handles navigation and interaction logic for [SellerListActivity]
 */
class SellerListNavigator(private val activity: SellerListActivity) {

    private val isPendingSellerCompat: Boolean
        get() = getCustomerPreference("isPendingSeller")

    private val isSellerCompat: Boolean
        get() = getCustomerPreference("isSeller")

    // Falls back to a value stored as a string
    private fun getCustomerPreference(key: String): Boolean {
        // Reading a key stored as a different type throws ClassCastException, which leads to the
        // string fallback.
        return try {
            activity.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).getBoolean(key, false)
        } catch (e: ClassCastException) {
            // Only a stored string equal to "true", ignoring case, gives true. Any other string,
            // or a missing key, gives false.
            java.lang.Boolean.parseBoolean(activity.getSharedPreferences("customerPreference", Context.MODE_PRIVATE)
                    .getString(key, false.toString()))
        }
    }

    fun navigateToSellerArea() {
        if (SessionUtils.isLoggedIn(activity)) {
            // The pending flag is checked first, so a user with both flags set sees the pending
            // toast.
            if (isPendingSellerCompat) {
                val msg = activity.getString(R.string.nav_seller_pending_status)
                if (msg.isNotEmpty()) {
                    // The previous toast is cancelled so repeated taps replace it instead of
                    // queueing.
                    activity.mToast?.cancel()
                    activity.mToast = Toast.makeText(activity, msg, Toast.LENGTH_LONG)
                    activity.mToast!!.show()
                }
            } else if (isSellerCompat) {
                activity.startActivity(Intent(activity, SellerDashboardActivity::class.java))
            } else {
                activity.startActivity(Intent(activity, BecomeSellerActivity::class.java))
            }
        } else {
            val loginActivityIntent = (activity.application as MobikulApplication).getLoginAndSignUpIntent(activity)
            loginActivityIntent?.putExtra("loginOrRegisterPage", 2)
            // The result comes back to the activity under request code 1001.
            activity.startActivityForResult(loginActivityIntent, 1001)
        }
    }
}
