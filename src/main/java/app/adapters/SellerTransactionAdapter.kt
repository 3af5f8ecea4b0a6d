/*
 * Lists seller transactions for SellerTransactionsListActivity, one row per SellerTransactionList.
 * Each bind gives the row its transaction and a new TransactionsListHolder built on the activity
 * as its view model, then flushes the bindings. Row views are inflated from the activity.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.seller.binding.SellerTransactionBinding
import app.seller.ui2.TransactionsListHolder
import com.asiantrade.android.R
import com.lorvilia.cyberen.activities.SellerTransactionsListActivity
import com.lorvilia.cyberen.models.seller.SellerTransactionList

/**
 * <h1>SellerTransactionAdapter</h1>
 * SellerTransactionAdapter class for the module  SellerTransactionAdapter that extends RecyclerView.Adapter .
 *
 */
class SellerTransactionAdapter constructor(private val activity:SellerTransactionsListActivity,
                                           private val transactions:ArrayList<SellerTransactionList>):
                                                  RecyclerView.Adapter<SellerTransactionAdapter.SellerTransactionHolder>() {
    override fun getItemCount(): Int {
        return transactions.size
    }

    override fun onBindViewHolder(holder: SellerTransactionHolder, position: Int) {
        val transaction=transactions[position]
        // Throws if the row layout has no binding, and after this check the later accesses need no
        // null handling.
        holder.binding!!.setTransactionList(transaction)
        // A fresh TransactionsListHolder is built on every bind rather than shared across rows.
        holder.binding.setViewModel(TransactionsListHolder(activity))
        // Forces the layout expressions to run now so the row is not drawn with the previous
        // transaction.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SellerTransactionHolder {
        return SellerTransactionHolder(
            LayoutInflater.from(activity).inflate(R.layout.item_seller_transaction,parent,false)
        )
    }

    /**
     * The view is also kept as a holder property, alongside the binding made from it.
     */
    class SellerTransactionHolder(val v:View): RecyclerView.ViewHolder(v){
        val binding= DataBindingUtil.bind<SellerTransactionBinding>(v)
    }
}
