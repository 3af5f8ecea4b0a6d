package app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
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
 * session from the server and lists its items; the row handlers call back to reload it.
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
        reloadCart()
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
                    if (!isAdded) return
                    mContentViewBinding.setLoading(false)
                    mContentViewBinding.data = cartDetails
                    (context as BaseActivity).updateCartCount(cartDetails.cartCount)
                    mContentViewBinding.cartItemsRv.adapter = CartItemAdapter(this@BaseFragment, cartDetails.items, cartDetails.showThreshold)
                    mContentViewBinding.cartItemsRv.isNestedScrollingEnabled = false
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    if (!isAdded) return
                    mContentViewBinding.setLoading(false)
                }
            })
    }

    fun reloadData() = reloadCart()

    fun onCartUpdated() = reloadCart()

    fun onActionComplete() = reloadCart()

    override fun releaseResources() {
    }
}
