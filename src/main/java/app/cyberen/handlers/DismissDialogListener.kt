package app.cyberen.handlers

import android.content.DialogInterface

/**
 * Class : DismissDialogListener <br></br>
 *
 *
 * Dismisses the clicked dialog.<br></br>
 *
 * */
object DismissDialogListener : DialogInterface.OnClickListener {

    /**
     * Shared stateless object. Any button just dismisses the dialog.
     */
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
    }
}
