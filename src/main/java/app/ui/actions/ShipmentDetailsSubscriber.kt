/*
 * Handles a shipment tracking response for ShipmentTrackingPresenter's fragment. Every path clears
 * the binding's loading flag first. Successful data goes to showTrackingInfo, and an unsuccessful
 * response shows an error dialog. A thrown error, when the device is offline or the server answers
 * 304, replays a cached JSON response through showTrackingInfo; any other error shows an error
 * dialog. The dialogs are stored in the hosting BaseActivity's mCustomDialog so that only one
 * shows at a time.
 */
package app.ui.actions

import android.content.Context
import android.net.ConnectivityManager
import androidx.appcompat.app.AlertDialog
import app.databinding2.AppStyles
import app.databinding2.StringResources
import app.dialog.AlertDismissListener
import app.dialog.ErrorMessages
import app.network.ResponseObserver
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.user.ShipmentDetailsData
import retrofit2.HttpException

class ShipmentDetailsSubscriber(presenter: ShipmentTrackingPresenter, context: Context, showProgressDialog: Boolean) : ResponseObserver<ShipmentDetailsData>(context, showProgressDialog) {
    /**
     * The presenter is kept in a field so that both callbacks reach the fragment, its binding and
     * showTrackingInfo.
     */
    private var mPresenter: ShipmentTrackingPresenter = presenter

    override fun onNext(shipmentDetailsData: ShipmentDetailsData) {
        super.onNext(shipmentDetailsData)
        mPresenter.mFragmentContext.binding.setLoading(false)
        // The server's success flag decides between rendering the tracking data and showing its
        // message as an error.
        if (shipmentDetailsData.success) mPresenter.showTrackingInfo(shipmentDetailsData)
        else {
            // The cast throws if the fragment is detached or hosted by an activity other than
            // BaseActivity.
            val activity = mPresenter.mFragmentContext.context as BaseActivity
            val title: String? = mPresenter.mFragmentContext.getString(StringResources.error)
            val message: String? = shipmentDetailsData.message
            val positiveButtonText: String? = mPresenter.mFragmentContext.getString(StringResources.ok)
            // A null message shows nothing, leaving the screen with loading cleared and no
            // tracking info.
            if (title != null && message != null) {
                // An already visible dialog makes this failure return silently, so dialogs never
                // stack.
                if (activity.mCustomDialog != null && activity.mCustomDialog!!.isShowing) return
                val builder = AlertDialog.Builder(activity, AppStyles.AlertDialogTheme)
                builder.setTitle(title)
                builder.setMessage(message)
                builder.setCancelable(false)
                if (positiveButtonText != null) builder.setPositiveButton(positiveButtonText, DismissDialogListener4)
                else builder.setPositiveButton(activity.resources.getString(StringResources.ok), AlertDismissListener)
                activity.mCustomDialog = builder.create()
                activity.mCustomDialog?.show()
            }
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        mPresenter.mFragmentContext.binding.setLoading(false)
        // The `!!` throws if the fragment has no context when the error arrives.
        val connectivityManager = mPresenter.mFragmentContext.context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Offline or not modified: fall back to the cached response
        if (connectivityManager.activeNetworkInfo == null || !connectivityManager.activeNetworkInfo!!.isConnected || e is HttpException && e.code() == 304) {
            // The cache is looked up by the hosting activity's mHashIdentifier, so the entry
            // replayed is the one stored under that key.
            val responseData: String = BaseActivity.responseCache.getCachedResponse((mPresenter.mFragmentContext.context as BaseActivity).mHashIdentifier)
            // A blank cache entry renders nothing; otherwise the JSON is parsed with the shared
            // Gson into ShipmentDetailsData without checking its success flag.
            if (!responseData.isBlank()) mPresenter.showTrackingInfo(BaseActivity.mGson.fromJson(responseData, ShipmentDetailsData::class.java))
        } else {
            val activity = mPresenter.mFragmentContext.context as BaseActivity
            val title: String? = mPresenter.mFragmentContext.getString(StringResources.error)
            // This dialog shows the ErrorMessages text for the error, rather than a server
            // message.
            val message: String? = ErrorMessages.errorMessage(mPresenter.mFragmentContext.context!!, e)
            val positiveButtonText: String? = mPresenter.mFragmentContext.getString(StringResources.ok)
            if (title != null && message != null) {
                // The same single-dialog guard as onNext applies, using the shared mCustomDialog
                // field.
                if (activity.mCustomDialog != null && activity.mCustomDialog!!.isShowing) return
                val builder = AlertDialog.Builder(activity, AppStyles.AlertDialogTheme)
                builder.setTitle(title)
                builder.setMessage(message)
                builder.setCancelable(false)
                if (positiveButtonText != null) builder.setPositiveButton(positiveButtonText, DismissAlertListener)
                else builder.setPositiveButton(activity.resources.getString(StringResources.ok), AlertDismissListener)
                activity.mCustomDialog = builder.create()
                activity.mCustomDialog?.show()
            }
        }
    }
}
