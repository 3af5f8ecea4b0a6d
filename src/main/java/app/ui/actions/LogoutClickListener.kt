/*
 * On the confirming click, logs the customer out: it dismisses the dialog, starts three server
 * requests, clears the locally stored customer session and restarts the app at HomeActivity. The
 * requests are only started here. The local data is cleared and the new task launched without
 * waiting for any response, so each result reaches its own observer after onClick has returned.
 */
package app.ui.actions

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.R
import app.dialog.SessionUtils
import app.network.ResponseObserver
import app.network.RetrofitClient
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.models.user.AddressDetailsData
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LogoutClickListener(val controller: LogoutPresenter, val activity: FragmentActivity?): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // activity!! throws a NullPointerException when no activity was passed, and the later
        // calls depend on the smart cast from this check. A null customer token is sent as an
        // empty string.
        RetrofitClient.getRetrofit().create(ApiDetails::class.java)
                .deleteTokenFromCloud(SessionUtils.getToken(activity!!), SessionUtils.getCustomerToken(activity)
                        ?: "", "seller", "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(BaseModelSubscriber(activity, activity, true))
        // This is the same token deletion, sent for the customer role instead of seller.
        RetrofitClient.getRetrofit().create(ApiDetails::class.java)
                .deleteTokenFromCloud(SessionUtils.getToken(activity), SessionUtils.getCustomerToken(activity)
                        ?: "", "customer", "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(CustomerTokenSubscriber(activity, activity, true))
        // The logout result is not used: the anonymous observer has empty onNext and onError
        // bodies.
        RetrofitClient.getRetrofit().create(ApiDetails::class.java)
                .logout(SessionUtils.getToken(activity), SessionUtils.getCustomerToken(activity))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ResponseObserver<BaseModel>(activity, true) {
                    override fun onNext(baseModel: BaseModel) {
                    }

                    override fun onError(throwable: Throwable) {}
                })
        // Removes every key in the customerPreference file; apply() writes to disk asynchronously.
        activity.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit().clear().apply()
        // Overwrites the saved address with an empty AddressDetailsData.
        SessionUtils.saveAddress(activity, AddressDetailsData())
        // This cast throws ClassCastException when the activity is not a BaseActivity.
        val baseActivity = activity as BaseActivity
        val message = activity.getString(R.string.logout_message)
        if (message.isNotEmpty()) {
            // Cancels the toast the activity still holds before replacing it with the logout
            // message.
            baseActivity.mToast?.cancel()
            baseActivity.mToast = Toast.makeText(baseActivity, message, Toast.LENGTH_LONG)
            baseActivity.mToast!!.show()
        }
        val intent = Intent(activity, HomeActivity::class.java).apply {
            // NEW_TASK together with CLEAR_TASK finishes every activity in the current task, so
            // Back cannot return to a logged-in screen.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        activity.startActivity(intent)
    }
}
