/*
 * Confirms a shipment from a dialog button. The click dismisses the dialog, shows the loader and
 * posts createShipment with the store id, customer token, holder.key and the given carrier and
 * tracking id, running on an IO thread and observing on the main thread. A response shows its
 * message as a toast and, on success, reloads the order details. An error shows a generic toast.
 * holder.model.context must be non-null and a BaseActivity, and a successful response also
 * requires it to be a SellerOrderDetailsActivity, or the casts throw.
 */
package app.seller.ui2

import android.content.Context
import android.content.DialogInterface
import android.widget.Toast
import app.dialog.SessionUtils
import app.network.ResponseObserver
import app.network.RetrofitClient
import com.asiantrade.android.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.cyberen.activities.SellerOrderDetailsActivity
import com.lorvilia.cyberen.network.MpApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ShipmentConfirmListener(val holder: ModelKeyPair, val carrier: String, val trackingId: String): DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        // The dialog closes before the request starts, so it is gone whatever the outcome.
        dialogInterface.dismiss()
        holder.model.binding.setLoading(true)
        RetrofitClient.getRetrofit().create(MpApiDetails::class.java)
            .createShipment(SessionUtils.getStoreId(holder.model.context!!), SessionUtils.getCustomerToken(holder.model.context!!), holder.key, carrier,trackingId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ResponseObserver<BaseModel>(holder.model.context!!, true) {
                override fun onNext(t: BaseModel) {
                    super.onNext(t)
                    holder.model.binding.setLoading(false)
                    val context: Context = holder.model.context!!
                    val message: String = t.message
                    if (message.isNotEmpty()) {
                        // The toast is stored on the activity so that a later message can cancel
                        // it first.
                        val activity = context as BaseActivity
                        activity.mToast?.cancel()
                        activity.mToast = Toast.makeText(context, message, Toast.LENGTH_LONG)
                        activity.mToast!!.show()
                    }
                    // The toast appears for both outcomes when non-empty, but only a success
                    // triggers the reload.
                    if (t.success){
                            (holder.model.context as SellerOrderDetailsActivity).loadOrderDetails()
                    }
                }

                // The loader is cleared here too, and a fixed string is shown instead of the
                // error's own text.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    holder.model.binding.setLoading(false)
                    val context: Context = holder.model.context!!
                    val message: String = holder.model.getString(R.string.something_went_wrong)
                    if (message.isNotEmpty()) {
                        val activity = context as BaseActivity
                        activity.mToast?.cancel()
                        activity.mToast = Toast.makeText(context, message, Toast.LENGTH_LONG)
                        activity.mToast!!.show()
                    }
                }
            })
    }

}
