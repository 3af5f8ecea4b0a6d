package app.ui.actions

import android.content.DialogInterface

/**
 * Listener that dismisses the dialog and invokes the toggle callbacks on the owner.
 */
class ToggleDialogClickListener(val owner: ToggleDialogOwner) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        // The enabled flag is read at click time, and the button index is ignored.
        if (owner.enabled) {
            owner.onEnabled()
        } else {
            owner.onDisabled()
        }
    }
}
