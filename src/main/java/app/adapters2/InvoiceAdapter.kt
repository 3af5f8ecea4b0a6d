/*
 * Lists InvoiceItem rows in a RecyclerView using data binding. Each holder binds its inflated view
 * once, and each bind sets the invoice and an InvoiceItemHandler tied to the fragment before
 * flushing the bindings.
 */
package app.adapters2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import app.databinding2.LayoutIds
import app.databinding3.InvoiceItemBinding
import app.ui.actions.InvoiceItemHandler
import app.ui.fragments.InvoicesFragment

import com.lorvilia.mobikul.models.user.InvoiceItem

/**
 * Custom adapter Class to represent the items in the invoice list.
 *
 */
class InvoiceAdapter(val fragment: InvoicesFragment, val invoices: ArrayList<InvoiceItem>) : RecyclerView.Adapter<InvoiceAdapter.InvoiceViewHolder>() {
    override fun getItemCount() = invoices.size

    override fun onBindViewHolder(holder: InvoiceViewHolder, position: Int) {
        val invoice = invoices[position]
        holder.binding?.invoice = invoice
        // A new handler is built on every bind, so each row's actions go to the same fragment.
        holder.binding?.itemModel = InvoiceItemHandler(fragment)
        holder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoiceViewHolder {
        // The row is inflated from the fragment's context with attachToRoot false, because
        // RecyclerView adds the view to the parent itself.
        val view = LayoutInflater.from(fragment.context).inflate(LayoutIds.item_order_invoices, parent, false)
        return InvoiceViewHolder(view)
    }

    class InvoiceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: InvoiceItemBinding? = DataBindingUtil.bind(view)
    }
}
