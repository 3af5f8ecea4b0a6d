/*
 * Renders CmsData entries as navigation-drawer rows through data binding. Rows are inflated from
 * the host fragment's context. Each bind assigns the entry at that position and a fresh
 * EmptyStateHolder as the row's view model, then applies the bindings immediately.
 */
package app.adapters2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.LayoutIds
import app.databinding3.CmsItemBinding
import app.ui.actions.EmptyStateHolder
import app.ui.fragments.FragmentContext
import com.lorvilia.mobikul.models.homepage.CmsData

class CmsAdapter(val host: FragmentContext, val items: ArrayList<CmsData>) : RecyclerView.Adapter<CmsAdapter.CmsViewHolder>() {
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: CmsViewHolder, position: Int) {
        val item = items[position]
        holder.binding?.cms = item
        // Each bind gets its own EmptyStateHolder, so recycled rows share none.
        holder.binding?.viewModel = EmptyStateHolder()
        holder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CmsViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself, but parent is still
        // passed so the row's layout params are resolved.
        val view = LayoutInflater.from(host.context).inflate(LayoutIds.item_nav_drawer_cms, parent, false)
        return CmsViewHolder(view)
    }

    class CmsViewHolder(view: View): RecyclerView.ViewHolder(view) {
        /**
         * Binding is nullable; callers use ?. throughout.
         */
        val binding : CmsItemBinding? = DataBindingUtil.bind(view)
    }

}
