/*
 * On a dialog button click, closes the dialog and calls removeFromCart for itemId, showing a
 * loading state on the owner's fragment while the request runs. The reply goes back to the owner
 * as a toast, a message dialog or an error dialog.
 */
package app.ui.actions

import android.content.DialogInterface
import app.dialog.SessionUtils
import app.network.ResponseObserver
import app.network.RetrofitClient
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RemoveFromWishListListener(
    val owner: DialogHelper,
    val itemId: String,
) : DialogInterface.OnClickListener
{

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        owner.fragment.mContentViewBinding.setLoading(true)

        // Customer id, access token and store id come from SessionUtils. The fragment must still
        // have a context, or each context!! throws.
        RetrofitClient.getRetrofit().create(ApiDetails::class.java)
            .removeFromCart(SessionUtils.getCustomerId(owner.fragment.context!!),
                SessionUtils.getAccessToken(owner.fragment.context!!),
                SessionUtils.getStoreId(owner.fragment.context!!), itemId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ResponseObserver<BaseModel>(owner.fragment.context!!, true) {
                override fun onNext(modelResponse: BaseModel) {
                    super.onNext(modelResponse)
                    owner.fragment.mContentViewBinding.setLoading(false)
                    // Only a successful reply updates the activity's cart count with the returned
                    // cartCount.
                    if (modelResponse.success) {
                        (owner.fragment.context as BaseActivity).updateCartCount(modelResponse.cartCount)
                        owner.showToastMessage(modelResponse)
                    } else {
                        owner.showMessageDialog(modelResponse)
                    }
                }
                override fun onError(e: Throwable) {
                    super.onError(e)
                    owner.fragment.mContentViewBinding.setLoading(false)
                    owner.showErrorDialog(e)
                }
            })
    }
}
