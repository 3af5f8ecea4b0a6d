/*
 * A button listener whose only effect is dismissing its dialog.
 */
package app.seller.ui2

import android.content.DialogInterface

internal object DismissDialogListener : DialogInterface.OnClickListener {
    override fun onClick(d: DialogInterface, which: Int) {
        d.dismiss()
    }

}
