package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.asiantrade.android.R
import com.lorvilia.cyberen.models.seller.TopCategory

/**
 * The seller dashboard's top 5 categories: each one's name and the items sold in it.
 */
class TopCategoryAdapter(private val context: Context, private val categories: List<TopCategory>) :
        RecyclerView.Adapter<TopCategoryAdapter.CategoryHolder>() {

    class CategoryHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.category_name)
        val sales: TextView = view.findViewById(R.id.category_sales)
    }

    override fun getItemCount(): Int = categories.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryHolder =
            CategoryHolder(LayoutInflater.from(context).inflate(R.layout.item_top_category, parent, false))

    override fun onBindViewHolder(holder: CategoryHolder, position: Int) {
        holder.name.text = categories[position].name
        holder.sales.text = context.getString(R.string.x_sold, categories[position].salesQty)
    }
}
