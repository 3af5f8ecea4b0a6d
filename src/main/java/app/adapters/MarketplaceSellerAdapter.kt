/*
 * Shows seller cards, each with its own horizontal product strip nested inside the row. On bind,
 * the seller data and a ContextHolder2 go into the binding. The nested sellersList RecyclerView
 * then gets a horizontal LinearLayoutManager and a new ProductGridAdapter over that seller's
 * products. Both are rebuilt on every bind, so a recycled card always shows the products of the
 * seller it currently holds.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.asiantrade.android.R
import com.lorvilia.mobikul.models.product.ProductTileData
import com.lorvilia.cyberen.models.landingpage.SellersData
import app.seller.binding.SellersBinding
import app.seller.ui2.ContextHolder2

class MarketplaceSellerAdapter(private val context: Context,
                               private val sellers: List<SellersData>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class SellerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mBinding = DataBindingUtil.bind<SellersBinding>(view)
    }

    override fun getItemCount(): Int = sellers.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as SellerViewHolder) {
            val item = sellers[position]
            with(mBinding!!) {
                setSellersData(item)
                setSellersHandler(ContextHolder2(context))
                sellersList.apply { 
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    // The qualified this@MarketplaceSellerAdapter picks the adapter's context,
                    // while a plain context inside apply, as on the line above, resolves to the
                    // nested RecyclerView's own. item.products must really be an ArrayList,
                    // because the cast throws ClassCastException otherwise.
                    adapter = ProductGridAdapter(this@MarketplaceSellerAdapter.context, item.products as ArrayList<ProductTileData>) }
                executePendingBindings()
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_marketplace_landing_page_seller, parent, false)
        return SellerViewHolder(view)
    }

}
