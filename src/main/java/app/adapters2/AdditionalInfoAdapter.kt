package app.adapters2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvilia.mobikul.models.product.AdditionalInformationData

/** The product page's additional information (more_info_rv): one label and its value a row. */
class AdditionalInfoAdapter(val items: ArrayList<AdditionalInformationData>) : RecyclerView.Adapter<AdditionalInfoAdapter.Holder>() {
    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.itemView.findViewById<TextView>(android.R.id.text1).text = items[position].label
        holder.itemView.findViewById<TextView>(android.R.id.text2).text = items[position].value
    }
}
