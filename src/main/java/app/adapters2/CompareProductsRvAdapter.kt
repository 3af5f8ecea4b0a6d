package app.adapters2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.LayoutIds
import app.databinding3.ItemCompareProductViewBinding
import app.ui.actions.CatalogProductHandler
import com.lorvilia.mobikul.activities.CompareProductsActivity
import com.lorvilia.mobikul.models.product.ProductTileData

/** One product of the compare list (item_compare_product_view), a column wide. */
class CompareProductsRvAdapter(val activity: CompareProductsActivity, val items: ArrayList<ProductTileData>) : RecyclerView.Adapter<CompareProductsRvAdapter.ViewHolder>() {
    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(activity).inflate(LayoutIds.item_compare_product_view, parent, false)
        view.layoutParams.width = activity.columnWidth
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding?.setData(items[position])
        holder.binding?.setHandler(CatalogProductHandler(activity, items))
        holder.binding?.executePendingBindings()
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ItemCompareProductViewBinding? = DataBindingUtil.bind(view)
    }
}
