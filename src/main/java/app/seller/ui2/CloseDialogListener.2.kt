package app.seller.ui2

import android.content.DialogInterface

/**
 * Shared stateless handler whose only action is dismissing the clicked dialog.
 */
object CloseDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
    }
}
