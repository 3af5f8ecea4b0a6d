/*
 * Shows product tiles in a grid. Each bind writes the tile's position into both the product and
 * its binding, then attaches a handler that is given the whole product list.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding3.CatalogProductGridItemBinding
import app.ui.actions.CatalogProductHandler
import com.asiantrade.android.R
import com.lorvilia.mobikul.models.product.ProductTileData

class ProductGridAdapter(val context: Context?, val mListData: ArrayList<ProductTileData>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return mListData.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ProductGridHolder(LayoutInflater.from(context).inflate(R.layout.item_catalog_product_grid, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder2 = holder as ProductGridHolder
        val product = mListData[position]
        // The position is stored on the product itself, so it reflects the most recent bind and
        // changes whenever the tile is rebound elsewhere.
        product.productPosition = position
        (holder2.binding as CatalogProductGridItemBinding).setPosition(position)
        (holder2.binding as CatalogProductGridItemBinding).setItem(product)
        (holder2.binding as CatalogProductGridItemBinding).setHandler(CatalogProductHandler(context!!,mListData))
        holder2.binding.executePendingBindings()
    }

    class ProductGridHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        /**
         * The binding is typed as ViewDataBinding and cast at bind time, so a layout that
         * generates a different binding class would throw in onBindViewHolder.
         */
        val binding: ViewDataBinding? = DataBindingUtil.bind(itemView)
    }
}
