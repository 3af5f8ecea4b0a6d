/*
 * Clears all catalog filters on click. It hides the selected-filter views and empties the shared
 * selected list, along with the host CatalogActivity's filter JSON and entries. It then resets
 * paging to page 1, refreshes the products and reloads the fragment's page.
 */
package app.ui.fragments

import android.view.View
import com.lorvilia.mobikul.activities.CatalogActivity
import org.json.JSONArray

class ClearAllFiltersListener(private val fragment: CatalogFilterFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.mContentViewBinding.selectedFiltersLayout.visibility = View.GONE
        fragment.mContentViewBinding.clearAll.visibility = View.GONE

        // This list is class-level state, so reassigning it gives every reader an empty selection.
        CatalogFilterFragment.selectedFilterList = ArrayList()

        (fragment.context as CatalogActivity).filtersJson = JSONArray()
        (fragment.context as CatalogActivity).filterEntries.clear()
        (fragment.context as CatalogActivity).pageNumber = 1
        (fragment.context as CatalogActivity).catalogProductsBinding()
            .setRefreshing((fragment.context as CatalogActivity).filtersJson.length() > 0)
        (fragment.context as CatalogActivity).refreshProducts()
        fragment.loadPage(false, false)
    }
}
