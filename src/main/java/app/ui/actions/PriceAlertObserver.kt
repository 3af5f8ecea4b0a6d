/*
 * Handles the response of a price alert request for a product details presenter. Success and error
 * both turn off the activity's loading state, then show a long toast: the server message on
 * success, a generic error string on failure. An empty message shows no toast.
 */
package app.ui.actions

import android.content.Context
import android.widget.Toast
import app.databinding2.StringResources
import app.network.ResponseObserver
import app.util.ToastUtils
import com.lorvilia.mobikul.models.BaseModel

/**
 * context is non-null asserted, so passing null throws before the observer is created.
 */
class PriceAlertObserver(
    val presenter: ProductDetailsPresenter,
    context: Context?,
    showError: Boolean
) : ResponseObserver<BaseModel>(context!!, showError) {

    override fun onNext(model: BaseModel) {
        super.onNext(model)
        presenter.mContext.mContentViewBinding.setLoading(false)
        val activity = presenter.mContext
        val message = model.message
        if (message.isNotEmpty()) {
            activity.mToast?.cancel()
            val toast = ToastUtils.makeToast(activity, message, Toast.LENGTH_LONG)
            toast!!.show()
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.mContext.mContentViewBinding.setLoading(false)
        val activity = presenter.mContext
        val message = activity.resources.getString(StringResources.something_went_wrong)
        if (message.isNotEmpty()) {
            activity.mToast?.cancel()
            val toast = ToastUtils.makeToast(activity, message, Toast.LENGTH_LONG)
            toast!!.show()
        }
    }
}
