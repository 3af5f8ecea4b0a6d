/*
 * A dialog button listener that closes the dialog and then calls submitReport again, which sends
 * the report once more.
 */
package app.seller.ui2

import android.content.DialogInterface

class ReportDialogClickListener(private val presenter: ReportPresenter) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        presenter.submitReport()
    }
}
