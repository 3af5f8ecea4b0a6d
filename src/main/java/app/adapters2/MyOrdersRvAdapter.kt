package app.adapters2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.LayoutIds
import app.databinding3.ItemMyOrdersBinding
import com.lorvilia.mobikul.activities.MyOrdersActivity
import com.lorvilia.mobikul.models.user.OrderData

/** One order of the customer's order list (item_my_orders). */
class MyOrdersRvAdapter(val activity: MyOrdersActivity, val items: ArrayList<OrderData>) : RecyclerView.Adapter<MyOrdersRvAdapter.ViewHolder>() {
    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(activity).inflate(LayoutIds.item_my_orders, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding?.setData(items[position])
        holder.binding?.executePendingBindings()
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ItemMyOrdersBinding? = DataBindingUtil.bind(view)
    }
}
