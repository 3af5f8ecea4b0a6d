/*
 * Builds a bottom-sheet list of sort options from the hosting catalog activity's sorting data.
 * Each sorting entry yields two radio buttons, ascending then descending, labelled with the
 * entry's label plus a direction suffix. The button matching the activity's current sort array is
 * pre-checked; index 0 of that array holds the code and index 1 the direction. Only after all
 * buttons exist is a SortCheckedChangeListener attached to the group. The fragment must be hosted
 * by a CatalogActivity, since its context is cast to that type.
 */
package app.ui.fragments

import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.R
import app.databinding3.FragmentSortBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorvilia.mobikul.activities.CatalogActivity
import com.lorvilia.mobikul.models.catalog.SortingData
import org.json.JSONException
import uk.co.chrisjenx.calligraphy.TypefaceUtils

class SortBottomSheetFragment : BottomSheetDialogFragment() {
    lateinit var contentViewBinding: FragmentSortBottomSheetBinding
    val positionKey: String = "position"
    val nameKey: String = "name"
    val priceKey: String = "price"
    /**
     * orderDesc and orderAsc only pick which suffix getSortSuffix returns. They are not the
     * direction values read from the sort array.
     */
    val orderDesc: Int = 1
    val orderAsc: Int = 2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        contentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_sort_bottom_sheet, container, false)
        return contentViewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs after onCreateView has set contentViewBinding, so the radio group already
        // exists. It throws if the activity's products is null.
        for (item: SortingData in (context as CatalogActivity).mContentViewBinding.products!!.sortingData) {
            val rbAsc: RadioButton = RadioButton(context)
            rbAsc.text = String.format("%s %s", item.label, getSortSuffix(item.code, orderAsc))
            rbAsc.textSize = 14f
            rbAsc.typeface = TypefaceUtils.load(context!!.assets, "fonts/Montserrat-Regular.ttf")
            rbAsc.setTextColor(ContextCompat.getColor(context!!, R.color.text_color_primary))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                rbAsc.buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(context!!, R.color.actionBarItemsColor))
            }
            rbAsc.setHighlightColor(resources.getColor(R.color.actionBarItemsColor))

            val rbDesc: RadioButton = RadioButton(context)
            rbDesc.text = String.format("%s %s", item.label, getSortSuffix(item.code, orderDesc))
            rbDesc.textSize = 14f
            rbDesc.typeface = TypefaceUtils.load(context!!.assets, "fonts/Montserrat-Regular.ttf")
            rbDesc.setTextColor(ContextCompat.getColor(context!!, R.color.text_color_primary))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                rbDesc.buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(context!!, R.color.actionBarItemsColor))
            }
            // Adding ascending before descending gives each sorting entry an adjacent pair of
            // buttons in the group.
            contentViewBinding.sortRadioGroup.addView(rbAsc)
            contentViewBinding.sortRadioGroup.addView(rbDesc)

            try {
                // A direction of 0 in the sort array checks the ascending button, and any other
                // value checks the descending one. For example, code "price" with direction 1
                // checks the descending price button.
                if ((context as CatalogActivity).sortArray.getString(0) == item.code) {
                    if ((context as CatalogActivity).sortArray.getInt(1) == 0) {
                        rbAsc.isChecked = true
                    } else {
                        rbDesc.isChecked = true
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        // Sorting Selection Change Listener
        contentViewBinding.sortRadioGroup.setOnCheckedChangeListener(SortCheckedChangeListener(this))
    }

    /**
     * Chooses the label suffix. "name" gets the A-to-Z or Z-to-A strings, while every other code,
     * null included, gets the low-to-high or high-to-low strings. Any sortOrder other than
     * orderAsc is treated as descending.
     */
    fun getSortSuffix(code: String?, sortOrder: Int): String {
        if (code == nameKey) {
            return if (sortOrder == orderAsc) {
                getString(R.string.sort_by_suffix_a2z)
            } else {
                getString(R.string.sort_by_suffix_z2a)
            }
        } else if (code == positionKey || code == priceKey) {
            return if (sortOrder == orderAsc) {
                getString(R.string.sort_by_suffix_l2h)
            } else {
                getString(R.string.sort_by_suffix_h2l)
            }
        } else {
            return if (sortOrder == orderAsc) {
                getString(R.string.sort_by_suffix_l2h)
            } else {
                getString(R.string.sort_by_suffix_h2l)
            }
        }
    }
}
