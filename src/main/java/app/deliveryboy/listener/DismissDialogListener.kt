/*
 * Dismisses the clicked dialog and, only when the fragment's binding has no list data, pops the
 * activity's fragment back stack; a null activity skips the pop.
 */
package app.deliveryboy.listener

import android.content.DialogInterface

class DismissDialogListener(private val fragment: DeliveryBoyFragment) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
        if (fragment.mContentViewBinding.listData == null) {
            fragment.activity
                    ?.supportFragmentManager
                    ?.popBackStack()
        }
    }
}
