/*
 * Dialog button handler that dismisses the dialog, then finishes the owner's activity.
 */
package app.ui.actions

import android.content.DialogInterface

class ActivityFinishListener(private val owner: CustomerModel) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        owner.activity.finish()
    }
}
