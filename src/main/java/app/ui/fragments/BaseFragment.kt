/*
 * Keeps the cart sheet showing the server's cart. reloadCart fetches the cart, replaces the bound
 * data and builds a new item adapter, and reloadData, onCartUpdated, onActionComplete and onResume
 * all lead to it. onActivityCreated wires the coupon, empty-cart and proceed buttons and does the
 * first load. updateCart sends one row's quantity and hands the answer to UpdateCartSubscriber.
 * The loading flag is set before each request and cleared when reloadCart's answer or error
 * arrives. The host must be a BaseActivity, whose mCustomDialog field keeps a second confirmation
 * from opening over the first.
 */
package app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.databinding2.AppStyles
import app.dialog.AlertDialogHelper
import app.dialog.AlertDismissListener
import app.dialog.ErrorMessages
import app.ui.actions.CartFragment
import app.ui.actions.CartPresenter
import app.ui.actions.CartRefreshClickListener
import app.ui.actions.CouponHandler
import app.ui.actions.EmptyCartClickListener
import app.ui.actions.UpdateCartSubscriber
import com.asiantrade.android.R
import com.lorvilia.mobikul.activities.CheckoutActivity
import app.adapters2.CartItemAdapter
import app.databinding2.LayoutIds
import app.databinding3.FragmentCartBottomSheetBinding
import app.dialog.SessionUtils
import app.network.ResponseObserver
import app.network.RetrofitClient
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.checkout.CartDetailsResponseModel
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The cart sheet, shown under the tag BaseFragment::class.java.simpleName. It loads the cart of the
 * session from the server and lists its items and price details; the row handlers call back to
 * reload it. A discount code is applied or removed (CouponHandler), the cart emptied
 * (EmptyCartClickListener) or taken on to CheckoutActivity.
 */
open class BaseFragment : BaseBottomSheetDialog() {

    lateinit var mContentViewBinding: FragmentCartBottomSheetBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mContentViewBinding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_cart_bottom_sheet, container, false)
        return mContentViewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val coupons = CouponHandler(this)
        mContentViewBinding.applyCouponButton.setOnClickListener {
            // The code on the loaded cart decides what the button does. With none (null or empty),
            // the typed text is sent with true; with a code already applied, that code is sent
            // back with false.
            val applied = mContentViewBinding.data?.couponCode
            if (applied.isNullOrEmpty()) coupons.applyCoupon(mContentViewBinding.discountCode.text.toString(), true)
            else coupons.applyCoupon(applied, false)
        }
        mContentViewBinding.emptyCartButton.setOnClickListener { confirmEmptyCart(coupons) }
        mContentViewBinding.proceedButton.setOnClickListener {
            startActivity(Intent(context, CheckoutActivity::class.java))
            dismiss()
        }
        reloadCart()
    }

    /** Asks before the whole cart is emptied (EmptyCartClickListener). */
    private fun confirmEmptyCart(coupons: CouponHandler) {
        val activity = context as BaseActivity
        // mCustomDialog lives on the activity and is also used by other screens, so a dialog
        // already showing there blocks this one.
        if (activity.mCustomDialog?.isShowing == true) return
        activity.mCustomDialog = AlertDialog.Builder(activity, AppStyles.AlertDialogTheme)
                .setTitle(getString(R.string.empty_cart))
                .setMessage(getString(R.string.empty_shopping_cart_msg))
                .setPositiveButton(getString(R.string.yes_empty_it), EmptyCartClickListener(coupons))
                .setNegativeButton(getString(R.string.cancel), AlertDismissListener)
                .create()
        // The dialog is shown through the activity's field, so the guard above sees it on the next
        // tap.
        activity.mCustomDialog!!.show()
    }

    /** Sends the quantity now in the row at [position]; UpdateCartSubscriber reloads the cart with the answer. */
    fun updateCart(position: Int) {
        // The row has already written its new quantity into this item. The position must be valid
        // in the current adapter's list.
        val item = (mContentViewBinding.cartItemsRv.adapter as CartItemAdapter).items[position]
        // Cleared again by the reload that the subscriber starts.
        mContentViewBinding.setLoading(true)
        val context = context!!
        RetrofitClient.getRetrofit().create(ApiDetails::class.java)
            .updateCart(SessionUtils.getStoreId(context), SessionUtils.getAccessToken(context), item.id, item.qty)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(UpdateCartSubscriber(CartFragment(this), context, true))
    }

    fun reloadCart() {
        mContentViewBinding.setLoading(true)
        val context = context!!
        RetrofitClient.getRetrofit().create(ApiDetails::class.java)
            .getCartDetails(SessionUtils.getStoreId(context), SessionUtils.getCustomerId(context), SessionUtils.getAccessToken(context))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ResponseObserver<CartDetailsResponseModel>(context, true) {
                override fun onNext(cartDetails: CartDetailsResponseModel) {
                    super.onNext(cartDetails)
                    // The answer may come after the sheet is gone, and the binding is then left
                    // alone.
                    if (!isAdded) return
                    mContentViewBinding.setLoading(false)
                    mContentViewBinding.data = cartDetails
                    (context as BaseActivity).updateCartCount(cartDetails.cartCount)
                    // A new adapter replaces the old one on each answer. updateCart reads this
                    // adapter's items list, so the positions it gets refer to this list.
                    mContentViewBinding.cartItemsRv.adapter = CartItemAdapter(this@BaseFragment, cartDetails.items, cartDetails.showThreshold)
                    mContentViewBinding.cartItemsRv.isNestedScrollingEnabled = false
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    if (!isAdded) return
                    mContentViewBinding.setLoading(false)
                    // The alert's retry button goes through CartRefreshClickListener, with a
                    // CartPresenter for this sheet.
                    AlertDialogHelper.showAlert(context as BaseActivity, getString(R.string.oops), ErrorMessages.getMessage(context, e), false,
                            getString(R.string.try_again), CartRefreshClickListener(CartPresenter(this@BaseFragment)), getString(R.string.close), AlertDismissListener)
                }
            })
    }

    /**
     * reloadData, onCartUpdated and onActionComplete are the same full reload under three names.
     */
    fun reloadData() = reloadCart()

    /** Back from a page a row opened (its edit icon's product page), the sheet shows the cart as it now is. */
    override fun onResume() {
        super.onResume()
        // The data is null until the first load answers, so the resume that follows
        // onActivityCreated does not send a second request.
        if (mContentViewBinding.data != null) reloadCart()
    }

    fun onCartUpdated() = reloadCart()

    fun onActionComplete() = reloadCart()

    override fun releaseResources() {
    }
}
