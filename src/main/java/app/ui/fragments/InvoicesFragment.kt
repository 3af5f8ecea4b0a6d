/*
 * Lists an order's invoices. The order details arrive as a parcelable argument and are set on the
 * binding, and their invoice list feeds the RecyclerView adapter. onCreateView must inflate the
 * binding before onActivityCreated reads it.
 */
package app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.adapters2.InvoiceAdapter
import app.databinding2.LayoutIds
import app.databinding3.InvoicesBinding

class InvoicesFragment : BaseListFragment() {

    lateinit var binding: InvoicesBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The "orderDetails" argument must be present; if the bundle or the parcelable is missing,
        // a !! here or below throws.
        binding.orderDetails = arguments!!.getParcelable("orderDetails")
        binding.orderInvoicesRv.apply {
            adapter = InvoiceAdapter(this@InvoicesFragment, binding.orderDetails!!.invoiceList)
            isNestedScrollingEnabled = false
        }

    }

    override fun setupViews() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_invoices, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
