/*
 * Shows credit memo line items in a RecyclerView, one row per CreditMemoItemList. All display
 * logic lives in the row's data-binding layout. Each inflated row creates its binding once, and
 * every later bind only swaps the item on that binding.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.seller.binding.CreditMemoItemBinding
import com.asiantrade.android.R
import com.lorvilia.cyberen.models.seller.CreditMemoItemList

class CreditMemoItemAdapter2 constructor(
    private val context: Context,
    private val creditMemoItems: ArrayList<CreditMemoItemList>
) : RecyclerView.Adapter<CreditMemoItemAdapter2.CreditMemoItemHolder>() {

    override fun getItemCount(): Int {
        return creditMemoItems.size
    }

    override fun onBindViewHolder(holder: CreditMemoItemHolder, position: Int) {
        val creditMemoItemList = creditMemoItems[position]
        // The binding is nullable, so these safe calls make a row without a binding stay blank
        // instead of throwing.
        holder.binding?.creditMemoItem = creditMemoItemList
        // Evaluates the layout expressions now rather than on the next frame, so a recycled row
        // never shows the previous item's values.
        holder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreditMemoItemHolder {
        return CreditMemoItemHolder(
            LayoutInflater.from(context).inflate(R.layout.item_credit_memo_item, parent, false)
        )
    }

    class CreditMemoItemHolder(v: View) : RecyclerView.ViewHolder(v) {
        /**
         * Created once per inflated row and reused every time the holder is rebound.
         */
        val binding = DataBindingUtil.bind<CreditMemoItemBinding>(v)
    }

}
