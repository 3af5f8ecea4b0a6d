package app.adapters2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.LayoutIds
import app.databinding3.DownloadsBinding
import app.ui.actions.DownloadableProductsHolder
import com.lorvilia.mobikul.activities.MyDownloadableProductsActivity
import com.lorvilia.mobikul.models.user.DownloadsList

/** One downloadable product (item_my_downloadable_products); the row downloads it through DownloadableProductsHolder. */
class MyDownloadsRvAdapter(val activity: MyDownloadableProductsActivity, val items: ArrayList<DownloadsList>) : RecyclerView.Adapter<MyDownloadsRvAdapter.ViewHolder>() {
    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(activity).inflate(LayoutIds.item_my_downloadable_products, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding?.setDownloads(items[position])
        holder.binding?.setDownloadViewModel(DownloadableProductsHolder(activity))
        holder.binding?.executePendingBindings()
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: DownloadsBinding? = DataBindingUtil.bind(view)
    }
}
