package app.ui.fragments

import android.widget.RadioGroup
import com.lorvilia.mobikul.activities.CatalogActivity
import org.json.JSONArray

/**
 * The sort group holds two buttons per sorting entry, ascending then descending. Checking one
 * stores the entry's code and direction (0 ascending, 1 descending) on the catalog and applies it.
 */
class SortCheckedChangeListener(val fragment: SortBottomSheetFragment) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val index = group.indexOfChild(group.findViewById(checkedId))
        if (index < 0) {
            return
        }
        val activity = fragment.context as CatalogActivity
        val item = activity.mContentViewBinding.products!!.sortingData[index / 2]
        activity.sortArray = JSONArray().put(item.code).put(index % 2)
        applySort()
    }

    fun applySort() {
        val activity = fragment.context as CatalogActivity
        fragment.dismiss()
        activity.refreshProducts()
    }
}
