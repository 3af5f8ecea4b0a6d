package app.cyberen.handlers

import android.content.DialogInterface

/**
 * Class : CloseDialogListener <br></br>
 *
 *
 * Dismisses the clicked dialog.<br></br>
 *
 * */
object CloseDialogListener : DialogInterface.OnClickListener {
    /**
     * Any button only dismisses the dialog; ix is ignored.
     */
    override fun onClick(dialogInterface: DialogInterface, ix: Int) {
        dialogInterface.dismiss()
    }
}
