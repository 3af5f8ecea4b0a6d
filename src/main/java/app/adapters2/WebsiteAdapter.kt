/*
 * Lists websites in the bottom sheet, one row per WebsiteData. Each row is bound to its item and
 * to a new EmptyHolder handler that receives no reference to the sheet. The host fragment is used
 * only to get a context when rows are inflated.
 */
package app.adapters2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding3.WebsiteItemBinding
import app.ui.actions.EmptyHolder
import app.ui.fragments.WebsitesBottomSheetFragment
import com.lorvilia.mobikul.models.homepage.WebsiteData

class WebsiteAdapter(private val host: WebsitesBottomSheetFragment, private val items: ArrayList<WebsiteData>)
    : RecyclerView.Adapter<WebsiteAdapter.WebsiteViewHolder>() {
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: WebsiteViewHolder, position: Int) {
        with(holder) {
            val item = items[position]
            binding?.item = item
            // The handler is built without the host or the item, so it has no link to the sheet.
            binding?.handler = EmptyHolder()
            binding?.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WebsiteViewHolder {
        // The host's context is read only when a row is created, not when it is bound.
        return WebsiteViewHolder(LayoutInflater.from(host.context).inflate(R.layout.item_nav_drawer_websites, parent, false))
    }

    class WebsiteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = DataBindingUtil.bind<WebsiteItemBinding>(itemView)
    }
}
