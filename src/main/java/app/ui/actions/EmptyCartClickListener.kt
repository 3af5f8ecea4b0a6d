/*
 * Empties the cart after the user confirms in a dialog. The click closes the dialog, turns on the
 * fragment's loading state and sends an emptyCart request with the session's access token,
 * customer id and store id. A successful reply updates the activity's cart count and reloads the
 * cart. An unsuccessful reply shows its message as a toast, and a failed call is passed to
 * CouponHandler.showErrorDialog.
 */
package app.ui.actions

import io.reactivex.schedulers.Schedulers
import android.content.DialogInterface
import android.widget.Toast
import app.dialog.SessionUtils
import app.network.ResponseObserver
import app.network.RetrofitClient
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The owner supplies the fragment whose binding, context and reload method are used, and it is
 * also handed back for the error dialog.
 */
class EmptyCartClickListener (private val owner : CouponHandler) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            owner.fragment.mContentViewBinding.setLoading(true)
            // This throws if the fragment has no context when clicked, before any request is made.
            val context = owner.fragment.context!!
            // The request runs on the io scheduler and its results are observed on the main
            // thread, because the callbacks update views.
            RetrofitClient.getRetrofit().create(ApiDetails::class.java)
                .emptyCart(
                    SessionUtils.getAccessToken(context),
                    SessionUtils.getCustomerId(context),
                    SessionUtils.getStoreId(context)
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ResponseObserver<BaseModel>(owner.fragment.context!!, true) {
                    override fun onNext(baseModel: BaseModel) {
                        super.onNext(baseModel)
                        owner.fragment.mContentViewBinding.setLoading(false)
                        // Either branch leaves loading switched off, since that happens first.
                        if (baseModel.success) {
                            (owner.fragment.context as BaseActivity).updateCartCount(baseModel.cartCount)
                            owner.fragment.reloadCart()
                        } else {
                            val toastContext = owner.fragment.context!!
                            val message = baseModel.message
                            // An empty failure message produces no feedback apart from the loader
                            // being hidden.
                            if (message.isNotEmpty()) {
                                // Replace any toast that is still showing
                                val activity = toastContext as BaseActivity
                                // The previous toast is kept in activity.mToast, so cancelling it
                                // before storing the new one stops messages from queueing.
                                activity.mToast?.cancel()
                                activity.mToast = Toast.makeText(toastContext, message, Toast.LENGTH_LONG)
                                activity.mToast!!.show()
                            }
                        }
                    }

                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        owner.fragment.mContentViewBinding.setLoading(false)
                        CouponHandler.showErrorDialog(owner, throwable)
                    }
                })
        }
    }
