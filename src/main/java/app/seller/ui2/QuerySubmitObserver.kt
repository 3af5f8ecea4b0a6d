/*
 * Handles the response to a question submitted from AskQuestionsToAdminActivity, which it reaches
 * through the holder. Both outcomes set the binding's enabled flag to false. Success shows a
 * confirmation toast and clears the form, and an error shows a generic message. A response with
 * success false adds nothing here beyond the base class handling.
 */
package app.seller.ui2

import android.content.Context
import android.widget.Toast
import app.network.ResponseObserver
import app.model.TextPair
import com.asiantrade.android.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel
import app.util.ToastUtils

class QuerySubmitObserver(val holder: AskQuestionsActivityHolder,
                          context: Context, showLoader: Boolean)
    : ResponseObserver<BaseModel>(context, showLoader) {

    override fun onNext(response: BaseModel) {
        super.onNext(response)
        // Set before the success check, so it also applies to failed responses.
        holder.activity.contentViewBinding.setEnabled(false)
        if (response.success) {
            val message = holder.activity.getString(R.string.query_submitted)
            if (message.isNotEmpty()) {
                // Requires the observer's context to be a BaseActivity; the cast throws otherwise.
                val activity = context as BaseActivity
                activity.mToast?.cancel()
                ToastUtils.createToast(context, message, Toast.LENGTH_LONG, activity)!!.show()
            }
            // A fresh TextPair empties the bound query and subject; executePendingBindings shows
            // the emptied form at once.
            holder.activity.contentViewBinding.setModel(TextPair())
            holder.activity.contentViewBinding.executePendingBindings()
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        holder.activity.contentViewBinding.setEnabled(false)
        val message = holder.activity.getString(R.string.something_went_wrong)
        if (message.isNotEmpty()) {
            val activity = context as BaseActivity
            activity.mToast?.cancel()
            ToastUtils.createToast(context, message, Toast.LENGTH_LONG, activity)!!.show()
        }
    }
}
