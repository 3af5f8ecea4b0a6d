/*
 * Lists the seller's products, binding each SellerProductData with a new ProductDeleter on the
 * context. Each bind writes the row index back into the product. The shared selectedItems map,
 * keyed by that same index, decides whether the row view is shown as activated.
 */
package app.adapters

import android.content.Context
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.seller.binding.SellerProductItemBinding
import app.seller.ui2.ProductDeleter
import com.asiantrade.android.R
import com.lorvilia.cyberen.models.seller.SellerProductData

/**
 * <h1>SellerProductAdapter</h1>
 * SellerProductAdapter class for the module that extends RecyclerView.Adapter .
 *
 */

class SellerProductAdapter constructor(private val context: Context, val products: ArrayList<SellerProductData>):
                                                                  RecyclerView.Adapter<SellerProductAdapter.SellerProductHolder>() {
    /**
     * Keys are adapter positions, and a position with no entry counts as not selected. It is read
     * only during binding, so a change appears once the row is rebound.
     */
    val selectedItems = SparseBooleanArray()
    override fun getItemCount(): Int {
        return products.size
    }

    override fun onBindViewHolder(holder: SellerProductHolder, position: Int) {
        val data= products[position]
        // Stores the current index on the model, so anything reading data.position sees the row's
        // place in products.
        data.position = position
        holder.binding!!.product = data
        holder.binding.handler=ProductDeleter(context)
        // Example: if selectedItems holds 2 -> true, row 2 is activated. Every other row,
        // including a recycled view that was activated before, is reset to false.
        holder.itemView.isActivated = selectedItems[position, false]
        holder.binding.executePendingBindings()

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SellerProductHolder {
        return SellerProductHolder(LayoutInflater.from(context)
                                       .inflate(R.layout.item_seller_product,parent,false))


    }

    class SellerProductHolder(v:View): RecyclerView.ViewHolder(v){
        val binding=DataBindingUtil.bind<SellerProductItemBinding>(v)
    }


}
