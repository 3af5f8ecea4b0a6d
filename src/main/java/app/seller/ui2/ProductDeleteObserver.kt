/*
 * Handles the reply to a delete-product request for the row at position in the seller product
 * list. On success it shows the server message as a toast, removes the row from the adapter,
 * lowers the total count and, one second later, redraws the list and rebinds the empty state if
 * nothing is left. A failed reply or a network error opens a non-cancelable dialog unless another
 * custom dialog is already showing, and errors offer a retry through RetryClickListener. The
 * holder's context must be a SellerProductsListActivity, since it is cast to that and to
 * BaseActivity throughout.
 */
package app.seller.ui2

import app.dialog.AlertDismissListener
import app.dialog.AlertDialogHelper
import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.widget.Toast
import app.databinding2.AppStyles
import app.databinding2.StringResources
import app.dialog.ErrorMessages
import app.network.ResponseObserver
import app.util.ToastUtils
import com.asiantrade.android.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.cyberen.activities.SellerProductsListActivity
import androidx.appcompat.app.AlertDialog
import retrofit2.HttpException

/**
 * Performs network response handling for Deleting Product
 */
class ProductDeleteObserver (
	val holder: ProductDeleter,
	val position: Int,
	context: Context,
	showLoader: Boolean
) : ResponseObserver<BaseModel> (
	context,
	showLoader) {

	override fun onNext(baseModel: BaseModel) {
		// Base handling runs first, then the list screen's loading indicator is turned off for
		// both outcomes.
		super.onNext(baseModel)
		(holder.context as SellerProductsListActivity).mContentViewBinding.setLoading(false)
		if (baseModel.success) {
			if (baseModel.message.length > 0) {
				val activity = holder.context as BaseActivity
				// Any earlier toast is cancelled so messages don't pile up, and the new one is
				// kept on the activity so the next message can cancel it.
				activity.mToast?.cancel()
				activity.mToast = Toast.makeText(holder.context, baseModel.message, Toast.LENGTH_LONG)
				activity.mToast!!.show()
			}
			/* Remove Product From List */
			(holder.context as SellerProductsListActivity).mSellerProductListRvAdapter.products.removeAt(position)
			(holder.context as SellerProductsListActivity).mSellerProductListRvAdapter.notifyItemRemoved(position)
			(holder.context as SellerProductsListActivity).mSellerProducts.totalCount = (holder.context as SellerProductsListActivity).mContentViewBinding.mProductList!!.totalCount - 1
			// The total was just set to the bound list's count minus one, for example 5 becomes 4.
			// After one second the whole list is redrawn, and when the adapter is empty, rebinding
			// mSellerProducts with executePendingBindings updates the screen at once.
			Handler().postDelayed({
				(holder.context as SellerProductsListActivity).mContentViewBinding.productListView.adapter!!.notifyDataSetChanged()
				if ((holder.context as SellerProductsListActivity).mSellerProductListRvAdapter.itemCount == 0) {
					(holder.context as SellerProductsListActivity).mContentViewBinding.setProductList((holder.context as SellerProductsListActivity).mSellerProducts)
					(holder.context as SellerProductsListActivity).mContentViewBinding.executePendingBindings()
				}
			}, 1000)
		} else {
			val activity = holder.context as BaseActivity
			val title = activity.getString(R.string.error)
			val message = baseModel.message
			val positiveText = activity.getString(R.string.ok)
			// The dialog appears only when both title and message are present, and its single
			// button just dismisses it.
			if (title != null && message != null) {
				// Only one custom dialog is shown at a time
				if (activity.mCustomDialog != null && activity.mCustomDialog!!.isShowing) {
					// Returning here drops this message without showing it.
					return
				}
				val builder = AlertDialog.Builder(activity, AppStyles.AlertDialogTheme)
				builder.setTitle(title)
				builder.setMessage(message)
				builder.setCancelable(false)
				if (positiveText != null) {
					builder.setPositiveButton(positiveText, AlertDismissListener)
				} else {
					builder.setPositiveButton(activity.resources.getString(StringResources.ok), AlertDismissListener)
				}
				// createCustomDialog may return null, in which case nothing is shown.
				ToastUtils.createCustomDialog(builder, activity)?.show()
			}
		}
	}

	override fun onError(e: Throwable) {
		super.onError(e)
		val connectivityManager = holder.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
		// Errors are only shown while connected and for anything but "304 Not Modified"
		if (connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!.isConnected
				&& (e !is HttpException || e.code() != 304)) {
			val activity = holder.context as BaseActivity
			val title = activity.getString(R.string.oops)
			val message = ErrorMessages.getMessage(holder.context, e)
			val positiveText = holder.context.getString(R.string.try_again)
			// Try Again goes through RetryClickListener with this holder, while Close only
			// dismisses.
			val retryListener = RetryClickListener(holder)
			val negativeText = holder.context.getString(R.string.close)
			if (title != null && message != null) {
				// Only one custom dialog is shown at a time
				if (activity.mCustomDialog != null && activity.mCustomDialog!!.isShowing) {
					// Returning here drops this error without showing it.
					return
				}
				val builder = AlertDialog.Builder(activity, AppStyles.AlertDialogTheme)
				builder.setTitle(title)
				builder.setMessage(message)
				builder.setCancelable(false)
				if (positiveText != null) {
					builder.setPositiveButton(positiveText, retryListener)
				} else {
					builder.setPositiveButton(activity.resources.getString(StringResources.ok), AlertDismissListener)
				}
				if (negativeText != null) {
					builder.setNegativeButton(negativeText, AlertDismissListener)
				}
				ToastUtils.createCustomDialog(builder, activity)?.show()
			}
		}
	}
}
