/*
 * Confirms invoice creation from a dialog button. It dismisses the dialog, shows the loading state
 * on host.model's binding and sends a createInvoice request with the session's customer id and
 * token plus host.key. The request runs on an IO thread and its result is handled on the main
 * thread, where every outcome clears loading. A successful response shows the server message as a
 * toast and reloads the order. A failed response only shows the message, and an error shows a
 * generic text.
 */
package app.seller.ui2

import android.content.DialogInterface
import android.widget.Toast
import app.dialog.SessionUtils
import app.network.RetrofitClient
import app.network.ResponseObserver
import app.util.ToastUtils
import com.asiantrade.android.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.cyberen.activities.SellerOrderDetailsActivity
import com.lorvilia.cyberen.network.MpApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CreateInvoiceClickListener(val host: ModelKeyPair) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // Cleared again in both onNext and onError, so the loading state ends however the request
        // finishes.
        host.model.binding.loading = true
        RetrofitClient.getRetrofit().create<MpApiDetails>(MpApiDetails::class.java)
                .createInvoice(SessionUtils.getCustomerId(host.model.context!!),
                        SessionUtils.getCustomerToken(host.model.context!!),
                        host.key)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ResponseObserver<BaseModel>(host.model.context!!, true) {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        host.model.binding.loading = false
                        val fragmentContext = host.model.context!!
                        val message = host.model.getString(R.string.something_went_wrong)
                        // Any toast held by the activity is cancelled before the new one is
                        // created and shown.
                        if (message.isNotEmpty()) {
                            val activity = fragmentContext as BaseActivity
                            activity.mToast?.cancel()
                            ToastUtils.createToast(fragmentContext, message, Toast.LENGTH_LONG, activity)!!.show()
                        }
                    }

                    override fun onNext(baseModel: BaseModel) {
                        super.onNext(baseModel)
                        host.model.binding.loading = false
                        if (baseModel.success) {
                            val fragmentContext = host.model.context!!
                            val message = baseModel.message
                            if (message.isNotEmpty()) {
                                val activity = fragmentContext as BaseActivity
                                activity.mToast?.cancel()
                                ToastUtils.createToast(fragmentContext, message, Toast.LENGTH_LONG, activity)!!.show()
                            }
                            (host.model.context as SellerOrderDetailsActivity).reloadOrder()
                        } else {
                            // Failure path: shows the server message, if any, and leaves the order
                            // as it is.
                            val fragmentContext = host.model.context!!
                            val message = baseModel.message
                            if (message.isNotEmpty()) {
                                val activity = fragmentContext as BaseActivity
                                activity.mToast?.cancel()
                                ToastUtils.createToast(fragmentContext, message, Toast.LENGTH_LONG, activity)!!.show()
                            }
                        }
                    }
                })


    }
}
