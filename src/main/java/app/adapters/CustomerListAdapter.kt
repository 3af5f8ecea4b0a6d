/*
 * Displays customers from a list, one item_customer_list row each, through data binding.
 * onCreateViewHolder inflates the row, and its holder binds the view once. onBindViewHolder sets
 * the customer at that position and a new ContextGuard built from the adapter's context. It then
 * runs the pending bindings. The row count follows the list size at each call.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.asiantrade.android.R
import com.lorvilia.cyberen.models.CustomerList
import app.seller.binding.CustomerListBinding2
import app.seller.ui2.ContextGuard

class CustomerListAdapter(private val context: Context,
                          private val customerList: ArrayList<CustomerList>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class CustomerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = DataBindingUtil.bind<CustomerListBinding2>(view)
    }

    override fun getItemCount(): Int = customerList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as CustomerViewHolder) {
            val item = customerList[position]
            binding!!.customer = item
            binding.handler = ContextGuard(context)
            // Applies the values now rather than on the next frame, so a recycled row does not
            // briefly show the previous customer.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_customer_list, viewGroup, false)
        return CustomerViewHolder(view)
    }

}
