/*
 * Shows home-page banner images in a RecyclerView, one data-bound row per BannerImage in items.
 * onCreateViewHolder inflates the offer-banner row layout and attaches its binding once per
 * holder. onBindViewHolder then puts the banner at that position into the binding, along with a
 * new BannerViewModel built on the host activity.
 */
package app.adapters2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.LayoutIds
import app.databinding3.BannerImageBinding
import app.ui.actions.BannerViewModel
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.models.homepage.BannerImage

class BannerAdapter(val host: HomeActivity, val items: ArrayList<BannerImage>) : RecyclerView.Adapter<BannerAdapter.BannerViewHolder>() {
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        val item  = items[position]
        holder.binding?.banner = item
        // The view model is rebuilt on every bind, so no two rows share one instance.
        holder.binding?.viewModel = BannerViewModel(host)
        // Applies the new banner at once rather than on the next frame, so a recycled row never
        // briefly shows its previous image.
        holder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view= LayoutInflater.from(host).inflate(LayoutIds.item_offer_banners_rv, parent, false)
        return BannerViewHolder(view)
    }

    class BannerViewHolder(view: View): RecyclerView.ViewHolder(view) {
        /**
         * The binding is nullable, so each use in onBindViewHolder goes through ?. and a null
         * binding leaves the row unfilled.
         */
        val binding : BannerImageBinding? = DataBindingUtil.bind(view)
    }
}
