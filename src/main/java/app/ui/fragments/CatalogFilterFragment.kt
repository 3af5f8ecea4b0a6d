package app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding2.LayoutIds
import app.databinding3.FragmentFilterBottomSheetBinding
import com.asiantrade.android.R
import com.lorvilia.mobikul.activities.CatalogActivity
import org.json.JSONArray
import org.json.JSONObject

/**
 * Filter sheet of the catalog: the filters already picked (each removable) and the layered
 * options of the current product list. Picking or removing a filter reloads the products from the
 * first page; the sheet applies what is picked when it closes too.
 */
class CatalogFilterFragment : BaseBottomSheetDialog() {

    companion object {
        /** Labels of the picked filters, as shown in the sheet. */
        @JvmStatic
        var selectedFilterList: ArrayList<String> = ArrayList()
    }

    lateinit var mContentViewBinding: FragmentFilterBottomSheetBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mContentViewBinding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_filter_bottom_sheet, container, false)
        return mContentViewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mContentViewBinding.clearAll.setOnClickListener(ClearAllFiltersListener(this))
        loadPage(true, false)
    }

    /**
     * Draws the picked filters and the options still open. The flags come from the callers; the
     * options are always those of the catalog's last response.
     */
    fun loadPage(showSelected: Boolean, isRefresh: Boolean) {
        val activity = context as CatalogActivity
        val entries = activity.filterEntries
        selectedFilterList = ArrayList()

        mContentViewBinding.selectedFiltersLayout.removeAllViews()
        for (entry in entries.entries) {
            val label = labelOf(activity, entry.key, entry.value)
            selectedFilterList.add(label)
            val chip = makeRow(label)
            chip.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.drawable.ic_close_grey_wrapper), null)
            chip.setOnClickListener(SelectedFilterRemoveListener(this, entry))
            mContentViewBinding.selectedFiltersLayout.addView(chip)
        }
        val anySelected = entries.isNotEmpty()
        mContentViewBinding.selectedFiltersLayout.visibility = if (anySelected && (showSelected || !isRefresh)) View.VISIBLE else View.GONE
        mContentViewBinding.clearAll.visibility = if (anySelected) View.VISIBLE else View.GONE

        mContentViewBinding.filterOptionsLayout.removeAllViews()
        val layeredData = activity.mContentViewBinding.products?.layeredData ?: return
        for (filter in layeredData) {
            // A filter already picked is not offered again.
            val code = filter.code ?: continue
            if (entries.containsKey(code)) continue
            val heading = makeRow(filter.label ?: "")
            heading.setTextColor(ContextCompat.getColor(activity, R.color.text_color_primary))
            mContentViewBinding.filterOptionsLayout.addView(heading)
            for (option in filter.options) {
                val optionId = option.id ?: continue
                val row = makeRow(if (option.count > 0) "${option.label} (${option.count})" else option.label ?: "")
                row.setOnClickListener {
                    entries[code] = optionId
                    applyFilters()
                    loadPage(true, false)
                }
                mContentViewBinding.filterOptionsLayout.addView(row)
            }
        }
    }

    private fun labelOf(activity: CatalogActivity, code: String, value: String): String {
        val filter = activity.mContentViewBinding.products?.layeredData?.firstOrNull { it.code == code }
        val option = filter?.options?.firstOrNull { it.id == value }
        return if (filter != null && option != null) "${filter.label}: ${option.label}" else value
    }

    private fun makeRow(text: String): AppCompatTextView {
        val row = AppCompatTextView(context!!)
        row.text = text
        val padding = (12 * resources.displayMetrics.density).toInt()
        row.setPadding(padding, padding, padding, padding)
        row.setTextColor(ContextCompat.getColor(context!!, R.color.text_color_secondary))
        return row
    }

    /** Writes the picked filters to the catalog request and reloads the products from page 1. */
    private fun applyFilters() {
        val activity = context as CatalogActivity
        val json = JSONArray()
        for ((code, value) in activity.filterEntries) {
            json.put(JSONObject().put("code", code).put("value", value))
        }
        if (json.toString() == activity.filtersJson.toString()) {
            return
        }
        activity.filtersJson = json
        activity.catalogProductsBinding().setRefreshing(json.length() > 0)
        activity.refreshProducts()
    }

    /**
     * Runs when the sheet's view goes away and after a picked filter is removed: the remaining
     * filters are applied, and the sheet redrawn while it is still shown.
     */
    override fun releaseResources() {
        if (context !is CatalogActivity) return
        applyFilters()
        if (isResumed) {
            loadPage(true, true)
        }
    }
}
