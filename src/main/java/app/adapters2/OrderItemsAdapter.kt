/*
 * Shows the items of an order, one row per item. Each bind sets the item and a presenter built
 * from the context passed to the constructor, then flushes the binding. The same context is also
 * used to inflate the rows, so it has to be able to inflate layouts.
 */
package app.adapters2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding3.OrderItemBindingBase
import app.ui.actions.ContextHolderCopy
import com.lorvilia.mobikul.models.user.OrderItem

class OrderItemsAdapter(private val context: Context, private val items: ArrayList<OrderItem>)
    : RecyclerView.Adapter<OrderItemsAdapter.OrderItemsViewHolder>() {
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: OrderItemsViewHolder, position: Int) {
        with(holder) {
            val item = items[position]
            binding?.item = item
            // Each bind creates a new ContextHolderCopy around the adapter's context instead of
            // sharing one instance across rows.
            binding?.presenter = ContextHolderCopy(context)
            binding?.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderItemsViewHolder {
        // Inflates through the constructor context rather than the parent's, and leaves attaching
        // the row to RecyclerView.
        return OrderItemsViewHolder(LayoutInflater.from(context).inflate(R.layout.item_order_items, parent, false))
    }

    class OrderItemsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = DataBindingUtil.bind<OrderItemBindingBase>(itemView)
    }
}
