/*
 * Removes one item from the customer's wish list after the user confirms, then brings local state
 * in line with the server. On success it rewrites the cached product tile, updates the cart badge,
 * shows the server message and reloads the list. A refusal or transport error opens a
 * non-cancelable error dialog instead, and the activity's mCustomDialog slot allows only one such
 * dialog at a time.
 */
package app.ui.actions

import android.content.DialogInterface
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.R
import app.dialog.AlertDismissListener
import app.dialog.ErrorMessages
import app.dialog.SessionUtils
import app.network.ResponseObserver
import app.network.RetrofitClient
import com.google.gson.Gson
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.MyWishListActivity
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.models.product.ProductTileData
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Remove listener for wish lists
 */
class WishListRemoveListener(val holder: WishListHolder, val itemId: String, val position: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        holder.activity.mContentViewBinding.isLoading = true
        RetrofitClient.getRetrofit().create(ApiDetails::class.java)
                .removeFromWishList(SessionUtils.getCustomerId(holder.activity), SessionUtils.getCustomerToken(holder.activity), itemId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(object : ResponseObserver<BaseModel>(holder.activity, true) {
                    override fun onNext(removeFromWishList: BaseModel) {
                        super.onNext(removeFromWishList)
                        holder.activity.mContentViewBinding.isLoading = false
                        if (removeFromWishList.success) {
                            // updateCache reads the product at position from the list still on
                            // screen, so it must run before callApi replaces that list.
                            updateCache()
                            (holder.activity as BaseActivity).updateCartCount(removeFromWishList.cartCount)
                            showRemovalToast(removeFromWishList.message)
                            (holder.activity as MyWishListActivity).mPageNumber = 1
                            (holder.activity as MyWishListActivity).callApi()
                        } else {
                            // A server-side refusal shows its message; transport errors show
                            // the error text. Both dialogs only close on OK.
                            showRemovalErrorDialog(removeFromWishList.message, AlertDismissListener)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        holder.activity.mContentViewBinding.isLoading = false
                        showRemovalErrorDialog(ErrorMessages.getMessage(holder.activity, e), AlertDismissListener)
                    }
                })
    }

    /**
     * Marks the removed product as no longer wished in the local response cache. The row is looked
     * up by product id, access token and customer id, and nothing changes when no row matches. For
     * a match, the stored JSON is parsed, its wish flag set to false and its item id cleared. It
     * is then serialized back and saved under the same three keys.
     */
    private fun updateCache() {
        val sqLiteHelper = BaseActivity.responseCache
        // Throws if the response model is null or position lies outside the current list.
        val curPid = holder.activity.mContentViewBinding.wishListResponseModel!!.wishList[position].productId
        val token = SessionUtils.getAccessToken(holder.activity)
        val customerId = SessionUtils.getCustomerId(holder.activity)
        val cursor = sqLiteHelper.writableDatabase.rawQuery("SELECT " + sqLiteHelper.dataColumn + " FROM " + sqLiteHelper.tableName + " WHERE "
                + sqLiteHelper.productIdColumn + " = ? AND " + sqLiteHelper.tokenColumn + " = ? AND "
                + sqLiteHelper.customerColumn + " = ?", arrayOf(curPid.toString(), token.toString(), customerId.toString()))
        if (cursor.moveToFirst()) {
            val productTileData = Gson().fromJson(cursor.getString(0), ProductTileData::class.java) as ProductTileData
            productTileData.isInWishList = false
            productTileData.wishListItemId = ""
            val data = Gson().toJson(productTileData)
            sqLiteHelper.saveProduct(token, customerId, curPid, data)
        }
        // The cursor is closed whether or not a row was found.
        cursor.close()
    }

    private fun showRemovalToast(message: String) {
        val activity = holder.activity
        if (message.isNotEmpty()) {
            activity.mToast?.cancel()
            activity.mToast = Toast.makeText(activity, message, Toast.LENGTH_SHORT)
            activity.mToast!!.show()
        }
    }

    /**
     * Shows a non-cancelable error dialog whose OK button runs positiveListener; a null message
     * shows nothing.
     */
    private fun showRemovalErrorDialog(message: String?, positiveListener: DialogInterface.OnClickListener) {
        val activity = holder.activity
        val title = activity.getString(R.string.error)
        val positiveButtonText = activity.getString(R.string.ok)
        if (title != null && message != null) {
            // Only one custom dialog is shown at a time
            if (activity.mCustomDialog != null && activity.mCustomDialog!!.isShowing) {
                // A later error is dropped rather than queued while the first dialog is still
                // open.
                return
            }
            val builder = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
            builder.setTitle(title)
            builder.setMessage(message)
            builder.setCancelable(false)
            if (positiveButtonText != null) {
                builder.setPositiveButton(positiveButtonText, positiveListener)
            } else {
                builder.setPositiveButton(activity.resources.getString(R.string.ok), AlertDismissListener)
            }
            // Storing the dialog on the activity is what lets the check above see it on the next
            // error.
            activity.mCustomDialog = builder.create()
            activity.mCustomDialog?.show()
        }
    }
}
