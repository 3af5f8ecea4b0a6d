package app.dialog

import android.content.DialogInterface

// Shared listener that only dismisses the dialog (the fallback OK button of the alerts).
object AlertDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
    }

    @JvmStatic
    val instance: AlertDismissListener
        get() = this
}
