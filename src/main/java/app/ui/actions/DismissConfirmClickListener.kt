/*
 * Singleton listener whose only action is dismissing the clicked dialog.
 */
package app.ui.actions

import android.content.DialogInterface

object DismissConfirmClickListener: DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
}
