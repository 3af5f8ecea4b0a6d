/*
 * Observer for presenter requests. It clears the presenter activity's loading state on both
 * success and error. On success it also shows the server message as a long toast, but only when
 * the message is non-empty.
 */
package app.seller.ui2

import android.content.Context
import android.widget.Toast
import app.network.ResponseObserver
import com.lorvilia.mobikul.models.BaseModel

class MessageObserver(val presenter: ActivityPresenter, context: Context, showProgressBar: Boolean) :
        ResponseObserver<BaseModel>(context, showProgressBar) {

    override fun onNext(response: BaseModel) {
        super.onNext(response)
        presenter.activity.contentViewBinding.setLoading(false)
        if (response.message.isNotEmpty()) {
            Toast.makeText(presenter.activity, response.message, Toast.LENGTH_LONG).show()
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.activity.contentViewBinding.setLoading(false)
    }
}
