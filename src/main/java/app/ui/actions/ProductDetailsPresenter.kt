package app.ui.actions

import android.content.Intent
import android.os.Handler
import android.widget.Toast
import app.databinding2.StringResources
import app.dialog.SessionUtils
import app.network.ResponseObserver
import app.network.RetrofitClient
import com.lorvilia.arcore.activities.CameraWithImageActivity
import com.lorvilia.mobikul.activities.CheckoutActivity
import com.lorvilia.mobikul.activities.ProductDetailsActivity
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.models.user.AddToWishListResponseModel
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Presenter of the product page (activity_product_details); the binding calls it for the clicks
 * it does not handle itself.
 */
class ProductDetailsPresenter(@JvmField val mContext: ProductDetailsActivity) {
    val handler = Handler()
    val scrollToReviewsRunnable = ScrollToReviewsRunnable(this)
    @JvmField
    var isWishListUpdating = false

    fun showToast(message: String) {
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

    /** Adds the shown quantity to the cart; with buyNow the checkout opens after it. */
    fun toggleQuantity(buyNow: Boolean) {
        val productDetails = mContext.mContentViewBinding.productDetails ?: return
        if (productDetails.configurableData.attributes.isNotEmpty() && mContext.selectedProductId == null) {
            mContext.showAttributeOptions(0)
            return
        }
        mContext.mContentViewBinding.setLoading(true)
        RetrofitClient.getRetrofit().create(ApiDetails::class.java)
                .addToCart(SessionUtils.getStoreId(mContext), SessionUtils.getCustomerToken(mContext), mContext.selectedProductId ?: productDetails.id, productDetails.qty)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseObserver<BaseModel>(mContext, true) {
                    override fun onNext(model: BaseModel) {
                        super.onNext(model)
                        mContext.mContentViewBinding.setLoading(false)
                        showToast(model.message)
                        if (model.success) {
                            mContext.updateCartCount(model.cartCount)
                            if (buyNow) {
                                mContext.startActivity(Intent(mContext, CheckoutActivity::class.java))
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mContext.mContentViewBinding.setLoading(false)
                        showToast(mContext.getString(StringResources.something_went_wrong))
                    }
                })
    }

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
