/*
 * Lists chat sellers and narrows them by a case-insensitive name search through Android's Filter
 * machinery. getFilter creates the SellerFilter once and hands it a copy of sellerList taken at
 * that moment, and every later search runs over that copy rather than the current list.
 * performFiltering builds a new result list, and publishResults replaces the contents of
 * sellerList with it and refreshes all rows. Rows inflate chat_seller_details and bind the seller
 * plus a ContextHolder.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.asiantrade.android.R
import com.lorvilia.cyberen.models.chat.ChatSellerData
import app.model.holder.LabelItemHolder
import app.seller.ui2.ContextHolder

class ChatSellerAdapter(private val context: Context,
                        private val sellerList: MutableList<ChatSellerData>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Created on the first getFilter call and kept after that, so filteredSellers is filled only
     * once.
     */
    private var filter: SellerFilter? = null
    /**
     * Holds the full seller set that the filter searches; publishResults clears sellerList, so
     * without this copy a narrowed search could not widen again.
     */
    private val filteredSellers = ArrayList<ChatSellerData>()

    override fun getFilter(): Filter {
        if (filter == null) {
            filteredSellers.clear()
            filteredSellers.addAll(sellerList)
            filter = SellerFilter(this, filteredSellers)
        }
        return filter as SellerFilter
    }

    class SellerFilter(private val adapter: ChatSellerAdapter,
                       private val originalList: List<ChatSellerData>) : Filter() {

        override fun performFiltering(constraint: CharSequence): FilterResults {
            // Each pass builds its own result list, so a new pass never changes one still being published.
            val filteredResults = ArrayList<ChatSellerData>()
            val results = FilterResults()

            if (constraint.isNotEmpty()) {
                // Lowercases the query and trims spaces and control characters from both ends, so
                // "  tea " matches a seller named "Green Tea House".
                val filterPattern = constraint.toString().lowercase().trim({ it <= ' ' })

                originalList
                        .filter { it.name.lowercase().contains(filterPattern) }
                        .mapTo(filteredResults) { it }
            } else {
                // An empty query brings back the whole copied set.
                filteredResults.addAll(originalList)
            }
            results.values = filteredResults
            results.count = filteredResults.size
            return results;
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            with(adapter) {
                this.sellerList.clear()
                // Copies the results into sellerList, so what is shown stays separate from the
                // filter's result list.
                this.sellerList.addAll(results.values as ArrayList<ChatSellerData>)
                // The whole list may change at once, so every row is rebound.
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int = sellerList.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as LabelItemHolder) {
            val chatSeller = sellerList[position]
            binding?.setChatSeller(chatSeller)
            binding?.chatHandler = ContextHolder(context)
            binding?.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val sellerView = LayoutInflater.from(context).inflate(R.layout.chat_seller_details, parent, false)
        return LabelItemHolder(sellerView)
    }

}
