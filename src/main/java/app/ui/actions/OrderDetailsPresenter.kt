package app.ui.actions

import app.dialog.SessionUtils
import app.listeners.OrderDetailsSetupTask
import app.network.RetrofitClient
import com.lorvilia.mobikul.activities.OrderDetailsActivity
import com.lorvilia.mobikul.models.user.OrderDetailsModel
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Loads one order for OrderDetailsActivity; OrderDetailsCallback hands the answer (or the cached
 * copy when offline) to handleDetails.
 */
class OrderDetailsPresenter(val mContext: OrderDetailsActivity) {
    /** A guest's order, as the guest lookup found it: shown as is, since it has no customer token. */
    var guestOrder: OrderDetailsModel? = null

    fun reload() {
        if (guestOrder != null) {
            mContext.contentViewBinding.swipeRefreshLayout.isRefreshing = false
            handleDetails(guestOrder!!)
            return
        }
        mContext.contentViewBinding.swipeRefreshLayout.isRefreshing = true
        RetrofitClient.getRetrofit().create(ApiDetails::class.java)
                .getOrderDetails(SessionUtils.getStoreId(mContext), SessionUtils.getCustomerToken(mContext), mContext.orderId ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(OrderDetailsCallback(this, mContext, false))
    }

    fun handleDetails(model: OrderDetailsModel) {
        mContext.contentViewBinding.setOrderDetails(model)
        mContext.contentViewBinding.setItemModel(OrderItemHolder(mContext))
        mContext.contentViewBinding.executePendingBindings()
        OrderItemHolder(mContext).showTab(1)
        if (mContext.hasMenu()) {
            mContext.contentViewBinding.mainContainer.post(OrderDetailsSetupTask(mContext))
        }
    }
}
