/*
 * Checks the account form on save and, only when every rule passes, posts it through
 * saveAccountInfo off the main thread. The text fields supply the values, while the bound
 * mAccountInfo model supplies the prefix, the suffix and the stored e-mail. On a successful reply
 * that model and the saved customer preferences are updated so both match what was sent. Any reply
 * message, or a generic error text, is shown through the activity's shared toast.
 */
package app.shop.client.actions

import android.util.Patterns
import android.widget.Toast
import app.databinding2.StringResources
import app.dialog.AppUtils
import app.dialog.SessionUtils
import app.network.ResponseObserver
import app.network.RetrofitClient
import com.google.android.material.textfield.TextInputLayout
import com.lorvilia.mobikul.activities.AccountInfoActivity
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** Presenter variable of the account info page (ActivityAccountInfoBinding.setPresenter): checks and saves the form. */
class AccountInfoPresenter(val activity: AccountInfoActivity) {

    /**
     * Names and a valid e-mail are required; a new password needs the current one and the same
     * value twice, a new e-mail the current password. The server checks them again.
     */
    fun onClickSave() {
        val binding = activity.contentViewBinding
        // Without a bound account model there is nothing to compare or update, so the tap is
        // ignored.
        val info = binding.mAccountInfo ?: return
        // Old errors are cleared first so that only the rule failing this time is marked.
        listOf(binding.firstNameLayout, binding.lastNameLayout, binding.emailLayout, binding.oldPasswordLayout,
                binding.newPasswordLayout, binding.confirmPasswordLayout).forEach { it.error = null }
        val firstName = text(binding.firstNameLayout)
        val lastName = text(binding.lastNameLayout)
        val email = text(binding.emailLayout)
        // Passwords are read untrimmed, unlike the names and the e-mail, so spaces count as
        // characters.
        val currentPassword = binding.oldPasswordLayout.editText!!.text.toString()
        val newPassword = binding.newPasswordLayout.editText!!.text.toString()
        // The when stops at the first failing rule, so each tap flags one field: with an empty
        // first name and a bad e-mail, only the first name is marked. The e-mail counts as changed
        // only if it differs ignoring case, so a change of letter case alone needs no current
        // password.
        val error = when {
            firstName.isEmpty() -> binding.firstNameLayout to required(StringResources.first_name)
            lastName.isEmpty() -> binding.lastNameLayout to required(StringResources.last_name)
            !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> binding.emailLayout to
                    "${activity.getString(StringResources.enter_a_valid)} ${activity.getString(StringResources.email)}"
            (newPassword.isNotEmpty() || !email.equals(info.email, true)) && currentPassword.isEmpty() ->
                binding.oldPasswordLayout to required(StringResources.current_password)
            // Empty new and confirm fields are equal, so leaving both blank passes this check.
            newPassword != binding.confirmPasswordLayout.editText!!.text.toString() ->
                binding.confirmPasswordLayout to activity.getString(StringResources.password_match_issue)
            else -> null
        }
        // The message goes on the failing layout and focus moves to it, and no request is sent.
        if (error != null) {
            error.first.error = error.second
            AppUtils.KeyboardHelper.focusField(activity, error.first)
            return
        }
        RetrofitClient.getRetrofit().create(ApiDetails::class.java)
                .saveAccountInfo(SessionUtils.getStoreId(activity), SessionUtils.getCustomerToken(activity), info.prefixValue ?: "",
                        firstName, lastName, info.suffixValue ?: "", email, currentPassword, newPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseObserver<BaseModel>(activity, true) {
                    override fun onNext(model: BaseModel) {
                        super.onNext(model)
                        // Only a successful reply changes the local model and the stored name and
                        // e-mail, and empties the three password fields so they are not sent
                        // again.
                        if (model.success) {
                            info.firstName = firstName
                            info.lastName = lastName
                            info.email = email
                            SessionUtils.customerPreferences(activity).edit().putString("customerName", "$firstName $lastName")
                                    .putString("customerEmail", email).apply()
                            listOf(binding.oldPasswordLayout, binding.newPasswordLayout, binding.confirmPasswordLayout)
                                    .forEach { it.editText!!.setText("") }
                        }
                        // The server's message is toasted on failure as well as on success.
                        showToast(model.message)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        showToast(activity.getString(StringResources.something_went_wrong))
                    }
                })
    }

    /**
     * Each layout must wrap an EditText, or the !! throws.
     */
    private fun text(layout: TextInputLayout) = layout.editText!!.text.toString().trim()

    private fun required(label: Int) = "${activity.getString(label)} ${activity.getString(StringResources.is_required)}"

    private fun showToast(message: String) {
        if (message.isNotEmpty()) {
            activity.mToast?.cancel()
            activity.mToast = Toast.makeText(activity, message, Toast.LENGTH_LONG)
            activity.mToast!!.show()
        }
    }
}
