/*
 * Every edit of the search box runs loadSuggestions. A query under two trimmed characters clears
 * the lists at once. A longer one goes to the server on an io thread and comes back on the main
 * thread, where showSuggestions rebuilds both adapters from the one response. suggestionRequest
 * links successive calls, so each new keystroke cancels the request before it. The keyboard's
 * search action calls submit, which starts CatalogActivity with the trimmed query; openSearch
 * shows the view, the back button hides it, and clearing the text also clears the suggestions.
 */
package app.databinding2.views

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.adapters2.SearchSuggestionAdapter
import app.adapters2.SearchTagAdapter
import app.databinding2.LayoutIds
import app.databinding3.SearchBinding
import app.dialog.SessionUtils
import app.network.ResponseObserver
import app.network.RetrofitClient
import app.ui.actions.DataHolder
import app.ui.fragments.ProductFragment
import com.lorvilia.mobikul.activities.CatalogActivity
import com.lorvilia.mobikul.models.extra.SearchSuggestionResponse
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The search view (material_search_view): typing asks the server for suggestions (products and
 * search terms), submitting opens the catalog's results, the camera button the camera search.
 */
class MaterialSearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * Inflated with this view as parent and attached, so the layout's views become children of the
     * FrameLayout itself.
     */
    val binding: SearchBinding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.material_search_view, this, true)
    /**
     * The request still in flight, if any. onSubscribe sets it, and the next loadSuggestions
     * disposes it so its answer never reaches the lists.
     */
    private var suggestionRequest: Disposable? = null

    init {
        binding.setSearchModel(DataHolder(this))
        // The view only hides itself; the query and the suggestions stay in place for the next
        // openSearch.
        binding.backButton.setOnClickListener { visibility = View.GONE }
        // The empty text fires afterTextChanged, so loadSuggestions takes its under-two-characters
        // path and the lists empty too.
        binding.clearButton.setOnClickListener { binding.searchInput.setText("") }
        // Text or product detection (ProductFragment); the caller gets the recognised text as result 1006.
        binding.micButton.setOnClickListener {
            // The context must be an AppCompatActivity to reach its fragment manager; with any
            // other context this cast throws.
            ProductFragment().show((context as AppCompatActivity).supportFragmentManager, ProductFragment::class.java.simpleName)
        }
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Runs on programmatic setText as well as typing; a null Editable is treated as an
            // empty query.
            override fun afterTextChanged(s: Editable?) = loadSuggestions(s?.toString() ?: "")
        })
        // Returns true, consuming the action, only for IME_ACTION_SEARCH. Other editor actions
        // fall through to default handling and submit nothing.
        binding.searchInput.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) submit(binding.searchInput.text?.toString() ?: "") }
        }
    }

    fun openSearch() {
        visibility = View.VISIBLE
        binding.searchInput.requestFocus()
    }

    /** Opens the catalog with the products the server finds for the query. */
    fun submit(query: String) {
        // Empty or whitespace-only text opens nothing, so a search with no words never reaches the
        // catalog.
        if (query.isBlank()) {
            return
        }
        // Title and id both carry the trimmed query; for example "  shoes " is sent as "shoes"
        // together with catalogType "search".
        context.startActivity(Intent(context, CatalogActivity::class.java).putExtra("catalogType", "search")
                .putExtra("catalogTitle", query.trim()).putExtra("catalogId", query.trim()))
    }

    /** Suggestions for two letters or more; a newer query replaces the request of an older one. */
    fun loadSuggestions(query: String) {
        // Disposed before the length check. With "ab" in flight and the user deleting back to "a",
        // the old request is cancelled and the lists are emptied instead of being refilled late.
        suggestionRequest?.dispose()
        // Counts the trimmed text, so " a " has length 1 and clears the lists like an empty query.
        if (query.trim().length < 2) {
            showSuggestions(SearchSuggestionResponse())
            return
        }
        // Sends the store id and customer token from SessionUtils, the trimmed query and the
        // screen width in pixels. The network call runs on Schedulers.io and the callbacks run on
        // the main thread, where touching views is allowed.
        RetrofitClient.getRetrofit().create(ApiDetails::class.java)
                .getSearchSuggestions(SessionUtils.getStoreId(context), SessionUtils.getCustomerToken(context), query.trim(), resources.displayMetrics.widthPixels)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseObserver<SearchSuggestionResponse>(context, false) {
                    override fun onSubscribe(disposable: Disposable) {
                        super.onSubscribe(disposable)
                        // Saved so the next loadSuggestions can cancel this request.
                        suggestionRequest = disposable
                        binding.progressBar.visibility = View.VISIBLE
                    }

                    override fun onNext(model: SearchSuggestionResponse) {
                        super.onNext(model)
                        // A response with success false is shown as an empty one.
                        showSuggestions(if (model.success) model else SearchSuggestionResponse())
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // After the base handling, a failed request empties both lists rather than
                        // leaving stale suggestions.
                        showSuggestions(SearchSuggestionResponse())
                    }
                })
    }

    /**
     * Both adapters are built from the same response, so the suggestion list and the tag list
     * always match. executePendingBindings applies the new suggestions variable at once instead of
     * on the next frame.
     */
    private fun showSuggestions(suggestions: SearchSuggestionResponse) {
        binding.setSuggestions(suggestions)
        binding.suggestionList.adapter = SearchSuggestionAdapter(this, suggestions)
        binding.resultsList.adapter = SearchTagAdapter(this, suggestions)
        binding.executePendingBindings()
    }
}
