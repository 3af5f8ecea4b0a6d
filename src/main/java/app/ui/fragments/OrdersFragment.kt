/*
 * A bottom sheet created through newInstance, which packs the order items into the fragment's
 * arguments. onActivityCreated unpacks them and passes them, together with the sheet itself, to
 * OrderItemsForReviewAdapter.
 */
package app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters2.OrderItemsForReviewAdapter
import app.databinding2.LayoutIds
import app.databinding3.FragmentOrderItemListBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorvilia.mobikul.models.user.OrderItem

/**
 * Sheet listing the items of an order that can be reviewed (argument "orderItems"), one
 * item_order_items_for_review row each.
 */
class OrdersFragment : BottomSheetDialogFragment() {

    lateinit var mContentViewBinding: FragmentOrderItemListBottomSheetBinding

    companion object {
        /**
         * Putting the items in the arguments Bundle lets them survive recreation, because the
         * fragment manager restores arguments along with the fragment.
         */
        fun newInstance(orderItems: ArrayList<OrderItem>): OrdersFragment {
            val fragment = OrdersFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList("orderItems", orderItems)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mContentViewBinding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_order_item_list_bottom_sheet, container, false)
        return mContentViewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If there are no arguments or no "orderItems" key, the list is empty, giving an empty
        // sheet instead of a crash.
        val orderItems = arguments?.getParcelableArrayList<OrderItem>("orderItems") ?: ArrayList()
        mContentViewBinding.orderItemsRv.layoutManager = LinearLayoutManager(context)
        // The adapter receives the sheet itself along with the items.
        mContentViewBinding.orderItemsRv.adapter = OrderItemsForReviewAdapter(this, orderItems)
    }
}
