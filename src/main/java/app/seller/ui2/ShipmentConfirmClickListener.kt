/*
 * Runs when the mail dialog's confirm button is pressed: it closes the dialog, turns on the
 * sheet's loading state and posts sendShipmentMail with the customer id, the access token, this
 * shipmentId and the fragment's incrementId. The reply arrives on the main thread, where both
 * callbacks clear loading before toasting, so the spinner ends whether the call succeeds or fails.
 */
package app.seller.ui2

import android.content.DialogInterface
import android.widget.Toast
import app.dialog.SessionUtils
import app.network.ResponseObserver
import app.network.RetrofitClient
import com.asiantrade.android.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.cyberen.network.MpApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Confirm button of the shipment sheet's mail dialog: asks the server to mail this shipment of
 * the sheet's order, then toasts the answer.
 */
class ShipmentConfirmClickListener(val handler: ShipmentDetailHandler, val shipmentId: String) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        handler.fragment.mContentViewBinding.setLoading(true)
        // The request runs on the io scheduler, and observeOn moves onNext and onError to the main
        // thread, which the binding and Toast calls need.
        RetrofitClient.getRetrofit().create(MpApiDetails::class.java)
                .sendShipmentMail(SessionUtils.getCustomerId(handler.fragment.context!!), SessionUtils.getAccessToken(handler.fragment.context!!),
                        shipmentId, handler.fragment.incrementId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ResponseObserver<BaseModel>(handler.fragment.context!!, true) {
                    override fun onNext(t: BaseModel) {
                        super.onNext(t)
                        handler.fragment.mContentViewBinding.setLoading(false)
                        showToast(t.message)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        handler.fragment.mContentViewBinding.setLoading(false)
                        showToast(handler.fragment.getString(R.string.something_went_wrong))
                    }
                })
    }

    /**
     * Cancels the host activity's previous toast so a new message replaces it instead of queueing
     * behind it, and an empty message shows nothing. The host must be a BaseActivity or the cast
     * throws.
     */
    private fun showToast(message: String) {
        if (message.isNotEmpty()) {
            val activity = handler.fragment.context as BaseActivity
            activity.mToast?.cancel()
            activity.mToast = Toast.makeText(activity, message, Toast.LENGTH_LONG)
            activity.mToast!!.show()
        }
    }
}
