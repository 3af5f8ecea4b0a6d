package app.ui.fragments

import android.view.View
import com.lorvilia.mobikul.activities.CatalogActivity

/**
 * The context cast throws unless the fragment is hosted by a CatalogActivity.
 */
class SelectedFilterRemoveListener(private val fragment: CatalogFilterFragment, private val entry: Map.Entry<*, *>) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Drops the entry itself from the activity's selected filters
        (fragment.context as CatalogActivity).filterEntries.entries.remove(entry)
        fragment.releaseResources()
    }
}
