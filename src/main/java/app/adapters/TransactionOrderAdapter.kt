/*
 * Shows the orders inside a seller transaction, binding each TransactionOrderList to a row on the
 * transaction details screen. The activity is used only to get a layout inflater. All row content
 * comes from the layout's expressions on the bound order.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.seller.binding.TransactionOrderBinding
import com.asiantrade.android.R
import com.lorvilia.cyberen.activities.SellerTransactionDetailsActivity
import com.lorvilia.cyberen.models.seller.TransactionOrderList

/**
 * <h1>TransactionOrderAdapter</h1>
 * TransactionOrderAdapter class extending RecyclerView.Adapter .
 *
 */
class TransactionOrderAdapter constructor(private val activity:SellerTransactionDetailsActivity,
                                          private val transactionOrders:ArrayList<TransactionOrderList> ):
                                                  RecyclerView.Adapter<TransactionOrderAdapter.TransactionOrderHolder>(){

    override fun getItemCount(): Int {
        return transactionOrders.size
    }

    override fun onBindViewHolder(holder: TransactionOrderHolder, position: Int) {
        val transactionOrder=transactionOrders[position]
        // Throws if the row has no binding, and afterwards holder.binding is treated as non-null.
        holder.binding!!.order=transactionOrder
        // Applies the new order right away so a recycled row does not briefly show old content.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionOrderHolder {
        return TransactionOrderHolder(
            LayoutInflater.from(activity).inflate(R.layout.item_seller_transaction_order,parent,false)
        )
    }

    class TransactionOrderHolder(v:View):RecyclerView.ViewHolder(v){
        /**
         * Created once per inflated row and reused on every later bind of that holder.
         */
        val binding=DataBindingUtil.bind<TransactionOrderBinding>(v)

    }
}
