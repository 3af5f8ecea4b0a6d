package app.adapters2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding3.ProductTileBinding
import app.ui.actions.CatalogProductHandler
import com.lorvilia.mobikul.models.product.ProductTileData

/**
 * Horizontal strip of product tiles (item_related_product), the product page's related and upsell
 * products: a ticked tile goes to the cart with the product (ProductDetailsPresenter).
 */
class ProductTileAdapter(private val context: Context, private val items: ArrayList<ProductTileData>) :
    RecyclerView.Adapter<ProductTileAdapter.ProductTileViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ProductTileViewHolder, position: Int) {
        with(holder.binding!!) {
            setProductTile(items[position])
            setQuantity(position)
            // The handler receives the whole product list, like the catalog tiles.
            setTileHandler(CatalogProductHandler(context, items))
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductTileViewHolder {
        return ProductTileViewHolder(LayoutInflater.from(context).inflate(R.layout.item_related_product, parent, false))
    }

    class ProductTileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = DataBindingUtil.bind<ProductTileBinding>(itemView)
    }
}
