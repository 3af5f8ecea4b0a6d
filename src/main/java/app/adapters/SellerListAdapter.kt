/*
 * Shows a list of sellers, one row per SellerListData. Each row gets a new ContextHolder3 wrapping
 * the adapter's context. The list is held by reference, so the item count follows its current
 * size.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.seller.binding.SellerItemBindingBase
import app.seller.ui2.ContextHolder3
import com.asiantrade.android.R
import com.lorvilia.cyberen.models.SellerListData

/**
 * <h1>SellerListAdapter</h1>
 * SellerListAdapter class extending RecyclerView.Adapter .
 *
 */
class SellerListAdapter constructor(private val context: Context, private val sellerListDatas: MutableList<SellerListData>) :
    RecyclerView.Adapter<SellerListAdapter.SellerListHolder>() {

    override fun getItemCount(): Int {
        return sellerListDatas.size
    }

    override fun onBindViewHolder(holder: SellerListHolder, position: Int) {
        val sellerListData = sellerListDatas[position]
        // Throws if the row has no binding, and afterwards holder.binding is treated as non-null.
        holder.binding!!.setSeller(sellerListData)
        // A new ContextHolder3 is created on each bind rather than shared across rows.
        holder.binding.setSellerContext(ContextHolder3(context))
        // Evaluates the bindings immediately so the recycled row shows this seller at once.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SellerListHolder {
        return SellerListHolder(
            LayoutInflater.from(context).inflate(R.layout.item_seller_list, parent, false)
        )
    }

    class SellerListHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding = DataBindingUtil.bind<SellerItemBindingBase>(v)

    }
}
