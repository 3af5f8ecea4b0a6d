/*
 * Handles the seller list response for the chat screen by first ending the loading state. It then
 * either fills the seller list and search view, or shows the empty state with the search card
 * hidden. Errors take the same empty path and add a generic toast that replaces any earlier one.
 */
package app.cyberen.handlers

import android.content.Context
import android.view.View
import android.widget.Toast

import app.dialog.SessionUtils
import app.network.ResponseObserver
import com.asiantrade.android.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.cyberen.activities.ChatWithSellersActivity
import com.lorvilia.cyberen.models.chat.ChatSellerListResponseData

/**
 * Class : ChatSellersObserver <br></br>
 *
 *
 * Listener to the ChatWithSellersActivity.<br></br>
 *
 * */
class ChatSellersObserver(val activity: ChatWithSellersActivity, context: Context, showProgress: Boolean) : ResponseObserver<ChatSellerListResponseData>(context, showProgress) {

    override fun onNext(sellerListResponseData: ChatSellerListResponseData) {
        super.onNext(sellerListResponseData)
        activity.contentViewBinding.setLoading(false)
        try {
            activity.sellerListResponse = sellerListResponseData
            // The list is shown only when success is true and the seller list is non-null with at
            // least one entry; a failed or empty response goes to the empty state.
            if (activity.sellerListResponse?.success == true && activity.sellerListResponse?.sellerList != null && activity.sellerListResponse!!.sellerList!!.size > 0) {
                if (activity.sellerListResponse!!.apiKey != null && activity.sellerListResponse!!.apiKey!!.isNotEmpty()) {
                    // A key is saved only when the response carries a non-empty one.
                    SessionUtils.saveApiKey(activity, activity.sellerListResponse!!.apiKey!!)
                }
                activity.initSearchView()
                // Sellers are appended to the list already held by the activity, not swapped in.
                activity.sellers.addAll(activity.sellerListResponse?.sellerList!!)
                activity.sellerAdapter!!.notifyDataSetChanged()
                activity.contentViewBinding.setEmpty(false)
            } else {
                activity.contentViewBinding.searchCard.visibility = View.GONE
                activity.contentViewBinding.setEmpty(true)
            }
        } catch (e: Exception) {
            // Any exception here is printed and swallowed, leaving the screen as far as it got.
            e.printStackTrace()
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        activity.contentViewBinding.setLoading(false)
        activity.contentViewBinding.searchCard.visibility = View.GONE
        activity.contentViewBinding.setEmpty(true)
        val errorMessage: String = activity.getString(R.string.something_went_wrong)
        if (errorMessage.isNotEmpty()) {
            // The context given to the constructor must be a BaseActivity, since this cast needs
            // it to hold the toast.
            val baseActivity = this.context as BaseActivity
            baseActivity.mToast?.cancel()
            baseActivity.mToast = Toast.makeText(this.context, errorMessage, Toast.LENGTH_LONG)
            baseActivity.mToast!!.show()
        }
    }
}
