/*
 * Copies the prefix spinner's selected text into the account info's prefixValue. A null
 * mAccountInfo throws, and an emptied selection leaves the value as it is.
 */
package app.listeners

import android.view.View
import android.widget.AdapterView
import com.lorvilia.mobikul.activities.AccountInfoActivity

class PrefixSelectListener(val activity:AccountInfoActivity) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(prefixSpinner: AdapterView<*>, view: View?, position: Int, id: Long) {
        activity.contentViewBinding.mAccountInfo?.run { prefixValue = prefixSpinner.selectedItem.toString() }?:throw NullPointerException()
    }

    override fun onNothingSelected(parent: AdapterView<*>) {}
}
