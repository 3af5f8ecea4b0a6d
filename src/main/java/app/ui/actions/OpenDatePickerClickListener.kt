/*
 * Dialog button handler that dismisses the dialog and then shows a new BaseFragment as a dialog
 * fragment.
 */
package app.ui.actions

import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import app.ui.fragments.BaseFragment

class OpenDatePickerClickListener(private val owner: OrderDetailsViewModel) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        val dialogFragment: DialogFragment = BaseFragment()
        // If the owner's fragment has no activity, for example after detaching, no dialog fragment
        // is shown.
        owner.mFragmentContext.activity?.supportFragmentManager?.let {
            dialogFragment.show(it, BaseFragment::class.java.simpleName)
        }
    }

}
