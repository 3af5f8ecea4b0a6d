/*
 * Handles the result of a wishlist-to-cart move for WishListHolder's activity. Every path clears
 * the loading flag first. On a successful response it updates the cart count, toasts the server
 * message, and reloads the wishlist from page 1 through callApi. An unsuccessful response shows a
 * dialog titled with the move-to-cart string, and a thrown error shows an error dialog. Both
 * dialogs go through the activity's mCustomDialog, so only one is visible at a time.
 */
package app.ui.actions

import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.databinding2.AppStyles
import app.databinding2.StringResources
import app.dialog.AlertDismissListener
import app.dialog.ErrorMessages
import app.network.ResponseObserver
import com.lorvilia.mobikul.models.BaseModel

class WishListToCartSubscriber(private val presenter: WishListHolder, context: Context, showProgressDialog: Boolean) : ResponseObserver<BaseModel>(context, showProgressDialog) {

    override fun onNext(baseModel: BaseModel) {
        super.onNext(baseModel)
        presenter.activity.mContentViewBinding.setLoading(false)
        if(baseModel.success) {
            presenter.activity.updateCartCount(baseModel.cartCount)
            presenter.activity.updateCartCount(baseModel.cartCount)
            val activity = presenter.activity
            // The `!!` throws on a successful response with a null message; an empty message skips
            // the toast but still reloads the list.
            val message = baseModel.message!!
            if (message.isNotEmpty()) {
                // Cancelling the previous toast keeps rapid repeated moves from queuing a backlog
                // of short toasts.
                activity.mToast?.cancel()
                activity.mToast = Toast.makeText(activity, message, Toast.LENGTH_SHORT)
                activity.mToast!!.show()
            }
            // Resetting the page number before callApi makes the reload start from the first page,
            // not from wherever paging had reached.
            presenter.activity.mPageNumber = 1
            presenter.activity.callApi()
        } else {
            val activity = presenter.activity
            // This failure dialog uses the move-to-cart title instead of the generic error title
            // used in onError.
            val title: String? = activity.getString(StringResources.move_to_cart)
            val message: String? = baseModel.message
            val positiveButtonText: String? = presenter.activity.getString(StringResources.ok)
            // A null message skips the dialog entirely, leaving only the cleared loading flag.
            if (title != null && message != null) {
                // If a dialog is already visible, this failure returns without showing anything.
                if (activity.mCustomDialog != null && activity.mCustomDialog!!.isShowing) return
                val builder = AlertDialog.Builder(activity, AppStyles.AlertDialogTheme)
                builder.setTitle(title)
                builder.setMessage(message)
                builder.setCancelable(false)
                if (positiveButtonText != null) builder.setPositiveButton(positiveButtonText, DismissClickListener)
                else builder.setPositiveButton(activity.resources.getString(StringResources.ok), AlertDismissListener)
                activity.mCustomDialog = builder.create()
                activity.mCustomDialog?.show()
            }
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.activity.mContentViewBinding.setLoading(false)
        val activity = presenter.activity
        val title: String? = activity.getString(StringResources.error)
        // ErrorMessages turns the thrown error into the dialog text for this activity.
        val message: String? = ErrorMessages.errorMessage(presenter.activity, e)
        val positiveButtonText: String? = presenter.activity.getString(StringResources.ok)
        if (title != null && message != null) {
            // The same single-dialog guard applies, so an error that arrives while another dialog
            // is open is dropped.
            if (activity.mCustomDialog != null && activity.mCustomDialog!!.isShowing) return
            val builder = AlertDialog.Builder(activity, AppStyles.AlertDialogTheme)
            builder.setTitle(title)
            builder.setMessage(message)
            builder.setCancelable(false)
            if (positiveButtonText != null) builder.setPositiveButton(positiveButtonText, DismissClickListener2)
            else builder.setPositiveButton(activity.resources.getString(StringResources.ok), AlertDismissListener)
            activity.mCustomDialog = builder.create()
            activity.mCustomDialog?.show()
        }
    }
}
