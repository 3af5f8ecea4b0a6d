/*
 * Dialog button handler that deletes one product from the compare list on the server. On click it
 * closes the dialog, turns on the compare screen's loading state, sets the owner's mIsLoading flag
 * and posts store id, token and productId. The callbacks run on the main thread. owner.mContext
 * must be a CompareProductsActivity, since both callbacks cast it to one.
 */
package app.ui.actions

import android.content.DialogInterface
import android.widget.Toast
import app.databinding2.StringResources
import app.dialog.SessionUtils
import app.network.ResponseObserver
import app.network.RetrofitClient
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.CompareProductsActivity
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RemoveFromCompareListClickListener(val owner: CatalogProductHandler, val productId: String) : DialogInterface.OnClickListener {
    /**
     * The which argument is ignored, so any button wired to this listener triggers the delete.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        (owner.mContext as CompareProductsActivity).mContentViewBinding.setLoading(true)
        owner.mIsLoading = true
        RetrofitClient
                .getRetrofit()
                .create(ApiDetails::class.java)
                .deleteFromCompareList(
                        SessionUtils.getStoreId(owner.mContext),
                        SessionUtils.getCustomerToken(owner.mContext),
                        productId
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ResponseObserver<BaseModel>(owner.mContext, false) {
                    override fun onNext(model: BaseModel) {
                        super.onNext(model)
                        (owner.mContext as CompareProductsActivity).mContentViewBinding.setLoading(false)

                        // The message is toasted before success is checked, so a server-side
                        // refusal is shown too.
                        if (model.message.isNotEmpty()) {
                            val activity = owner.mContext as BaseActivity
                            activity.mToast?.cancel()
                            activity.mToast = Toast.makeText(owner.mContext, model.message, Toast.LENGTH_LONG)
                            activity.mToast!!.show()
                        }

                        // Only a successful delete reloads the list; otherwise the shown list
                        // stays as it was.
                        if (model.success) {
                            (owner.mContext as CompareProductsActivity).refreshCompareList()
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        (owner.mContext as CompareProductsActivity).mContentViewBinding.setLoading(false)

                        // A transport error always gets the generic string, not a message derived
                        // from e.
                        val msg = owner.mContext.getString(StringResources.something_went_wrong)
                        if (msg.isNotEmpty()) {
                            val activity = owner.mContext as BaseActivity
                            activity.mToast?.cancel()
                            activity.mToast = Toast.makeText(owner.mContext, msg, Toast.LENGTH_LONG)
                            activity.mToast!!.show()
                        }
                    }
                })
    }
}
