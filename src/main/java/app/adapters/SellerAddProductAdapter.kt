/*
 * Lists ProductCollectionData entries as item_seller_add_product cards. The holder binds the
 * inflated view once when it is created. On each bind, the product at that position is set and the
 * pending bindings run at once, so a recycled card shows its new product before it is drawn. Only
 * the product is bound: the row gets no handler and no position.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.asiantrade.android.R
import com.lorvilia.cyberen.models.seller.ProductCollectionData
import app.seller.binding.ProductCardBinding

class SellerAddProductAdapter(private val context: Context,
                              private val mProductsList: ArrayList<ProductCollectionData>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class AddProductHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = DataBindingUtil.bind<ProductCardBinding>(view)
    }

    /**
     * Read on every layout pass, so the caller must notify the adapter after changing
     * mProductsList.
     */
    override fun getItemCount(): Int = mProductsList.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as AddProductHolder) {
            val item = mProductsList[position]
            binding!!.product = item
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_seller_add_product, parent, false)
        return AddProductHolder(view)
    }

}
