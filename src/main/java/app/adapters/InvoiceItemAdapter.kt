/*
 * Lists the items of a seller order invoice, one row per SellerOrderInvoiceItem. The item itself
 * goes to the layout through its binding variable. A multi-line options text is built from the
 * item's qty entries and written straight to a view. Both happen before executePendingBindings
 * flushes the row.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.seller.binding.InvoiceItemBinding
import com.asiantrade.android.R
import com.lorvilia.cyberen.models.seller.SellerOrderInvoiceItem

/**
 * <h1>InvoiceItemAdapter/<h1>
 * InvoiceItemAdapter class for the module InvoiceItemAdapter that extends RecyclerView.Adapter .
 *
 */
class InvoiceItemAdapter (private val context: Context,  private val invoiceItems:ArrayList<SellerOrderInvoiceItem>):
                                                 RecyclerView.Adapter<InvoiceItemAdapter.InvoiceItemHolder>(){

    override fun getItemCount(): Int {
        return invoiceItems.size
    }
    override fun onBindViewHolder(holder: InvoiceItemHolder, position: Int) {
        val invoiceItemList=invoiceItems[position]
        holder.binding?.invoiceItem=invoiceItemList
        // Each qty entry adds one "label : value" line ending in a newline. Entries Size/M and
        // Color/Red give "Size : M\nColor : Red\n". An empty qty list leaves the text empty.
        var options =""
        for (qty in invoiceItemList.qty) {
            options += qty.label + " : " + qty.value + "\n"
        }
        // Set on every bind, even when empty, so a recycled row does not keep the previous item's
        // options.
        holder.binding?.optionsText?.text=options
        holder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoiceItemHolder {
        return InvoiceItemHolder(
            LayoutInflater.from(context).inflate(R.layout.item_seller_order_invoice_items, parent, false)
        )
    }

    class InvoiceItemHolder( v:View): RecyclerView.ViewHolder(v){
        val binding=DataBindingUtil.bind<InvoiceItemBinding>(v)

    }
}
