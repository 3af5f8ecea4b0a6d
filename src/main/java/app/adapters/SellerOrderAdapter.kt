package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.seller.binding.SellerOrderBindingBase
import app.seller.ui2.PlaceholderHolder
import com.asiantrade.android.R
import com.lorvilia.cyberen.models.seller.SellerOrderData

/**
 * Seller orders, one item_seller_order row each; tapping a row opens its order details.
 */
class SellerOrderAdapter(private val context: Context, private val orders: ArrayList<SellerOrderData>) : RecyclerView.Adapter<SellerOrderAdapter.SellerOrderHolder>() {

    class SellerOrderHolder(val binding: SellerOrderBindingBase) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SellerOrderHolder {
        val binding: SellerOrderBindingBase = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_seller_order, parent, false)
        return SellerOrderHolder(binding)
    }

    override fun getItemCount(): Int = orders.size

    override fun onBindViewHolder(holder: SellerOrderHolder, position: Int) {
        holder.binding.setData(orders[position])
        holder.binding.setViewModel(PlaceholderHolder())
        holder.binding.executePendingBindings()
    }
}
