package app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.adapters2.OrderItemsAdapter
import app.adapters2.OrderTotalsAdapter
import app.databinding2.LayoutIds
import app.databinding3.OrderDetailsBinding
import app.ui.actions.OrderDetailsViewModel
import com.asiantrade.android.R
import com.lorvilia.mobikul.models.user.OrderDetailsModel

/**
 * The items tab of an order (argument "orderDetails"): the order's dates, addresses and methods,
 * its items and totals, reorder and the delivery-boy part (fragment_item_ordered); "Write a
 * review" offers the ordered products for review in OrdersFragment.
 */
class ItemOrderedFragment : BaseListFragment() {

    lateinit var binding: OrderDetailsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_item_ordered, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val details = arguments!!.getParcelable<OrderDetailsModel>("orderDetails")!!
        binding.setOrderDetails(details)
        binding.setHandler(OrderDetailsViewModel(this))
        binding.itemsList.adapter = OrderItemsAdapter(context!!, details.orderData.items)
        binding.itemsList.isNestedScrollingEnabled = false
        binding.historyList.adapter = OrderTotalsAdapter(context!!, details.orderData.totals)
        binding.historyList.isNestedScrollingEnabled = false
        binding.root.findViewById<View>(R.id.review_items_btn).setOnClickListener {
            OrdersFragment.newInstance(details.orderData.items).show(childFragmentManager, OrdersFragment::class.java.simpleName)
        }
    }
}
