/*
 * Mails a credit memo once the user confirms a dialog, then reports the outcome in a toast. The
 * click closes the dialog, sets the fragment's loading flag, and sends the request with the
 * session's access token and store id. The call runs on the io scheduler, and its reply is handled
 * on the main thread. Both success and failure clear the loading flag before showing a message, so
 * the loading state resets whichever way the call ends.
 */
package app.seller.ui2

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import android.content.DialogInterface
import android.widget.Toast
import app.dialog.SessionUtils
import app.network.ResponseObserver
import app.network.RetrofitClient
import app.util.ToastUtils
import com.asiantrade.android.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.cyberen.network.MpApiDetails

internal class CreditMemoMailListener(val holder: CreditMemoDetailHolder, val creditMemoId: String) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        // Set before the request so the view shows loading until onNext or onError clears it.
        holder.fragment.mContentViewBinding.loading = true
        // Each !! on context throws if the fragment is detached when the button is tapped.
        RetrofitClient.getRetrofit().create(MpApiDetails::class.java)
                .sendCreditMemoMail(SessionUtils.getAccessToken(holder.fragment.context!!), SessionUtils.getStoreId(holder.fragment.context!!), creditMemoId, holder.fragment.incrementId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ResponseObserver<BaseModel>(holder.fragment.context!!, true) {
                    override fun onNext(baseModel: BaseModel) {
                        super.onNext(baseModel)
                        holder.fragment.mContentViewBinding.loading = false
                        // Loading is cleared before this check, so it resets even when the
                        // fragment has lost its context and no toast is shown.
                        val context = holder.fragment.context ?: return
                        val message = baseModel.message
                        if (message.isNotEmpty()) {
                            // Replace any toast the activity is still showing
                            val activity = context as BaseActivity
                            activity.mToast?.cancel()
                            ToastUtils.makeToast(context, message, Toast.LENGTH_LONG, activity)!!.show()
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        holder.fragment.mContentViewBinding.loading = false
                        val context = holder.fragment.context ?: return
                        // On failure the server's message is not used; a fixed string resource is
                        // shown instead.
                        val message = holder.fragment.getString(R.string.something_went_wrong)
                        if (message.isNotEmpty()) {
                            val activity = context as BaseActivity
                            activity.mToast?.cancel()
                            ToastUtils.makeToast(context, message, Toast.LENGTH_LONG, activity)!!.show()
                        }
                    }
                })
    }

}
