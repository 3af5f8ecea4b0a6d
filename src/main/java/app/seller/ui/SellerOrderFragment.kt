/*
 * Shows one seller order. A factory packs the increment id and order details into the arguments,
 * and onCreateView inflates the binding. onActivityCreated then fills the binding with the
 * details, the item and totals adapters, and a key pair. The lifecycle runs onCreateView first, so
 * the lateinit binding exists when onActivityCreated reads it.
 */
package app.seller.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.adapters2.OrderItemsAdapter
import app.adapters2.OrderTotalsAdapter
import app.seller.binding.SellerOrderBinding
import app.seller.ui2.ModelKeyPair
import app.ui.fragments.BaseListFragment
import com.asiantrade.android.R
import com.lorvilia.cyberen.models.seller.SellerOrderDetailsModel

class SellerOrderFragment : BaseListFragment() {
    lateinit var binding: SellerOrderBinding
    companion object {
        /**
         * The "incrementId" and "orderDetails" keys here must match those read back in
         * onActivityCreated.
         */
        fun newInstance(incrementId: String, detailsModel: SellerOrderDetailsModel?): SellerOrderFragment {
            val fragment = SellerOrderFragment()
            val bundle = Bundle()
            bundle.putString("incrementId", incrementId)
            bundle.putParcelable("orderDetails", detailsModel)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.orderDetails = arguments!!.getParcelable<SellerOrderDetailsModel>("orderDetails")
        binding.orderItemsRv.adapter = OrderItemsAdapter(context!!, binding.orderDetails!!.orderData.items)
        // Nested scrolling is turned off on both lists so that neither list runs its own nested
        // scroll handling.
        binding.orderItemsRv.isNestedScrollingEnabled = false
        binding.orderTotalsRv.adapter = OrderTotalsAdapter(context!!, binding.orderDetails!!.orderData.totals)
        binding.orderTotalsRv.isNestedScrollingEnabled = false
        // Inside with, this is the increment id string, so this!! passes the id and
        // this@SellerOrderFragment passes the fragment.
        with(arguments!!.getString("incrementId")) {
            binding.keyPair = ModelKeyPair(this@SellerOrderFragment, this!!)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_item_seller_ordered, container,false)
        return binding.root
    }


    override fun onPrepareContent() {
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
