package app.deliveryboy.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dialog.ImageLoader
import app.deliveryboy.handler.DeliveryBoyItemHandler
import app.deliveryboy.listener.DeliveryBoyFragment
import app.seller.binding.ItemDeliveryBoyBinding
import com.asiantrade.android.R
import com.lorvilia.cyberen.deliveryboy.models.DeliveryBoyList
import java.util.ArrayList
import m1.l.f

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
        if (selectedId != null) {
            // Only the entry whose id equals selectedId is marked online; with a null selectedId
            // no entry is.
            if (selectedId == deliveryObj.id) {
                itemHolder.binding!!.setOnline(true)
            }
        }
        itemHolder.binding!!.deliveryBoy = (deliveryObj)
        itemHolder.binding.fragment = DeliveryBoyItemHandler(fragment)
        // An empty avatar string is passed as null so the loader treats it as no image; a null
        // avatar throws here.
        ImageLoader.loadImage(itemHolder.binding.profileImage, deliveryObj.avatar!!.ifEmpty { null }, null)
        itemHolder.binding.f()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
                LayoutInflater.from(fragment.context).inflate(R.layout.item_delivery_boy, parent, false)
        return DeliveryBoyViewHolder(view)
    }

    class DeliveryBoyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ItemDeliveryBoyBinding? = f.a(view)
    }
}
