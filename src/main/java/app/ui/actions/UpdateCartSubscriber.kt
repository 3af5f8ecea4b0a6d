/*
 * Handles the reply to a cart update for a CartFragment. It stops the loading indicator and toasts
 * any server message. On success it sets the cart badge to the returned count and notifies the
 * fragment context. On failure it stops loading and passes the throwable to the owner's
 * handleError.
 */
package app.ui.actions

import android.content.Context
import android.widget.Toast
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel
import app.network.ResponseObserver

class UpdateCartSubscriber(
        val owner: CartFragment,
        context: Context, showErrorInDialog: Boolean) : ResponseObserver<BaseModel>(context, showErrorInDialog) {

    override fun onNext(baseModel: BaseModel) {
        super.onNext(baseModel)
        owner.mFragmentContext.mContentViewBinding.setLoading(false)
        // context!! throws when the fragment has lost its context by the time the response
        // arrives.
        val context = owner.mFragmentContext.context!!
        if(baseModel.message.isNotEmpty()) {
            (context as BaseActivity).apply {
                mToast?.cancel()
                mToast = Toast.makeText(context, baseModel.message, Toast.LENGTH_LONG)
                mToast!!.show()
            }
        }
        if (baseModel.success) {
            (owner.mFragmentContext.context as BaseActivity).updateCartCount(baseModel.cartCount)
            owner.mFragmentContext.onCartUpdated()
        }
    }

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        owner.mFragmentContext.mContentViewBinding.setLoading(false)
        owner.handleError(throwable)
    }
}
