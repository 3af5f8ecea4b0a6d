/*
 * Dialog button handler that asks the server to email a seller invoice. On click it closes the
 * dialog and turns on the holder's loading state. It then sends the customer id, access token,
 * invoice id and increment id on an IO thread. The reply is handled on the main thread: loading is
 * cleared, and a long toast shows the server message on success or a generic error on failure. Any
 * toast the activity is still showing is replaced first.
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

class InvoiceMailClickListener(val holder: InvoiceFragmentHolder, val invoiceId: String) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        holder.data.mContentViewBinding.setLoading(true)
        // The `!!` on the client and on the context throws before any request is made if either is
        // null.
        RetrofitClient.getRetrofit()!!.create(MpApiDetails::class.java)
                .sendSellerInvoiceMail(
                        SessionUtils.getCustomerId(holder.data.context!!), SessionUtils.getAccessToken(holder.data.context!!),
                        invoiceId, holder.data.incrementId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ResponseObserver<BaseModel>(holder.data.context!!, true) {
                    override fun onNext(t: BaseModel) {
                        super.onNext(t)
                        holder.data.mContentViewBinding.setLoading(false)
                        // The context may be gone by the time the reply arrives; then loading is
                        // still cleared, but no toast is shown.
                        val context = holder.data.context ?: return
                        if (t.message.isNotEmpty()) {
                            (context as BaseActivity).mToast?.cancel()
                            context.mToast = Toast.makeText(context, t.message, Toast.LENGTH_LONG)
                            context.mToast!!.show()
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        holder.data.mContentViewBinding.setLoading(false)
                        val context = holder.data.context ?: return
                        val errMessage = holder.data.getString(R.string.something_went_wrong)
                        if (errMessage.isNotEmpty()) {
                            (context as BaseActivity).mToast?.cancel()
                            context.mToast = Toast.makeText(context, errMessage, Toast.LENGTH_LONG)
                            context.mToast!!.show()
                        }
                    }
                })
    }

}
