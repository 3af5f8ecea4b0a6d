/*
 * Sends the reorder request for the order that is open in OrderDetailsActivity, the host of the
 * given fragment, and reports the result. The request carries the store id, the customer token and
 * the activity's orderId, or an empty string when that is null. It runs on an IO thread and
 * answers on the main thread. There, a success updates the cart badge, and the server's message is
 * toasted in either case. An error toasts a readable text.
 */
package app.ui.actions

import android.widget.Toast
import androidx.fragment.app.Fragment
import app.dialog.ErrorMessages
import app.dialog.SessionUtils
import app.network.ResponseObserver
import app.network.RetrofitClient
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.OrderDetailsActivity
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Handler of the ordered-items part of an order (fragment_item_ordered), shown inside
 * OrderDetailsActivity. The binding handles the delivery-boy clicks itself; the reorder button puts
 * the order's items back in the cart.
 */
class OrderDetailsViewModel(val mFragmentContext: Fragment) {

    fun onClickReorder() {
        // The fragment must be attached to an OrderDetailsActivity. When it is detached, context
        // is null and the cast throws.
        val activity = mFragmentContext.context as OrderDetailsActivity
        RetrofitClient.getRetrofit().create(ApiDetails::class.java)
                .reorder(SessionUtils.getStoreId(activity), SessionUtils.getCustomerToken(activity), activity.orderId ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseObserver<BaseModel>(activity, true) {
                    override fun onNext(model: BaseModel) {
                        super.onNext(model)
                        // The cart count is only taken from a successful answer, but the message
                        // is toasted whether the reorder succeeded or not.
                        if (model.success) {
                            activity.updateCartCount(model.cartCount)
                        }
                        showToast(activity, model.message)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        showToast(activity, ErrorMessages.getMessage(activity, e))
                    }
                })
    }

    /**
     * Empty messages show nothing, and a new toast cancels the activity's previous one.
     */
    private fun showToast(activity: BaseActivity, message: String) {
        if (message.isNotEmpty()) {
            activity.mToast?.cancel()
            activity.mToast = Toast.makeText(activity, message, Toast.LENGTH_LONG)
            activity.mToast!!.show()
        }
    }
}
