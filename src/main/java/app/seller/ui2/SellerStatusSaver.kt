/*
 * Sign-up view model that, after the base success handling, writes the response's seller,
 * pending-seller and admin flags as booleans into the private "customerPreference" shared
 * preferences.
 */
package app.seller.ui2

import android.content.Context.MODE_PRIVATE
import app.ui.actions.SignUpViewModel
import app.ui.fragments.SignUpFragment
import com.lorvilia.mobikul.models.user.SignUpResponseModel

/**
 * Saves the seller, pending seller and admin flags after sign-up
 */
class SellerStatusSaver (
        fragment: SignUpFragment
) : SignUpViewModel (fragment) {

    override fun onSuccess(model: SignUpResponseModel) {
        super.onSuccess(model)
        // Each flag gets its own edit and synchronous commit. A missing fragment context makes !!
        // throw, and the catch only prints the stack trace, so the base success handling is not
        // undone.
        try {
            mFragmentContext.context!!.getSharedPreferences("customerPreference", MODE_PRIVATE)
                    .edit().putBoolean("isSeller", model.isSeller).commit()
            mFragmentContext.context!!.getSharedPreferences("customerPreference", MODE_PRIVATE)
                    .edit().putBoolean("isPendingSeller", model.isPending).commit()
            mFragmentContext.context!!.getSharedPreferences("customerPreference", MODE_PRIVATE)
                    .edit().putBoolean("isAdmin", model.isAdmin).commit()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
