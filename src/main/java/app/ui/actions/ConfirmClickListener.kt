/*
 * Dialog button handler that closes the dialog, then passes its stored FingerprintForm to the
 * owner's attemptLogin, whichever button was pressed.
 */
package app.ui.actions

import android.content.DialogInterface
import app.user.form.FingerprintForm

class ConfirmClickListener(val owner: LoginPresenter, val item : FingerprintForm) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface,
                         i: Int) {
        dialogInterface.dismiss(); owner.attemptLogin(item)
    }
}
