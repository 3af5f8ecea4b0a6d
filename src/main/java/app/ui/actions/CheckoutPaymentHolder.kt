/*
 * Handles the Place Order tap. It checks that a payment method is chosen, turns on the fragment's
 * loading state and posts placeOrder with the address and shipping method held by CheckoutActivity
 * and the payment method from the bound reviews. The reply is handled on the main thread, where
 * both callbacks clear loading before acting on the result.
 */
package app.ui.actions

import android.content.Intent
import android.widget.Toast
import app.util.ToastUtils
import app.dialog.ErrorMessages
import app.dialog.SessionUtils
import app.network.ResponseObserver
import app.network.RetrofitClient
import app.ui.fragments.CheckoutPaymentFragment
import com.asiantrade.android.R
import com.lorvilia.mobikul.activities.CheckoutActivity
import com.lorvilia.mobikul.activities.OrderPlacedActivity
import com.lorvilia.mobikul.models.checkout.PlaceOrderResponseModel
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Payment-model variable of fragment_payment_info: Place Order sends the chosen address, shipping
 * and payment method; a placed order opens OrderPlacedActivity with its number and closes the
 * checkout, a refused one shows why.
 */
class CheckoutPaymentHolder(val fragment: CheckoutPaymentFragment) {

    fun onClickPlaceOrder() {
        // A detached fragment has a null activity, and the tap is then ignored. The cast assumes
        // the host is a CheckoutActivity.
        val activity = fragment.activity as CheckoutActivity? ?: return
        val paymentMethod = fragment.mContentViewBinding.mReviews?.selectedPaymentMethod
        // Null and empty both count as no selection, so nothing is sent until a method is picked.
        if (paymentMethod.isNullOrEmpty()) {
            showToast(activity, activity.getString(R.string.payment_method_select_error))
            return
        }
        fragment.mContentViewBinding.setLoading(true)
        // The address id may be null when no address is selected, and it is passed on as it is.
        RetrofitClient.getRetrofit().create(ApiDetails::class.java)
                .placeOrder(SessionUtils.getStoreId(activity), SessionUtils.getAccessToken(activity),
                        activity.addressInfo?.selectedAddressData?.id, activity.selectedShippingMethod, paymentMethod)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseObserver<PlaceOrderResponseModel>(activity, true) {
                    override fun onNext(model: PlaceOrderResponseModel) {
                        super.onNext(model)
                        fragment.mContentViewBinding.setLoading(false)
                        // On success the badge takes the new cart count, and the checkout finishes
                        // after starting OrderPlacedActivity, so Back does not lead to the
                        // checkout of an order already placed.
                        if (model.success) {
                            activity.updateCartCount(model.cartCount)
                            activity.startActivity(Intent(activity, OrderPlacedActivity::class.java)
                                    .putExtra("orderId", model.orderId).putExtra("incrementId", model.incrementId))
                            activity.finish()
                        } else {
                            showToast(activity, model.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        fragment.mContentViewBinding.setLoading(false)
                        // ErrorMessages turns the throwable into text for the user.
                        showToast(activity, ErrorMessages.getMessage(activity, e))
                    }
                })
    }

    private fun showToast(activity: CheckoutActivity, message: String) {
        if (message.isNotEmpty()) {
            ToastUtils.makeToast(activity, message, Toast.LENGTH_LONG)?.show()
        }
    }
}
