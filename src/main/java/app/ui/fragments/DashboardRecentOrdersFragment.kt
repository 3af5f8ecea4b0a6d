/*
 * Shows the first few orders from page 1 of the customer's order list as plain text rows.
 * onActivityCreated first attaches an adapter over an empty list. It then requests the orders on
 * an IO thread and handles the reply on the main thread, where the shared orders list is refilled
 * and the adapter is told to redraw. OrderAdapter reads that same list, so both the callback and
 * the adapter stay on the main thread.
 */
package app.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.LayoutIds
import app.databinding3.FragmentDashboardRecentOrdersBinding
import app.dialog.SessionUtils
import app.network.ResponseObserver
import app.network.RetrofitClient
import com.lorvilia.mobikul.activities.OrderDetailsActivity
import com.lorvilia.mobikul.models.user.OrderData
import com.lorvilia.mobikul.models.user.OrderListResponseModel
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The customer's latest orders on the dashboard (id, date, status, total); tapping one opens its details. */
class DashboardRecentOrdersFragment : Fragment() {

    lateinit var mContentViewBinding: FragmentDashboardRecentOrdersBinding

    /**
     * Written only by the network callback and read by OrderAdapter; it starts empty, so no rows
     * show until the reply arrives.
     */
    private val orders = ArrayList<OrderData>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mContentViewBinding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_dashboard_recent_orders, container, false)
        return mContentViewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mContentViewBinding.ordersRv.layoutManager = LinearLayoutManager(context)
        mContentViewBinding.ordersRv.adapter = OrderAdapter()
        // With nested scrolling off, the list moves with its scrolling parent instead of scrolling
        // by itself.
        mContentViewBinding.ordersRv.isNestedScrollingEnabled = false
        val context = context!!
        RetrofitClient.getRetrofit().create(ApiDetails::class.java)
            .getOrderList(SessionUtils.getStoreId(context), SessionUtils.getCustomerToken(context), 1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<OrderListResponseModel>(context, true) {
                override fun onNext(model: OrderListResponseModel) {
                    super.onNext(model)
                    // The reply can arrive after the fragment was removed, so it is ignored then;
                    // a reply that is not successful also leaves the rows as they were.
                    if (!isAdded || !model.success) return
                    orders.clear()
                    // take keeps at most RECENT_ORDERS entries: a page of 12 orders shows 5, and a
                    // page of 3 shows all 3.
                    orders.addAll(model.orderList.take(RECENT_ORDERS))
                    mContentViewBinding.ordersRv.adapter?.notifyDataSetChanged()
                }
            })
    }

    inner class OrderAdapter : RecyclerView.Adapter<OrderAdapter.OrderViewHolder>() {

        inner class OrderViewHolder(val orderView: AppCompatTextView) : RecyclerView.ViewHolder(orderView)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
            val orderView = AppCompatTextView(parent.context)
            orderView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            /**
             * 16dp converted to pixels; at density 2.0 this is 32 px on every side.
             */
            val padding = (16 * parent.resources.displayMetrics.density).toInt()
            orderView.setPadding(padding, padding, padding, padding)
            return OrderViewHolder(orderView)
        }

        override fun getItemCount(): Int = orders.size

        override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
            val order = orders[position]
            // Each row has two lines: the increment id and date on the first, the status and total
            // on the second.
            holder.orderView.text = "#${order.incrementId}  ${order.date}\n${order.status}  ${order.orderTotal}"
            holder.orderView.setOnClickListener {
                // The increment id, not some other id, is what goes to OrderDetailsActivity as
                // "orderId".
                startActivity(Intent(context, OrderDetailsActivity::class.java).putExtra("orderId", order.incrementId))
            }
        }
    }

    companion object {
        /**
         * The most rows the dashboard shows, applied to the first page only.
         */
        const val RECENT_ORDERS = 5
    }
}
