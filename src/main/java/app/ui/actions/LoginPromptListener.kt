package app.ui.actions

import android.content.DialogInterface
import com.lorvilia.mobikul.helpers.MobikulApplication

/** Login button of the "login required" dialog of a cart row: opens the login screen. */
class LoginPromptListener(val handler: DialogHelper) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        val context = handler.fragment.context!!
        context.startActivity((context.applicationContext as MobikulApplication).getLoginAndSignUpIntent(context))
    }
}
