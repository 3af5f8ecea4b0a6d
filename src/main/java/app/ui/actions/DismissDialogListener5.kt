/*
 * Singleton click listener that dismisses its dialog on any button.
 */
package app.ui.actions

import android.content.DialogInterface

object DismissDialogListener5: DialogInterface.OnClickListener{
  override fun onClick(dialogInterface: DialogInterface, i: Int) {
    dialogInterface.dismiss()
  }
}
