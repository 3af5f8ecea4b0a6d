/*
 * Lists order items in a layout for reviewing them, one row per item. Each bind sets the item and
 * a new OrderItemsForReviewHandler built from the orders fragment, so actions taken in a row are
 * handled by that fragment. Rows are inflated through the fragment's context.
 */
package app.adapters2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding3.OrderItemsForReviewBinding
import app.ui.actions.OrderItemsForReviewHandler
import app.ui.fragments.OrdersFragment
import com.lorvilia.mobikul.models.user.OrderItem

class OrderItemsForReviewAdapter(private val fragment: OrdersFragment, private val items: ArrayList<OrderItem>
) : RecyclerView.Adapter<OrderItemsForReviewAdapter.OrderItemsForReviewViewHolder>() {
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: OrderItemsForReviewViewHolder, position: Int) {
        with(holder) {
            val item = items[position]
            binding?.item = item
            // A new handler wrapping the same fragment is built on every bind.
            binding?.handler = OrderItemsForReviewHandler(fragment)
            binding?.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderItemsForReviewViewHolder {
        // Uses the fragment's current context, which must be available when the list creates its
        // rows.
        return OrderItemsForReviewViewHolder(LayoutInflater.from(fragment.context).inflate(R.layout.item_order_items_for_review, parent, false))
    }

    class OrderItemsForReviewViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = DataBindingUtil.bind<OrderItemsForReviewBinding>(itemView)
    }
}
