/*
 * Shows catalog product tiles in either a list or a grid layout, depending on which layout manager
 * the activity's product list uses right now. getItemViewType reports that choice,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the generic binding
 * to the matching type. Each bind records the tile's position on the item and attaches a handler
 * that holds the whole list.
 */
package app.adapters2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding3.CatalogProductGridItemBinding
import app.databinding3.CatalogProductListItemBinding
import app.ui.actions.CatalogProductHandler
import com.lorvilia.mobikul.activities.CatalogActivity
import com.lorvilia.mobikul.models.product.ProductTileData

class CatalogProductAdapter(
    private val activity: CatalogActivity,
    private val items: ArrayList<ProductTileData>
) : RecyclerView.Adapter<CatalogProductAdapter.CatalogProductViewHolder>() {
    override fun getItemCount(): Int = items.size

    // 2 for grid layout, 1 for list layout
    override fun getItemViewType(position: Int): Int {
        // The type depends on the layout manager and never on the position, so at any moment every
        // position returns the same value.
        return when {
            (activity.contentViewBinding.productsRv.layoutManager is GridLayoutManager) -> 2
            else -> 1
        }
    }

    override fun onBindViewHolder(holder: CatalogProductViewHolder, position: Int) {
        with(holder) {
            val item = items[position]
            // Stores the index on the item itself, so code that gets only the item can still find
            // its place in the list.
            item.productPosition = position
            when (getItemViewType(position)) {
                // The cast has to agree with the layout that onCreateViewHolder inflated for the
                // same type; if the two disagree, this line throws ClassCastException.
                1 -> with(binding as CatalogProductListItemBinding) {
                    this.position = position
                    this.item = item
                    // A new handler that holds the full list is created for each bound tile.
                    this.handler = CatalogProductHandler(activity, items)
                }
                else -> with(binding as CatalogProductGridItemBinding) {
                    this.position = position
                    this.item = item
                    this.handler = CatalogProductHandler(activity, items)
                }
            }
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CatalogProductViewHolder {
        // Type 1 inflates the list layout, and any other value inflates the grid layout, in line
        // with the else branch in onBindViewHolder.
        return when (viewType) {
            1 -> CatalogProductViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_catalog_product_list, parent, false))
            else -> CatalogProductViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_catalog_product_grid, parent, false))
        }
    }

    class CatalogProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is bound as the generic ViewDataBinding so that one holder class can serve
         * both layouts.
         */
        val binding = DataBindingUtil.bind<ViewDataBinding>(itemView)
    }
}
