package app.adapters2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.LayoutIds
import app.databinding3.ItemCompareProductsAttributeBinding
import app.databinding3.ItemCompareProductsAttributeValueBinding
import com.lorvilia.mobikul.activities.CompareProductsActivity
import com.lorvilia.mobikul.models.user.OptionsItem

/**
 * The compare list's attributes (item_compare_products_attribute): each attribute's label over the
 * compared products' values, a column wide each (item_compare_products_attribute_value).
 */
class CompareAttributesRvAdapter(val activity: CompareProductsActivity, val items: ArrayList<OptionsItem>) : RecyclerView.Adapter<CompareAttributesRvAdapter.ViewHolder>() {
    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(activity).inflate(LayoutIds.item_compare_products_attribute, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding?.setData(items[position])
        holder.binding?.valuesRv?.layoutParams?.width = activity.columnWidth * items[position].value.size
        holder.binding?.valuesRv?.adapter = ValuesAdapter(items[position].value)
        holder.binding?.executePendingBindings()
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ItemCompareProductsAttributeBinding? = DataBindingUtil.bind(view)
    }

    inner class ValuesAdapter(val values: ArrayList<String>) : RecyclerView.Adapter<ValueHolder>() {
        override fun getItemCount(): Int = values.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ValueHolder {
            val view = LayoutInflater.from(activity).inflate(LayoutIds.item_compare_products_attribute_value, parent, false)
            view.layoutParams.width = activity.columnWidth
            return ValueHolder(view)
        }

        override fun onBindViewHolder(holder: ValueHolder, position: Int) {
            holder.binding?.setData(values[position])
            holder.binding?.executePendingBindings()
        }
    }

    class ValueHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ItemCompareProductsAttributeValueBinding? = DataBindingUtil.bind(view)
    }
}
