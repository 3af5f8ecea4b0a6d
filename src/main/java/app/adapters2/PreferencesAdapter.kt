/*
 * Shows IndexedLabel entries as navigation-drawer preference rows through data binding. Rows are
 * inflated from the host fragment's context. Each bind sets the label at that position and a new
 * FragmentContextHolder2 wrapping the host as the row's presenter, then executes the pending
 * bindings.
 */
package app.adapters2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.LayoutIds
import app.databinding3.BaseHomeMenuItemBinding
import app.ui.actions.FragmentContextHolder2
import app.ui.fragments.FragmentContext
import app.user.form.IndexedLabel

class PreferencesAdapter(val host: FragmentContext, val items: ArrayList<IndexedLabel>) : RecyclerView.Adapter<PreferencesAdapter.PreferencesViewHolder>() {
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: PreferencesViewHolder, position: Int) {
        val item = items[position]
        holder.binding?.item = item
        // A new presenter is made on each bind; all of them wrap the same host.
        holder.binding?.presenter = FragmentContextHolder2(host)
        // Applies item and presenter at once so a reused row shows no stale label.
        holder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreferencesViewHolder {
        // Not attached to parent, because RecyclerView adds the row itself.
        val view = LayoutInflater.from(host.context).inflate(LayoutIds.item_nav_drawer_preferences, parent, false)
        return PreferencesViewHolder(view)
    }

    class PreferencesViewHolder(view: View): RecyclerView.ViewHolder(view) {
        /**
         * Nullable binding, so every write in onBindViewHolder uses ?. and does nothing if it is
         * null.
         */
        val binding : BaseHomeMenuItemBinding? = DataBindingUtil.bind(view)
    }

}
