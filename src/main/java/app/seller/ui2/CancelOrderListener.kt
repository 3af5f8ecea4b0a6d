/*
 * Handles the confirm button of a cancel-order dialog: it closes the dialog, turns on the loading
 * state of the model's binding, and sends a cancelOrder request with the session's store id and
 * customer token plus the pair's key. The request runs on the io scheduler, and its result arrives
 * on the main thread. A reply shows its message as a long toast and then refreshes the order
 * details screen, while an error shows a generic failure toast. The model's context must be a
 * BaseActivity, and on the success path also a SellerOrderDetailsActivity, or the casts throw.
 */
package app.seller.ui2

import io.reactivex.schedulers.Schedulers
import android.content.DialogInterface
import android.widget.Toast
import com.asiantrade.android.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.cyberen.activities.SellerOrderDetailsActivity
import com.lorvilia.cyberen.network.MpApiDetails
import app.dialog.SessionUtils
import app.network.ResponseObserver
import app.network.RetrofitClient
import app.util.ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers

class CancelOrderListener(private val fragmentHolder: ModelKeyPair) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
        fragmentHolder.model.binding.setLoading(true)

        val context = fragmentHolder.model.context!!
        RetrofitClient.getRetrofit().create(MpApiDetails::class.java)
            .cancelOrder(
                SessionUtils.getStoreId(context), SessionUtils.getCustomerToken(
                    context
                ), fragmentHolder.key
            )
            .observeOn(
                AndroidSchedulers.mainThread()
            )
            .subscribeOn(
                Schedulers.io())
            .subscribe(object : ResponseObserver<BaseModel>(fragmentHolder.model.context!!, true) {

                override fun onNext(baseModel: BaseModel) {
                    super.onNext(baseModel)
                    fragmentHolder.model.binding.setLoading(false)

                    val context = fragmentHolder.model.context!!
                    val message = baseModel.message
                    // An empty server message skips the toast, but the order details are still
                    // refreshed below.
                    if (message.isNotEmpty()) {
                        val baseActivity = context as BaseActivity
                        baseActivity.mToast?.cancel()
                        val toast: Toast = ToastUtils.makeToast(context, message, Toast.LENGTH_LONG, baseActivity)!!
                        toast.show()
                    }
                    (fragmentHolder.model.context as SellerOrderDetailsActivity).refreshOrderDetails()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Loading is switched off before the toast is built, so the screen is usable
                    // again even if making the toast throws.
                    fragmentHolder.model.binding.setLoading(false)

                    val context = fragmentHolder.model.context!!
                    val string = fragmentHolder.model.getString(R.string.something_went_wrong)
                    if (string.isNotEmpty()) {
                        val baseActivity = context as BaseActivity
                        baseActivity.mToast?.cancel()
                        val toast: Toast = ToastUtils.makeToast(context, string, Toast.LENGTH_LONG, baseActivity)!!
                        toast.show()
                    }
                }
            });
    }
}
