package app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding2.LayoutIds
import app.databinding3.ForgotPasswordBindingBase
import app.ui.actions.ForgotPasswordHandler
import app.user.form.Token

/**
 * Shows a dialog that cannot be cancelled. Its form is filled in from the "email" argument, and
 * ForgotPasswordHandler, which is given this fragment, handles its actions.
 */
class ForgotPasswordDialog : DialogFragment() {
    /**
     * Set in onCreateView. Calling viewModel() before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ForgotPasswordBindingBase

    /** The dialog's binding, as ForgotPasswordBinding2 reads it. */
    fun viewModel(): ForgotPasswordBindingBase = binding


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_forgot_password_dialog, container, false)

        // Back presses and taps outside the dialog do not close it.
        isCancelable = false

        binding.setLoading(false)
        // The arguments bundle must be set, or this throws. If the "email" key is missing, the
        // Token gets a null email.
        val email = arguments!!.getString("email")
        binding.setForm(Token(email))

        binding.setHandler(ForgotPasswordHandler(this))

        return binding.root
    }



    override fun onDestroyView() {
        super.onDestroyView()
    }
}
