/*
 * Shows recently added products from the arguments in a two-column grid, and hides the surrounding
 * container when the list is empty. The binding and its list handler are set in onCreateView, and
 * the grid is filled later in onActivityCreated.
 */
package app.seller.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.adapters.ProductGridAdapter
import app.seller.binding.OrderItemsBinding
import app.seller.ui2.ServiceHolder2
import app.ui.fragments.BaseListFragment
import com.asiantrade.android.R
import com.lorvilia.mobikul.models.product.ProductTileData

class SellerRecentlyAddedProductsFragment : BaseListFragment() {
    private lateinit var contentBinding: OrderItemsBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val arrGridProduct = arguments?.getParcelableArrayList<ProductTileData>("product_data")
        // With no list under "product_data", nothing is set up and the container stays visible.
        if (arrGridProduct != null) {
            contentBinding.recyclerView.layoutManager = GridLayoutManager(context!!, 2)
            contentBinding.recyclerView.adapter = ProductGridAdapter(context!!, arrGridProduct)
            // Turns off nested scrolling, so the grid does not handle scroll gestures apart from
            // an enclosing scroll container.
            contentBinding.recyclerView.isNestedScrollingEnabled = false
        }
        // An empty list still gets an adapter, but the whole container is hidden.
        if (arrGridProduct != null && arrGridProduct.isEmpty()) {
            contentBinding.container.visibility = View.GONE
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        contentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_seller_recently_added_product, container, false)
        contentBinding.listHandler = ServiceHolder2(this)
        return contentBinding.root
    }

}
