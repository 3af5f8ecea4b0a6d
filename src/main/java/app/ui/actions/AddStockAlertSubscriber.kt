/*
 * Handles a BaseModel network response for the product details screen. On both the result and
 * error paths it clears the screen's loading flag and shows a long toast. The result path uses the
 * server's message, and the error path uses a generic error string.
 */
package app.ui.actions

import android.content.Context
import android.widget.Toast
import app.databinding2.StringResources
import app.network.ResponseObserver
import com.lorvilia.mobikul.models.BaseModel

class AddStockAlertSubscriber(private val presenter: ProductDetailsPresenter, context: Context, showProgress: Boolean) : ResponseObserver<BaseModel>(context, showProgress) {

    override fun onNext(baseModel: BaseModel) {
        super.onNext(baseModel)
        presenter.mContext.mContentViewBinding.setLoading(false)
        val mContext = presenter.mContext
        // The `!!` throws if the response has no message; an empty message clears loading but
        // shows no toast.
        val message = baseModel.message!!
        if (message.isNotEmpty()) {
            // Cancelling the screen's previous toast first keeps at most one toast from this
            // screen queued at a time.
            mContext.mToast?.cancel()
            mContext.mToast = Toast.makeText(mContext, message, Toast.LENGTH_LONG)
            mContext.mToast!!.show()
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.mContext.mContentViewBinding.setLoading(false)
        val mContext = presenter.mContext
        val message = mContext.resources.getString(StringResources.something_went_wrong)
        if (message.isNotEmpty()) {
            mContext.mToast?.cancel()
            mContext.mToast = Toast.makeText(mContext, message, Toast.LENGTH_LONG)
            mContext.mToast!!.show()
        }
    }

}
