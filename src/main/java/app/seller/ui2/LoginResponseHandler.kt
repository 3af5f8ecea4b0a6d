/*
 * Extends the login presenter so that, after the base preferences are saved, the seller,
 * pending-seller and admin flags from the login reply are also stored in the customerPreference
 * file.
 */
package app.seller.ui2

import android.content.Context
import app.ui.actions.LoginPresenter
import app.ui.fragments.BaseFragment3
import com.lorvilia.mobikul.models.user.LoginResponseModel

class LoginResponseHandler(fragment: BaseFragment3) : LoginPresenter(fragment) {
    override fun saveCustomerPreferences(loginRespone: LoginResponseModel) {
        super.saveCustomerPreferences(loginRespone)
        // A detached fragment makes context!! throw, and the catch only prints it, so the flags go
        // unwritten while the base save has already run.
        try {
            val sellerEditor = fragment.context!!.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit()
            sellerEditor.putBoolean("isSeller", loginRespone.isSeller).commit()
            val pendingEditor = fragment.context!!.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit()
            pendingEditor.putBoolean("isPendingSeller", loginRespone.isPending).commit()
            val adminEditor = fragment.context!!.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit()
            adminEditor.putBoolean("isAdmin", loginRespone.isAdmin).commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
