package app.adapters2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.LayoutIds
import app.databinding2.views.MaterialSearchView
import app.databinding3.BaseSuggestionProductBinding
import app.ui.actions.SuggestionViewModel
import com.lorvilia.mobikul.models.extra.SearchSuggestionResponse

/** The search view's suggested products (item_search_suggestion_products): a row opens its product. */
class SearchSuggestionAdapter(private val searchView: MaterialSearchView, private val suggestions: SearchSuggestionResponse) :
        RecyclerView.Adapter<SearchSuggestionAdapter.Holder>() {
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: BaseSuggestionProductBinding? = DataBindingUtil.bind(view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(LayoutIds.item_search_suggestion_products, parent, false))

    override fun getItemCount() = suggestions.suggestProductArray.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding?.setProduct(suggestions.suggestProductArray[position])
        holder.binding?.setPresenter(SuggestionViewModel(searchView.context))
        holder.binding?.executePendingBindings()
    }
}

/** The search view's suggested search terms: a term is searched when tapped. */
class SearchTagAdapter(private val searchView: MaterialSearchView, private val suggestions: SearchSuggestionResponse) :
        RecyclerView.Adapter<SearchTagAdapter.Holder>() {
    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false))

    override fun getItemCount() = suggestions.tags.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val tag = suggestions.tags[position]
        holder.itemView.findViewById<TextView>(android.R.id.text1).text = tag
        holder.itemView.setOnClickListener { searchView.submit(tag) }
    }
}
