/*
 * Handles the reply to a request made for the attribute screen held by owner. Both outcomes turn
 * the screen's loading state off and show a long toast, cancelling the activity's current toast
 * first. A successful reply also calls the activity's onSuccess, while a failed request shows a
 * fixed error string instead of a server message.
 */
package app.seller.ui2

import android.content.Context
import android.widget.Toast
import app.util.ToastUtils
import app.network.ResponseObserver
import com.asiantrade.android.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel

class BaseModelObserver2(val owner: AttributeActivityHolder, context: Context, showProgress: Boolean) : ResponseObserver<BaseModel>(context, showProgress) {

    override fun onNext(baseModel: BaseModel) {
        super.onNext(baseModel)
        owner.activity.mContentViewBinding.setLoading(false)
        val message = baseModel.message
        if (message.isNotEmpty()) {
            // The cast throws if the context handed to the constructor is not a BaseActivity.
            val activity = context as BaseActivity
            activity.mToast?.cancel()
            val toast = ToastUtils.createToast(context, message, Toast.LENGTH_LONG, activity)
            toast!!.show()
        }

        if (baseModel.success) {
            owner.activity.onSuccess()
        }
    }

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        owner.activity.mContentViewBinding.setLoading(false)
        val message = owner.activity.getString(R.string.something_went_wrong)
        if (message.isNotEmpty()) {
            val activity = context as BaseActivity
            activity.mToast?.cancel()
            val toast = ToastUtils.createToast(context, message, Toast.LENGTH_LONG, activity)
            toast!!.show()
        }
    }
}
