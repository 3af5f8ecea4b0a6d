/*
 * Shows a list of AddressData rows in a RecyclerView through data binding. onCreateViewHolder
 * inflates the item layout, and the holder binds that view once. onBindViewHolder then feeds the
 * address at a position, plus a handler built on the activity, into that binding. The adapter
 * reads the addresses list directly, so changes to it appear only after the adapter is notified.
 */
package app.adapters2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import app.databinding2.LayoutIds
import app.databinding3.ItemAdditionalAddressBinding
import app.ui.actions.AddressBookHolder

import com.lorvilia.mobikul.activities.AddressBookActivity
import com.lorvilia.mobikul.models.user.AddressData

/**
 * Adapter class for showing additional address.
 */
class AddressBookAdapter(val activity: AddressBookActivity, val addresses: ArrayList<AddressData>) : RecyclerView.Adapter<AddressBookAdapter.AddressViewHolder>() {

    override fun getItemCount() = addresses.size

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        val address = addresses[position]
        holder.binding?.address = address
        holder.binding?.handler = AddressBookHolder(activity)
        // Flushes the bindings at once so the row shows this address before it is drawn, not the
        // data of a recycled row.
        holder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val view = LayoutInflater.from(activity).inflate(LayoutIds.item_additional_address, parent, false)
        return AddressViewHolder(view)
    }

    /**
     * View holder for an additional address item
     */
    class AddressViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ItemAdditionalAddressBinding? = DataBindingUtil.bind(view)
    }

}
