/*
 * Lists credit memo form items, one row per CreditMemoFormItemList, each bound through the
 * item_credit_memo_form_item data-binding layout. The row count follows mListData.size directly,
 * so changes to the list must be paired with a notify call.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.seller.binding.CreditMemoFormBindingBase
import com.asiantrade.android.R
import com.lorvilia.cyberen.models.seller.CreditMemoFormItemList

class CreditMemoItemAdapter(val context: Context?, val mListData: ArrayList<CreditMemoFormItemList>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    override fun getItemCount(): Int {
        return mListData.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CreditMemoItemHolder(LayoutInflater.from(context).inflate(R.layout.item_credit_memo_form_item, parent, false))
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds only because onCreateViewHolder creates nothing but CreditMemoItemHolder.
        val holder2 = holder as CreditMemoItemHolder

        holder2.binding?.setData(mListData[position])
        // Joins the qty entries into "label : value" lines. For example, entries A/1 and B/2 give
        // "A : 1\nB : 2", and only the last entry gets no trailing newline. An empty qty list
        // leaves "".
        var itemQty = ""
        for (j in 0 until mListData[position].qty.size) {
            if (j == mListData[position].qty.size - 1)
                itemQty = "$itemQty${mListData[position].qty[j].label} : ${mListData[position].qty[j].value}"
            else itemQty =
                    "$itemQty${mListData[position].qty[j].label} : ${mListData[position].qty[j].value}\n"

        }
        holder2.binding?.executePendingBindings()
    }

    class CreditMemoItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val binding: CreditMemoFormBindingBase? = DataBindingUtil.bind(itemView)
    }

}
