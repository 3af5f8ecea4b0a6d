package app.deliveryboy.adapter

import app.dialog.BindingAdapters
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.deliveryboy.assign.FragmentHolder
import app.deliveryboy.listener.DeliveryBoyFragment
import app.seller.binding.DeliveryBoyItemBinding
import com.asiantrade.android.R
import com.lorvilia.cyberen.deliveryboy.models.DeliveryBoyList
import java.util.ArrayList

class DeliveryBoyAdapter(
    private val fragment: DeliveryBoyFragment, private val deliveryBoys: ArrayList<DeliveryBoyList>,
    private val selectedId: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return deliveryBoys.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder, so this cast holds for all positions.
        val itemHolder = holder as DeliveryBoyViewHolder
        val deliveryObj = deliveryBoys[position]
        // Only the entry whose id equals selectedId is marked online; with a null selectedId
        // no entry is. Set on every bind, so a recycled row does not keep another row's mark.
        itemHolder.binding!!.setOnline(selectedId != null && selectedId == deliveryObj.id)
        itemHolder.binding!!.setDeliveryBoy(deliveryObj)
        itemHolder.binding.setFragment(FragmentHolder(fragment))
        // An empty avatar string is passed as null so the loader treats it as no image; a null
        // avatar is passed as null too.
        BindingAdapters.loadImage(itemHolder.binding.avatarView, deliveryObj.avatar?.ifEmpty { null }, null)
        itemHolder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
                LayoutInflater.from(fragment.context).inflate(R.layout.item_delivery_boy, parent, false)
        return DeliveryBoyViewHolder(view)
    }

    class DeliveryBoyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: DeliveryBoyItemBinding? = DataBindingUtil.bind(view)
    }
}
