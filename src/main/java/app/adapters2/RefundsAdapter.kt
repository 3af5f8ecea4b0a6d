/*
 * Lists credit memos, one row per memo, for the refunds screen. Each bind sets the memo and a
 * FragmentContextGuard that wraps the refunds fragment as the row's handler, then applies the
 * values at once. Rows are inflated through the fragment's context and attached by RecyclerView.
 */
package app.adapters2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding3.CreditMemoBinding
import app.ui.actions.FragmentContextGuard
import app.ui.fragments.RefundsFragment
import com.lorvilia.mobikul.models.user.CreditMemoList

class RefundsAdapter(
    private val fragment: RefundsFragment,
    private val items: ArrayList<CreditMemoList>
) : RecyclerView.Adapter<RefundsAdapter.RefundsViewHolder>() {
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RefundsViewHolder, position: Int) {
        with(holder) {
            val item = items[position]
            binding?.creditMemo = item
            // A new guard around the same fragment is created on every bind.
            binding?.creditMemoHandler = FragmentContextGuard(fragment)
            binding?.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RefundsViewHolder {
        // The layout is inflated through the fragment's context, so the fragment has to have one
        // when rows are created.
        return RefundsViewHolder(LayoutInflater.from(fragment.context).inflate(R.layout.item_order_refunds, parent, false))
    }

    class RefundsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = DataBindingUtil.bind<CreditMemoBinding>(itemView)
    }
}
