/*
 * Deletes one address after the user confirms in a dialog, then reports the outcome. onClick
 * closes the dialog, raises the activity's loading flag and sends the delete request, and both the
 * success and error paths clear that flag again. A successful reply makes the activity reload its
 * addresses, and any non-empty message appears through the activity's shared toast slot.
 */
package app.ui.actions

import android.content.DialogInterface
import android.widget.Toast
import app.R
import app.dialog.SessionUtils
import app.network.ResponseObserver
import app.network.RetrofitClient
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Listener used to delete addresses
 */

class DeleteAddressListener(val holder: AddressBookHolder, val addressId: String) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        holder.activity.viewModel.isLoading = true
        // subscribeOn takes effect wherever it sits in the chain, so the request runs on an IO
        // thread while observeOn delivers onNext and onError on the main thread.
        RetrofitClient.getRetrofit().create(ApiDetails::class.java)
                .deleteAddress(SessionUtils.getAccessToken(holder.activity), SessionUtils.getSecretKey(holder.activity), addressId)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(object : ResponseObserver<BaseModel>(holder.activity, false) {
                    override fun onNext(deleteAddress: BaseModel) {
                        super.onNext(deleteAddress)
                        holder.activity.viewModel.isLoading = false
                        showAddressToast(deleteAddress.message)
                        if (deleteAddress.success) {
                            holder.activity.reloadAddresses()
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        holder.activity.viewModel.isLoading = false
                        showAddressToast(holder.activity.getString(R.string.something_went_wrong))
                    }
                })
    }

    private fun showAddressToast(message: CharSequence) {
        val activity = holder.activity
        // An empty message leaves the current toast alone; otherwise the old toast is cancelled
        // first so only one message is on screen.
        if (message.isNotEmpty()) {
            activity.mToast?.cancel()
            activity.mToast = Toast.makeText(activity, message, Toast.LENGTH_LONG)
            activity.mToast!!.show()
        }
    }
}
