/*
 * Handles the reply to a product-download request made for the activity held by a
 * DownloadableProductsHolder. Both callbacks first clear the activity's loading flag. A successful
 * reply passes its url, file name and MIME type to FileDownloader, and an unsuccessful one shows
 * the server message in an error dialog. On a failed call, onError either shows an error dialog or
 * replays the cached JSON response through the same download path. Every dialog goes through the
 * activity's mCustomDialog field, which both callbacks read and write so that dialogs do not
 * stack.
 */
package app.ui.actions

import android.content.Context
import android.content.DialogInterface
import android.net.ConnectivityManager
import androidx.appcompat.app.AlertDialog
import app.R
import app.dialog.ErrorMessages
import app.dialog.FileDownloader
import app.network.ResponseObserver
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.user.DownloadProductsResponseModel
import retrofit2.HttpException

/**
 * The holder supplies the activity used for views, strings, the cache key and the dialog slot,
 * while context and showLoader are passed straight to ResponseObserver.
 */
class DownloadProductsSubscriber(val holder : DownloadableProductsHolder,context: Context, showLoader: Boolean) : ResponseObserver<DownloadProductsResponseModel>(context, showLoader) {

    override fun onNext(downloadProductsResponseModel: DownloadProductsResponseModel) {
        // The base observer is called before any local handling, and loading is switched off
        // whether or not the reply reports success.
        super.onNext(downloadProductsResponseModel)
        holder.activity.contentViewBinding.setLoading(false)
        // The reply's success flag, not the transport, decides between downloading and showing the
        // server-provided message.
        if (downloadProductsResponseModel.success) {
            FileDownloader.downloadFile(holder.activity , downloadProductsResponseModel.url, downloadProductsResponseModel.fileName, downloadProductsResponseModel.mimeType)
        } else {
            val activity = holder.activity
            val title = activity.getString(R.string.error)
            val message = downloadProductsResponseModel.message
            val positiveBtnText = holder.activity.getString(R.string.ok)
            // The only button just closes the dialog and triggers nothing further.
            val positiveBtnClickListener = DialogInterface.OnClickListener { dialogInterface, _ -> dialogInterface.dismiss() }
            if (title != null && message != null) {
                // Only one custom dialog is shown at a time
                if (activity.mCustomDialog != null && activity.mCustomDialog!!.isShowing) {
                    // An error arriving while another custom dialog is visible is dropped, and the
                    // visible dialog stays as it is.
                    return
                }
                val builder = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                    .setTitle(title)
                    .setMessage(message)
                    .setCancelable(false)
                if (positiveBtnText != null) {
                    builder.setPositiveButton(positiveBtnText, positiveBtnClickListener)
                } else {
                    builder.setPositiveButton(activity.resources.getString(R.string.ok)) { dialogInterface, _ -> dialogInterface.dismiss() }
                }
                // The new dialog is stored on the activity so that later calls from either
                // callback can see that it is showing.
                activity.mCustomDialog = builder.create()
                activity.mCustomDialog?.show()
            }
        }
    }

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        holder.activity.contentViewBinding.setLoading(false)
        // The cached response is looked up by the activity's mHashIdentifier before the decision,
        // so both branches use the same snapshot.
        val response = BaseActivity.responseCache.getCachedResponse(holder.activity.mHashIdentifier)
        val connectivityManager = holder.activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Fall back to the cached response when offline or the server reports it unchanged
        if (connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo.isConnected && (throwable !is HttpException || throwable.code() != 304) || response.isBlank()) {
            val activity = holder.activity
            val title = activity.getString(R.string.error)
            // The dialog text is derived from the throwable itself rather than from any reply
            // body.
            val message = ErrorMessages.getErrorMessage(holder.activity, throwable)
            val positiveBtnText = holder.activity.getString(R.string.ok)
            val positiveBtnClickListener = DialogInterface.OnClickListener { dialogInterface, _ -> dialogInterface.dismiss() }
            if (title != null && message != null) {
                // Only one custom dialog is shown at a time
                if (activity.mCustomDialog != null && activity.mCustomDialog!!.isShowing) {
                    return
                }
                val builder = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                    .setTitle(title)
                    .setMessage(message)
                    .setCancelable(false)
                if (positiveBtnText != null) {
                    builder.setPositiveButton(positiveBtnText, positiveBtnClickListener)
                } else {
                    builder.setPositiveButton(activity.resources.getString(R.string.ok)) { dialogInterface, _ -> dialogInterface.dismiss() }
                }
                activity.mCustomDialog = builder.create()
                activity.mCustomDialog?.show()
            }
        } else {
            // The cached JSON is parsed into the same model with the shared Gson instance, and its
            // success flag is not checked before downloading.
            val downloadProductsResponseModel = BaseActivity.mGson.fromJson(response, DownloadProductsResponseModel::class.java)
            FileDownloader.downloadFile(holder.activity, downloadProductsResponseModel.url, downloadProductsResponseModel.fileName, downloadProductsResponseModel.mimeType)
        }
    }
}
