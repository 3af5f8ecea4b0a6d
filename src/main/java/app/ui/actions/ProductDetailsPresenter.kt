/*
 * Carries out the product page's cart and wishlist actions and opens the camera and AR screens for
 * the shown product. Each action starts from productDetails in the activity's binding and returns
 * early when none is bound. Requests run on an IO thread and report on the main thread. Cart
 * actions turn the loading state off before toasting; wishlist actions clear isWishListUpdating
 * before toasting. The cart path chains the product, its ticked related products or a cart-line
 * replacement into one Observable, so a single answer reaches the observer.
 */
package app.ui.actions

import android.content.Intent
import android.os.Handler
import android.widget.Toast
import app.databinding2.StringResources
import app.dialog.SessionUtils
import app.network.ResponseObserver
import app.network.RetrofitClient
import com.lorvilia.arcore.activities.ArActivity
import com.lorvilia.arcore.activities.CameraWithImageActivity
import com.lorvilia.mobikul.activities.CheckoutActivity
import com.lorvilia.mobikul.activities.ProductDetailsActivity
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.models.user.AddToWishListResponseModel
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Presenter of the product page (activity_product_details); the binding calls it for the clicks
 * it does not handle itself.
 */
class ProductDetailsPresenter(@JvmField val mContext: ProductDetailsActivity) {
    /**
     * Built without a looper, so it uses the looper of the thread that creates the presenter, and
     * runnables posted to it run on that thread.
     */
    val handler = Handler()
    val scrollToReviewsRunnable = ScrollToReviewsRunnable(this)
    /**
     * True from the moment a wishlist add or remove starts until its answer or error arrives, on
     * both paths.
     */
    @JvmField
    var isWishListUpdating = false

    fun showToast(message: String) {
        // Empty messages show nothing. Otherwise the activity's previous toast is cancelled, so
        // only the latest one is visible.
        if (message.isNotEmpty()) {
            mContext.mToast?.cancel()
            mContext.mToast = Toast.makeText(mContext, message, Toast.LENGTH_LONG)
            mContext.mToast!!.show()
        }
    }

    fun refreshData() {
        mContext.loadProductDetails()
    }

    /** Shows the product image over the live camera; the binding checks the permissions first. */
    fun openMediaPicker() {
        val productDetails = mContext.mContentViewBinding.productDetails ?: return
        val intent = Intent(mContext, CameraWithImageActivity::class.java)
        intent.putExtra("productImage", productDetails.imageUrl)
        mContext.startActivity(intent)
    }

    /** Shows the product's 3D model in the AR view. */
    fun openArView() {
        val productDetails = mContext.mContentViewBinding.productDetails ?: return
        mContext.startActivity(Intent(mContext, ArActivity::class.java)
                .putExtra("arModelUrl", productDetails.arModelUrl).putExtra("productName", productDetails.name))
    }

    /**
     * Adds the shown quantity to the cart, then one of each related product whose tile is ticked;
     * with buyNow the checkout opens after it. Opened on a cart line (itemId), it updates that line
     * instead and closes.
     */
    fun toggleQuantity(buyNow: Boolean) {
        val productDetails = mContext.mContentViewBinding.productDetails ?: return
        // A configurable product with no variant picked yet opens the picker for its first
        // attribute instead of calling the server.
        if (productDetails.configurableData.attributes.isNotEmpty() && mContext.selectedProductId == null) {
            mContext.showAttributeOptions(0)
            return
        }
        // Loading is switched on only after the variant check, so the early return leaves the view
        // untouched.
        mContext.mContentViewBinding.setLoading(true)
        val api = RetrofitClient.getRetrofit().create(ApiDetails::class.java)
        val storeId = SessionUtils.getStoreId(mContext)
        val customerToken = SessionUtils.getCustomerToken(mContext)
        // Only related products whose tile is ticked (addToCart) are added, each with quantity 1.
        val related = productDetails.relatedProductList.filter { it.addToCart }
        // itemId is present only when the page was opened from a cart line. It switches the
        // request to updating that line, and no related products are added.
        val itemId = mContext.intent.getStringExtra("itemId")
        // The picked variant's id wins over the parent's id. In the chain below, related products
        // are added one after another, and only if the product itself went in. For example: the
        // product succeeds with count 3, related A succeeds with count 4, then B is refused. The
        // reduce carries the product's answer with count 4, then returns B's refusal, and that
        // refusal is what onNext receives.
        val productId = mContext.selectedProductId ?: productDetails.id
        (if (itemId != null) updateCartItem(api, storeId, customerToken, itemId, productId, productDetails.qty)
        else api.addToCart(storeId, customerToken, productId, productDetails.qty)
                .concatMap { added ->
                    // The first refusal is what the user is told; otherwise the product's own answer with the last cart count.
                    Observable.fromIterable(if (added.success) related else emptyList())
                            .concatMap { api.addToCart(storeId, customerToken, it.id, "1") }
                            .reduce(added) { shown, next -> if (!shown.success) shown else if (next.success) shown.apply { cartCount = next.cartCount } else next }
                            .toObservable()
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseObserver<BaseModel>(mContext, true) {
                    // A refusal only shows a toast. A success updates the cart badge, opens
                    // checkout when buyNow is set and, on the cart-line path, closes this page.
                    // For buy now on a cart line, both happen: checkout starts first, then finish
                    // runs.
                    override fun onNext(model: BaseModel) {
                        super.onNext(model)
                        mContext.mContentViewBinding.setLoading(false)
                        showToast(model.message)
                        if (model.success) {
                            mContext.updateCartCount(model.cartCount)
                            if (buyNow) {
                                mContext.startActivity(Intent(mContext, CheckoutActivity::class.java))
                            }
                            if (itemId != null) mContext.finish()
                        }
                    }

                    // An error at any step of the chain ends it here with the generic message.
                    // Adds that finished before the error are not undone.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mContext.mContentViewBinding.setLoading(false)
                        showToast(mContext.getString(StringResources.something_went_wrong))
                    }
                })
    }

    /**
     * Sets the cart line to the quantity, in place while it holds the same product; another variant
     * picked is added in the line's stead, and the line removed once it is.
     */
    private fun updateCartItem(api: ApiDetails, storeId: String?, customerToken: String?, itemId: String, productId: String,
                               qty: String): Observable<BaseModel> =
            if (productId == mContext.cartProductId) api.updateCart(storeId, customerToken, itemId, qty)
            else api.addToCart(storeId, customerToken, productId, qty).concatMap { added ->
                if (!added.success) Observable.just(added)
                else api.removeFromCart(SessionUtils.getCustomerId(mContext), customerToken, storeId, itemId)
                        .map { removed -> if (removed.success) added.apply { cartCount = removed.cartCount } else removed }
            }

    /**
     * Marks the product as in the wishlist only after a successful answer. It stores the returned
     * itemId, which removeFromWishList sends later.
     */
    fun addToWishList() {
        val productDetails = mContext.mContentViewBinding.productDetails ?: return
        isWishListUpdating = true
        RetrofitClient.getRetrofit().create(ApiDetails::class.java)
                .addToWishList(SessionUtils.getStoreId(mContext), SessionUtils.getCustomerToken(mContext), productDetails.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseObserver<AddToWishListResponseModel>(mContext, false) {
                    override fun onNext(model: AddToWishListResponseModel) {
                        super.onNext(model)
                        isWishListUpdating = false
                        showToast(model.message)
                        if (model.success) {
                            productDetails.isInWishList = true
                            productDetails.wishListItemId = model.itemId
                            // The same object is set again because it was changed in place, and
                            // setting it makes the binding re-evaluate its expressions.
                            mContext.mContentViewBinding.setProductDetails(productDetails)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        isWishListUpdating = false
                        showToast(mContext.getString(StringResources.something_went_wrong))
                    }
                })
    }

    /** Takes the product off the wishlist (the popup's second option). */
    fun removeFromWishList() {
        // Sends the stored wishListItemId, not the product id.
        val productDetails = mContext.mContentViewBinding.productDetails ?: return
        isWishListUpdating = true
        RetrofitClient.getRetrofit().create(ApiDetails::class.java)
                .removeFromWishList(SessionUtils.getCustomerId(mContext), SessionUtils.getCustomerToken(mContext), productDetails.wishListItemId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseObserver<BaseModel>(mContext, false) {
                    override fun onNext(model: BaseModel) {
                        super.onNext(model)
                        isWishListUpdating = false
                        showToast(model.message)
                        if (model.success) {
                            productDetails.isInWishList = false
                            // The flag and the id are cleared together, so the next add starts
                            // from a consistent pair.
                            productDetails.wishListItemId = null
                            mContext.mContentViewBinding.setProductDetails(productDetails)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        isWishListUpdating = false
                        showToast(mContext.getString(StringResources.something_went_wrong))
                    }
                })
    }
}
