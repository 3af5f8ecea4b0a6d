/*
 * Handles the response to adding one listed product to the wishlist. Success and error both clear
 * the owner's loading flag. On success, the product at position is marked as wishlisted with its
 * item id, and its JSON is cached for the current customer. A failed response or an error rewinds
 * the wishlist animation.
 */
package app.ui.actions

import android.content.Context
import android.view.View
import android.widget.Toast
import app.dialog.SessionUtils
import app.network.ResponseObserver
import com.airbnb.lottie.LottieAnimationView
import com.google.gson.Gson
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.models.user.AddToWishListResponseModel

/**
 * position indexes owner.mProductList, and wishListView must be a LottieAnimationView, since the
 * failure paths cast it.
 */
class AddToWishListObserver(
    val owner: CatalogProductHandler,
    val position: Int,
    val wishListView: View,
    context: Context,
    showLoader: Boolean
) : ResponseObserver<AddToWishListResponseModel>(context, showLoader) {

    override fun onNext(model: AddToWishListResponseModel) {
        super.onNext(model)
        owner.mIsLoading = false
        if (model.success) {
            val context = owner.mContext
            val message = model.message
            // Only a non-empty message casts the context to BaseActivity and shows a toast.
            if (message.isNotEmpty()) {
                // Replace any toast still showing with the response message
                val activity = context as BaseActivity
                activity.mToast?.cancel()
                activity.mToast = Toast.makeText(context, message, Toast.LENGTH_LONG)
                activity.mToast!!.show()
            }
            owner.mProductList[position].isInWishList = true
            owner.mProductList[position].wishListItemId = model.itemId
            // Serializes the entry after both fields are set, so the cached copy carries the
            // wishlist state.
            BaseActivity.responseCache.saveProduct(SessionUtils.getCustomerToken(owner.mContext), SessionUtils.getCustomerId(owner.mContext), owner.mProductList[position].id, Gson().toJson(owner.mProductList[position]))

            if (context is HomeActivity) {
                (context as HomeActivity).updateWishlistCount()
            }
        } else {
            (wishListView as LottieAnimationView).cancelAnimation()
            (wishListView as LottieAnimationView).progress = 0f
        }
    }

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        owner.mIsLoading = false
        (wishListView as LottieAnimationView).cancelAnimation()
        (wishListView as LottieAnimationView).progress = 0f
    }
}
