/*
 * Ends a request that returns a BaseModel for a ProductDetailsPresenter. Both outcomes clear the
 * loading state on the presenter's mContext binding and then show a long toast. An error shows the
 * fixed something_went_wrong string, and a success shows the server's message. Any toast held in
 * mContext.mToast is cancelled first, so the new message replaces it instead of queuing behind it.
 */
package app.ui.actions

import android.content.Context
import android.widget.Toast
import app.databinding2.StringResources
import app.network.ResponseObserver
import app.util.ToastUtils
import com.lorvilia.mobikul.models.BaseModel

class AddToCompareObserver(private val owner: ProductDetailsPresenter, context: Context, showDialogOnNext : Boolean) : ResponseObserver<BaseModel>(context, showDialogOnNext) {


    override fun onError(e: Throwable) {
        super.onError(e)


        owner.mContext.mContentViewBinding.setLoading(false)
        val message = owner.mContext.resources.getString(StringResources.something_went_wrong)
        if (message.isNotEmpty()) {
            if (owner.mContext.mToast != null) {
                owner.mContext.mToast!!.cancel()
            }
            val toast = ToastUtils.makeToast(owner.mContext, message, Toast.LENGTH_LONG)
            toast!!.show()
        }
    }

    /**
     * On success an empty message only ends the loading state, and no toast appears.
     */
    override fun onNext(baseModel: BaseModel) {
        super.onNext(baseModel)


            owner.mContext.mContentViewBinding.setLoading(false)
            val message = baseModel.message
            if (message!!.isNotEmpty()) {
                if (owner.mContext.mToast != null) {
                    owner.mContext.mToast!!.cancel()
                }
                val toast = ToastUtils.makeToast(owner.mContext, message, Toast.LENGTH_LONG)
                toast!!.show()
            }

    }
}
