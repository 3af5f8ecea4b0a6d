package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.seller.binding.NamedItemBinding
import app.seller.ui2.AddProductContextHolder
import com.asiantrade.android.R
import com.lorvilia.cyberen.activities.SellerAddProductActivity

/**
 * The categories chosen for the product on the add-product form, one removable row each
 * (item_selected_categories); the two lists run in parallel. The row's remove button
 * (ProductRemoveBinding) takes the category out of both lists, the product data and the tree.
 */
class SelectedCategoryAdapter(private val activity: SellerAddProductActivity,
                              @JvmField val categoryIds: ArrayList<String>,
                              @JvmField val categoryNames: ArrayList<String>) :
        RecyclerView.Adapter<SelectedCategoryAdapter.SelectedCategoryHolder>() {

    override fun getItemCount(): Int = categoryIds.size

    override fun onBindViewHolder(holder: SelectedCategoryHolder, position: Int) {
        holder.binding!!.setId(categoryIds[position])
        holder.binding.setName(categoryNames[position])
        holder.binding.setViewModel(AddProductContextHolder(activity))
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedCategoryHolder {
        return SelectedCategoryHolder(LayoutInflater.from(activity).inflate(R.layout.item_selected_categories, parent, false))
    }

    class SelectedCategoryHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: NamedItemBinding? = DataBindingUtil.bind(itemView)
    }
}
