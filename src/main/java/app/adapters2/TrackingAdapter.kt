/*
 * Shows shipment tracking entries as data-bound rows. onCreateViewHolder inflates the
 * tracking-details row layout and binds it once per holder. onBindViewHolder puts the TrackingData
 * at that position into the binding and applies it at once; no view model is set here.
 */
package app.adapters2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.LayoutIds
import app.databinding3.TrackingBinding
import com.lorvilia.mobikul.models.user.TrackingData

class TrackingAdapter(val context: Context, val items: ArrayList<TrackingData>) : RecyclerView.Adapter<TrackingAdapter.TrackingViewHolder>() {
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: TrackingViewHolder, position: Int) {
        val item = items[position]
        // This is the only value set on the binding; the layout itself decides what is shown.
        holder.binding?.trackingData = item
        // Runs the binding now so a recycled row shows this entry and not the previous one.
        holder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrackingViewHolder {
        // Inflated without attaching to parent, as RecyclerView adds the row itself.
        val view: View =
            LayoutInflater.from(context).inflate(LayoutIds.item_shipment_tracking_details, parent, false)
        return TrackingViewHolder(view)
    }

    class TrackingViewHolder(view: View): RecyclerView.ViewHolder(view) {
        /**
         * Nullable binding, so the writes in onBindViewHolder are skipped if it is null.
         */
        val binding : TrackingBinding? = DataBindingUtil.bind(view)
    }
}
