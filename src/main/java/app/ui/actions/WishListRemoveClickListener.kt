/*
 * Confirms removal of an item from the wishlist in a product list. On the click it plays the
 * view's Lottie animation in reverse while asking the server to remove the item. On success it
 * clears the item's wishlist fields, re-caches the item and refreshes the wishlist count. On a
 * failed response or an error it snaps the animation back to its end frame. holder.mIsLoading
 * stays true from the click until onNext or onError runs.
 */
package app.ui.actions

import android.content.DialogInterface
import android.view.View
import android.widget.Toast
import com.airbnb.lottie.LottieAnimationView
import com.google.gson.Gson
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.network.ApiDetails
import app.dialog.SessionUtils
import app.network.ResponseObserver
import app.network.RetrofitClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * position indexes holder.mProductList and must still point at the same item when the response
 * arrives.
 */
class WishListRemoveClickListener(
        val holder: CatalogProductHandler,
        val view: View,
        val itemId: String,
        val position: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        holder.mIsLoading = true
        (view as LottieAnimationView).apply {
            // A negative speed makes playAnimation run from the end frame back toward the start.
            speed = -1f
            playAnimation()
        }
        val context = holder.mContext

        RetrofitClient.getRetrofit().create(ApiDetails::class.java)
                .removeFromWishList(
                        SessionUtils.getCustomerId(context),
                        SessionUtils.getCustomerToken(context),
                        itemId
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ResponseObserver<BaseModel>(holder.mContext, false) {
                    override fun onNext(baseModel: BaseModel) {
                        super.onNext(baseModel)
                        // The loading flag is cleared whatever the success value is, after the
                        // superclass has handled the response.
                        holder.mIsLoading = false
                        if (baseModel.success) {
                            // Only successful responses are toasted; a failed response just
                            // restores the animation.
                            if (baseModel.message.isNotEmpty()) {
                                (holder.mContext as BaseActivity).apply {
                                    mToast?.cancel()
                                    mToast = Toast.makeText(holder.mContext, baseModel.message, Toast.LENGTH_LONG)
                                    mToast!!.show()
                                }
                            }
                            // Resets the local wishlist flags so the row no longer counts as
                            // wishlisted. The cache entry below stores this updated copy.
                            holder.mProductList[position].isInWishList = false
                            holder.mProductList[position].wishListItemId = ""

                            // The product is cached as Gson JSON, keyed by customer token,
                            // customer id and product id.
                            BaseActivity.responseCache.saveProduct(
                                    SessionUtils.getCustomerToken(holder.mContext),
                                    SessionUtils.getCustomerId(holder.mContext),
                                    holder.mProductList[position].id,
                                    Gson().toJson(holder.mProductList[position])
                            )
                            val currentContext = holder.mContext
                            // The wishlist count is refreshed only when the current context is a
                            // HomeActivity.
                            if (currentContext is HomeActivity) {
                                currentContext.updateWishlistCount()
                            }
                        } else {
                            (view as LottieAnimationView).apply {
                                cancelAnimation()
                                // Progress 1 is the end frame, where the reversed play began. The
                                // item therefore goes back to looking wishlisted.
                                progress = 1f
                            }
                        }
                    }

                    // A request error gets the same restore as a failed response. No toast is
                    // shown here.
                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        holder.mIsLoading = false
                        (view as LottieAnimationView).apply {
                            cancelAnimation()
                            progress = 1f
                        }
                    }
                })
    }
}
