/*
 * Acts on taps from product tiles that share one mProductList. Opening a product goes through the
 * application's product-details intent. The wishlist toggle finds the tile by product id, then
 * does one of three things: it asks a logged-out user to log in, it confirms a removal through
 * WishListRemoveClickListener, or it plays the heart animation and posts addToWishList, passing
 * the tile position and view to AddToWishListObserver. The compare-list actions either confirm a
 * removal through RemoveFromCompareListClickListener or add one unit to the cart and refresh the
 * cart badge.
 */
package app.ui.actions

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.Toast
import app.databinding2.StringResources
import app.dialog.AlertDialogHelper
import app.dialog.AlertDismissListener
import app.dialog.SessionUtils
import app.network.ResponseObserver
import app.network.RetrofitClient
import app.util.ToastUtils
import com.airbnb.lottie.LottieAnimationView
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.helpers.MobikulApplication
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.models.product.ProductTileData
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Handler of a product tile (catalog, home carousels, compare list): opens the product and adds it
 * to or removes it from the wishlist (the compare list: to the cart, or off the list). mIsLoading is
 * set while a wishlist request runs.
 */
class CatalogProductHandler(val mContext: Context, val mProductList: ArrayList<ProductTileData>) {
    /**
     * It is set just before an add-to-wishlist request. While it is true, every toggleWishlist
     * call returns at once, so repeated taps send no duplicate adds.
     */
    var mIsLoading = false

    fun openProduct(productId: String?, productName: String?, thumbNail: String?, dominantColor: String?) {
        // The application object builds the intent, so it decides which details screen opens, and
        // only the id and the name are passed.
        val intent = (mContext.applicationContext as MobikulApplication).getProductDetailsIntent(mContext)
        intent.putExtra("productId", productId)
        intent.putExtra("productName", productName)
        mContext.startActivity(intent)
    }

    fun toggleWishlist(view: View, quantity: Int?, productId: String?, inWishList: Boolean, wishListItemId: String?) {
        if (mIsLoading) {
            return
        }
        // The position lets the listener or observer update the right tile. An id missing from
        // mProductList gives -1, and the tap is dropped.
        val position = mProductList.indexOfFirst { it.id == productId }
        if (position < 0) {
            return
        }
        // For a guest, the heart is set back to the frame for its current state (1f when listed,
        // 0f when not), and a login prompt is shown instead of any request.
        if (!SessionUtils.isLoggedIn(mContext)) {
            (view as LottieAnimationView).progress = if (inWishList) 1f else 0f
            AlertDialogHelper.showAlert(mContext as BaseActivity, mContext.getString(StringResources.login_required),
                    mContext.getString(StringResources.login_first), true, mContext.getString(StringResources.login),
                    DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                        mContext.startActivity((mContext.applicationContext as MobikulApplication).getLoginAndSignUpIntent(mContext))
                    }, mContext.getString(StringResources.dismiss), AlertDismissListener)
            return
        }
        // Removal needs a confirmation. A null wishListItemId is passed on as an empty string,
        // together with the tile position.
        if (inWishList) {
            AlertDialogHelper.showAlert(mContext as BaseActivity, mContext.getString(StringResources.remove_item),
                    mContext.getString(StringResources.remove_wish_list_item_msg), false, mContext.getString(StringResources.yes_remove_it),
                    WishListRemoveClickListener(this, view, wishListItemId ?: "", position),
                    mContext.getString(StringResources.cancel), AlertDismissListener)
        } else {
            // Marks the request as running and plays the heart forward at normal speed before the
            // reply arrives. The position, the view and the false flag go to
            // AddToWishListObserver.
            mIsLoading = true
            (view as LottieAnimationView).apply {
                speed = 1f
                playAnimation()
            }
            RetrofitClient.getRetrofit().create(ApiDetails::class.java)
                    .addToWishList(SessionUtils.getStoreId(mContext), SessionUtils.getCustomerToken(mContext), productId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(AddToWishListObserver(this, position, view, mContext, false))
        }
    }

    /** Asks before removing the product from the compare list (the compare row's remove button). */
    fun removeFromCompare(productId: String) {
        AlertDialogHelper.showAlert(mContext as BaseActivity, mContext.getString(StringResources.remove_item),
                mContext.getString(StringResources.remove_compare_list_item_msg), false, mContext.getString(StringResources.yes_remove_it),
                RemoveFromCompareListClickListener(this, productId), mContext.getString(StringResources.cancel), AlertDismissListener)
    }

    /** Adds one of the product to the cart (the compare list's Add to Cart button) and shows the new cart count. */
    fun addToCart(productId: String) {
        // The cart badge lives on BaseActivity, so the context must be one or the cast throws.
        val activity = mContext as BaseActivity
        RetrofitClient.getRetrofit().create(ApiDetails::class.java)
                .addToCart(SessionUtils.getStoreId(mContext), SessionUtils.getCustomerToken(mContext), productId, "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseObserver<BaseModel>(mContext, false) {
                    // Any message is toasted, and the cart count changes only when the server
                    // reports success, using its cartCount.
                    override fun onNext(model: BaseModel) {
                        super.onNext(model)
                        if (model.message.isNotEmpty()) ToastUtils.makeToast(activity, model.message, Toast.LENGTH_LONG)?.show()
                        if (model.success) activity.updateCartCount(model.cartCount)
                    }

                    // A failed call shows the generic error text.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        ToastUtils.makeToast(activity, activity.getString(StringResources.something_went_wrong), Toast.LENGTH_LONG)?.show()
                    }
                })
    }
}
