package app.ui.actions

import android.content.DialogInterface
import app.ui.fragments.SortCheckedChangeListener

/**
 * Listener that dismisses the dialog and notifies the owner.
 */
class OwnerDismissClickListener(val owner: SortCheckedChangeListener) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        // Dismisses first, so the dialog closes whatever applySort then does.
        dialogInterface.dismiss()
        owner.applySort()
    }
}
