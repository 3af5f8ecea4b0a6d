/*
 * Lists a seller's credit memos for the refunds fragment, one row per SellerCreditMemoList. Each
 * bind writes the holder's adapter position onto the memo and gives the row a new
 * CreditMemoHandler built on the fragment. Rows are inflated with the fragment's context.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.seller.binding.CreditMemoBinding
import app.seller.ui.SellerRefundsFragment
import app.seller.ui2.CreditMemoHandler
import com.asiantrade.android.R
import com.lorvilia.cyberen.models.seller.SellerCreditMemoList

/**
 * <h1>SellerCreditMemoAdapter</h1>
 * SellerCreditMemoAdapter class for the module  SellerCreditMemoAdapter that extends RecyclerView.Adapter .
 *
 */
class SellerCreditMemoAdapter constructor(private val fragment: SellerRefundsFragment, private val creditMemos:ArrayList<SellerCreditMemoList>):
                                                  RecyclerView.Adapter<SellerCreditMemoAdapter.SellerCreditMemoHolder>(){
    var position:Int=0
    override fun getItemCount(): Int {
        return creditMemos.size
    }

    override fun onBindViewHolder(holder: SellerCreditMemoHolder, position: Int) {
        val creditMemo=creditMemos[position]
        // This is the holder's position as the adapter currently sees it, not the position
        // argument. It can be RecyclerView.NO_POSITION (-1) while updates are pending, and in that
        // case -1 is stored.
        creditMemo.adapterPosition=holder.adapterPosition
        holder.binding?.creditMemo=creditMemo
        // A fresh handler is created on every bind.
        holder.binding?.handler = CreditMemoHandler(fragment)
        holder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SellerCreditMemoHolder {
        // Uses the fragment's context, so the fragment must be attached whenever rows are created.
        return SellerCreditMemoHolder(
            LayoutInflater.from(fragment.context).inflate(R.layout.item_seller_order_refunds, parent, false)
        )
    }
    class SellerCreditMemoHolder( v:View): RecyclerView.ViewHolder(v){
        val binding=DataBindingUtil.bind<CreditMemoBinding>(v)
    }
}
