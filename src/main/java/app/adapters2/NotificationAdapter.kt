/*
 * Shows NotificationList entries in a RecyclerView through data binding. onCreateViewHolder
 * inflates the notification row layout and binds it once per holder. onBindViewHolder sets the
 * entry at that position, gives the row its own PlaceholderHolder view model and applies the
 * bindings at once.
 */
package app.adapters2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.LayoutIds
import app.databinding3.NotificationItemBinding
import app.ui.actions.PlaceholderHolder
import com.lorvilia.mobikul.models.extra.NotificationList

class NotificationAdapter(val context: Context, val items: ArrayList<NotificationList>) : RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder>() {
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        val item = items[position]
        holder.binding?.notification = item
        // A fresh PlaceholderHolder per bind keeps recycled rows from sharing state.
        holder.binding?.viewModel = PlaceholderHolder()
        // Executing pending bindings now keeps a recycled row from briefly showing the previous
        // notification.
        holder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        // Inflated against parent without attaching, as RecyclerView adds the row itself.
        val view: View =
            LayoutInflater.from(context).inflate(LayoutIds.item_notification_list, parent, false)
        return NotificationViewHolder(view)
    }

    class NotificationViewHolder(view: View): RecyclerView.ViewHolder(view) {
        /**
         * Nullable binding, so every write in onBindViewHolder is skipped if it is null.
         */
        val binding : NotificationItemBinding? = DataBindingUtil.bind(view)
    }
}
