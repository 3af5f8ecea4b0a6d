package app.ui.fragments

import android.content.DialogInterface

/**
 * Closes the clicked dialog first, then calls the host's onDismissed.
 */
class DismissAndRunListener(val host: DialogHost) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        host.onDismissed()
    }
}
