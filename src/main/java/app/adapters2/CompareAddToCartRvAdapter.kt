package app.adapters2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.LayoutIds
import app.databinding3.ItemCompareProductsAddToCartBinding
import app.ui.actions.CatalogProductHandler
import com.lorvilia.mobikul.activities.CompareProductsActivity
import com.lorvilia.mobikul.models.product.ProductTileData

/** The Add to Cart button under each compared product (item_compare_products_add_to_cart), a column wide. */
class CompareAddToCartRvAdapter(val activity: CompareProductsActivity, val items: ArrayList<ProductTileData>) : RecyclerView.Adapter<CompareAddToCartRvAdapter.ViewHolder>() {
    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(activity).inflate(LayoutIds.item_compare_products_add_to_cart, parent, false)
        view.layoutParams.width = activity.columnWidth
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding?.setData(items[position])
        holder.binding?.setHandler(CatalogProductHandler(activity, items))
        holder.binding?.executePendingBindings()
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ItemCompareProductsAddToCartBinding? = DataBindingUtil.bind(view)
    }
}
