/*
 * Receives the answer to the forgot-password request and updates the dialog that
 * ForgotPasswordHandler holds. An answer or an error both turn the dialog's loading state off and
 * toast a message. Only a successful answer closes the dialog. Each activity keeps one toast at a
 * time, and a new toast cancels the one before it.
 */
package app.ui.actions

import android.content.Context
import android.widget.Toast
import app.dialog.ErrorMessages
import app.network.ResponseObserver
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel

/**
 * Answer of the forgot-password request: the server message is toasted and, when the mail was
 * sent, the dialog closes.
 */
class ForgotPasswordObserver(val handler: ForgotPasswordHandler, context: Context, showProgress: Boolean) : ResponseObserver<BaseModel>(context, showProgress) {

    override fun onNext(model: BaseModel) {
        super.onNext(model)
        handler.fragment.binding.setLoading(false)
        showToast(model.message)
        if (model.success) {
            handler.fragment.dismiss()
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        handler.fragment.binding.setLoading(false)
        showToast(ErrorMessages.getMessage(context, e))
    }

    private fun showToast(message: String) {
        // An empty message shows no toast and leaves any earlier toast on screen. The cast needs
        // the observer to be built with a BaseActivity context.
        if (message.isNotEmpty()) {
            val activity = context as BaseActivity
            activity.mToast?.cancel()
            activity.mToast = Toast.makeText(context, message, Toast.LENGTH_LONG)
            activity.mToast!!.show()
        }
    }
}
