/*
 * Handles the answer to the guest order lookup made from the activity that OrdersHolder holds.
 * Whatever the outcome, the activity's loading state is turned off first. A successful answer
 * opens OrderDetailsActivity, passing the order's incrementId as orderId and the whole model as
 * JSON in orderDetails. A failed answer or an error only shows a toast, with the server's message
 * or a readable error text.
 */
package app.ui.actions

import android.content.Context
import android.content.Intent
import android.widget.Toast
import app.dialog.ErrorMessages
import app.network.ResponseObserver
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.OrderDetailsActivity
import com.lorvilia.mobikul.models.user.OrderDetailsModel

/**
 * Answer of the guest order lookup (OrdersAndReturnsActivity): a found order opens in
 * OrderDetailsActivity with the order it was given; otherwise the message is toasted.
 */
class GuestOrderCallback(val presenter: OrdersHolder, context: Context, showProgress: Boolean) : ResponseObserver<OrderDetailsModel>(context, showProgress) {

    override fun onNext(model: OrderDetailsModel) {
        super.onNext(model)
        presenter.activity.contentViewBinding.setLoading(false)
        if (model.success) {
            val intent = Intent(presenter.activity, OrderDetailsActivity::class.java)
            intent.putExtra("orderId", model.incrementId)
            // The model is serialized with the shared Gson instance, so the extra is a plain
            // string that holds the whole order as it was found.
            intent.putExtra("orderDetails", BaseActivity.mGson.toJson(model))
            presenter.activity.startActivity(intent)
        } else {
            showToast(model.message)
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.activity.contentViewBinding.setLoading(false)
        showToast(ErrorMessages.getMessage(presenter.activity, e))
    }

    private fun showToast(message: String) {
        val activity = presenter.activity
        // Empty messages are skipped. Otherwise the activity's previous toast is cancelled, so
        // only the latest one shows.
        if (message.isNotEmpty()) {
            activity.mToast?.cancel()
            activity.mToast = Toast.makeText(activity, message, Toast.LENGTH_LONG)
            activity.mToast!!.show()
        }
    }
}
