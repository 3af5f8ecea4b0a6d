package app.adapters2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.LayoutIds
import app.databinding3.BaseWishListItemBinding
import app.ui.actions.WishListHolder
import com.lorvilia.mobikul.activities.MyWishListActivity
import com.lorvilia.mobikul.models.user.WishListItem

/** The wishlist rows (item_my_wish_list); QuantityUpdateListener writes a new qty into items. */
class MyWishListRvAdapter(val activity: MyWishListActivity, val items: ArrayList<WishListItem>) : RecyclerView.Adapter<MyWishListRvAdapter.ViewHolder>() {
    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(activity).inflate(LayoutIds.item_my_wish_list, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding?.setItem(items[position])
        holder.binding?.setHandler(WishListHolder(activity))
        holder.binding?.setPosition(position)
        holder.binding?.executePendingBindings()
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: BaseWishListItemBinding? = DataBindingUtil.bind(view)
    }
}
