/*
 * Copies the suffix spinner's selected text into the account info's suffixValue. A null
 * mAccountInfo throws, and an emptied selection leaves the value as it is.
 */
package app.listeners

import android.view.View
import android.widget.AdapterView
import com.lorvilia.mobikul.activities.AccountInfoActivity

class SuffixSelectListener(val activity:AccountInfoActivity) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(suffixSpinner: AdapterView<*>, view: View?, position: Int, id: Long) {
        activity.contentViewBinding.mAccountInfo?.run { suffixValue = suffixSpinner.selectedItem.toString() }?:throw NullPointerException()
    }

    override fun onNothingSelected(parent: AdapterView<*>) {}
}
