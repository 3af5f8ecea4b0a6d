/*
 * Lists Category items in a RecyclerView using the sub-category row layout and data binding.
 * onCreateViewHolder inflates a row and binds it once; onBindViewHolder sets that row's category
 * and a CategoryViewModel built from the same context that was used for inflation.
 */
package app.adapters2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.LayoutIds
import app.databinding3.CategoryBinding
import app.ui.actions.CategoryViewModel
import com.lorvilia.mobikul.models.homepage.Category

class CategoryAdapter(val context: Context, val items: ArrayList<Category>) : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val item  = items[position]
        holder.binding?.category = item
        // A new CategoryViewModel is made for every bind, so recycled rows get a fresh instance
        // each time.
        holder.binding?.viewModel = CategoryViewModel(context)
        // Flushes the bindings synchronously so the row shows the new category before it is drawn.
        holder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val view= LayoutInflater.from(context).inflate(LayoutIds.item_sub_categories, parent, false)
        return CategoryViewHolder(view)
    }

    class CategoryViewHolder(view: View): RecyclerView.ViewHolder(view) {
        /**
         * Nullable binding: every access below is null-safe, and a null leaves the row empty.
         */
        val binding : CategoryBinding? = DataBindingUtil.bind(view)
    }
}
