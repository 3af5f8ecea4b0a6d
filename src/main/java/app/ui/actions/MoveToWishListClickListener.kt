/*
 * Dialog button handler that moves one item to the wish list through the network API. On click it
 * dismisses the dialog, turns on the fragment's loading state and sends the store id, customer
 * token and item id. Loading is turned off in both callbacks. A successful response shows a toast,
 * a failed one a message dialog, and a thrown error an error dialog, all through the presenter.
 */
package app.ui.actions

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import android.content.DialogInterface
import app.network.ResponseObserver
import app.network.RetrofitClient
import app.dialog.SessionUtils
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.network.ApiDetails

class MoveToWishListClickListener(val presenter: DialogHelper, val itemId: String) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
        presenter.fragment.mContentViewBinding.setLoading(true)
        // context!! throws if the fragment is no longer attached when the button is clicked.
        val context = presenter.fragment.context!!
        // The request runs on the io scheduler while results arrive on the main thread, so the
        // callbacks may touch the binding directly.
        RetrofitClient.getRetrofit()
            .create(ApiDetails::class.java)
            .moveToWishList(SessionUtils.getStoreId(context), SessionUtils.getCustomerToken(context), itemId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ResponseObserver<BaseModel>(presenter.fragment.context!!, true) {

                override fun onNext(baseModel: BaseModel) {
                    super.onNext(baseModel)
                    presenter.fragment.mContentViewBinding.setLoading(false)
                    if (baseModel.success) {
                        presenter.showToastMessage(baseModel)
                    } else {
                        presenter.showMessageDialog(baseModel)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    presenter.fragment.mContentViewBinding.setLoading(false)
                    presenter.showErrorDialog(e)
                }
            })

    }

}
