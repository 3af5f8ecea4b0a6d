/*
 * Singleton dialog click listener that dismisses the clicked dialog, whichever button fired.
 */
package app.ui.actions

import android.content.DialogInterface

object DismissDialogListenerC2: DialogInterface.OnClickListener {
  override fun onClick(dialogInterface: DialogInterface, i: Int) {
    dialogInterface.dismiss()
  }
}
