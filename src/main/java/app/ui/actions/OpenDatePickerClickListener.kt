package app.ui.actions

import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import app.ui.fragments.BaseFragment

class OpenDatePickerClickListener(private val fragment: OrderDetailsViewModel) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // The prompt closes first. A new BaseFragment is shown only while the owning fragment
        // still has an activity; otherwise nothing appears.
        dialog.dismiss()
        val dialogFragment: DialogFragment = BaseFragment()
        fragment.mFragmentContext.activity?.supportFragmentManager?.let {
            dialogFragment.show(it, BaseFragment::class.java.simpleName)
        }
    }

}
