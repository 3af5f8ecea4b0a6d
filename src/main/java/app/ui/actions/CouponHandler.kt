/*
 * Applies or removes a coupon code through one API call and reports the outcome. applyCoupon trims
 * the code, turns on the binding's loading flag and sends it with the auth key, user id and store
 * id from SessionUtils. On the main thread it then clears loading, shows the server message as a
 * toast and reloads the fragment on success. A failed call clears loading and goes through
 * showErrorDialog; a blank code never reaches the network and only shows a prompt toast.
 */
package app.ui.actions

import android.content.DialogInterface
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.network.ApiDetails
import app.util.ToastUtils
import app.ui.fragments.BaseFragment
import app.network.ResponseObserver
import app.network.RetrofitClient
import app.dialog.ErrorMessages
import app.dialog.SessionUtils
import app.dialog.AppUtils
import app.databinding2.StringResources
import app.databinding2.AppStyles
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CouponHandler(val fragment: BaseFragment) {

    companion object {
        /**
         * Builds a non-cancelable alert with a localized error title and a message that
         * ErrorMessages derives from the throwable, and shows it through ToastUtils on the hosting
         * activity; the cast requires the fragment's context to be a BaseActivity.
         */
        fun showErrorDialog(handler: CouponHandler, throwable: Throwable) {
            val activity = handler.fragment.context as BaseActivity
            val title = handler.fragment.getString(StringResources.error)
            val msg = ErrorMessages.getErrorMessage(handler.fragment.context!!, throwable)
            val btnText = handler.fragment.getString(StringResources.ok)
            var listener = DialogInterface.OnClickListener { dialog, id -> dialog.dismiss() }

            if (title != null && msg != null) {
                // Do not stack a second dialog over one that is already showing
                if (activity.mCustomDialog == null || !activity.mCustomDialog!!.isShowing) {
                    val builder = AlertDialog.Builder(activity, AppStyles.AlertDialogTheme)
                            .setTitle(title)
                            .setMessage(msg)
                            .setCancelable(false)

                    // In either branch, the positive button only dismisses the dialog.
                    if (btnText != null) {
                        builder.setPositiveButton(btnText, listener)
                    } else {
                        builder.setPositiveButton(activity.resources.getString(StringResources.ok), DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
                    }

                    val dialog = ToastUtils.createAlertDialog(builder, activity)
                    dialog?.show()
                }
            }
        }
    }

    /**
     * isApply selects the operation sent in the request: true sends 1 and false sends 0.
     */
    fun applyCoupon(couponCode: String, isApply: Boolean) {
        var mCouponCode = couponCode
        // A code such as "   " counts as blank, so it skips the request and falls through to the
        // prompt toast below.
        if (!mCouponCode.isBlank()) {
            AppUtils.showDialog(fragment.mContentViewBinding.discountCode)
            fragment.mContentViewBinding.setLoading(true)
            val context = fragment.context!!
            // Whitespace is trimmed before sending, so " SAVE10 " goes out as "SAVE10".
            mCouponCode = mCouponCode.trim().toString()
            // The request runs on the io scheduler and both callbacks run on the main thread, so
            // they can update the binding and show UI.
            RetrofitClient.getRetrofit().create(ApiDetails::class.java)
                        .applyOrRemoveCoupon(
                                SessionUtils.getAuthKey(context),
                                SessionUtils.getUserId(context),
                                SessionUtils.getStoreId(context),
                                mCouponCode,
                                if (isApply) 1 else 0)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(object : ResponseObserver<BaseModel>(fragment.context!!, true) {
                            override fun onNext(baseModel: BaseModel) {
                                super.onNext(baseModel)
                                fragment.mContentViewBinding.setLoading(false)
                                val responseContext = fragment.context!!
                                val message = baseModel.message
                                if (message!!.isNotEmpty()) {
                                    val activity = responseContext as BaseActivity
                                    // Any toast the activity still holds in mToast is cancelled
                                    // before the new one is shown.
                                    activity.mToast?.cancel()
                                    val toast = ToastUtils.makeToast(responseContext, message, Toast.LENGTH_LONG, activity)
                                    toast!!.show()
                                }
                                // Only a successful response reloads the fragment; a non-empty
                                // message is toasted either way.
                                if (baseModel.success) {
                                    fragment.reloadData()
                                }
                            }

                            // Loading is cleared on failure too, so the indicator does not stay on
                            // after an error.
                            override fun onError(e: Throwable) {
                                super.onError(e)
                                fragment.mContentViewBinding.setLoading(false)
                                showErrorDialog(this@CouponHandler, e)
                            }
                        })
            return
        }

        AppUtils.showDialog(fragment.mContentViewBinding.discountCode)
        val context = fragment.context!!
        val text = fragment.getString(StringResources.please_enter_coupon_code)
        if (text.isNotEmpty()) {
            val activity = context as BaseActivity
            activity.mToast?.cancel()
            val toast = ToastUtils.makeToast(context, text, Toast.LENGTH_LONG, activity)
            toast!!.show()
        }
    }
}
