/*
 * Lists a seller's recent orders passed in the arguments, or shows an empty state when there are
 * none, and tells an optional listener when the fragment detaches. onCreateView reads the orders
 * and inflates the binding, and onActivityCreated runs after it to decide what to show.
 */
package app.seller.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.adapters.SellerOrderAdapter
import app.seller.binding.SellerRecentOrdersBinding
import app.ui.fragments.BaseListFragment
import com.asiantrade.android.R
import com.lorvilia.cyberen.models.seller.SellerOrderData

class SellerRecentOrdersFragment : BaseListFragment() {
    private lateinit var contentBinding: SellerRecentOrdersBinding
    private var sellerOrders: ArrayList<SellerOrderData>? = null
    var detachListener: OnDetachListener? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Starts in the empty state; only a non-empty list switches it off and attaches an
        // adapter, so an empty list leaves the recycler with no adapter.
        contentBinding.hasOrders = false
        if (sellerOrders!!.size > 0) {
            contentBinding.hasOrders = true
            contentBinding.sellerOrdersRv.adapter = SellerOrderAdapter(context!!, sellerOrders!!)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        contentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_seller_recent_orders_list, container, false)
        // Throws if there are no arguments, and a missing key leaves the list null, which makes
        // the size check in onActivityCreated throw.
        sellerOrders = arguments!!.getParcelableArrayList("sellerOrderData")
        return contentBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        detachListener?.onDetached()
    }

    interface OnDetachListener {
        fun onDetached()
    }
}
