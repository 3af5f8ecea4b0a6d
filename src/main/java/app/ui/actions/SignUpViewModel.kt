/*
 * Validates the sign-up form in the sheet, creates the account through the API and, on success,
 * stores the new session and closes LoginAndSignUpActivity. The checks run from password to first
 * name, so every invalid field gets its error in one pass; checkRequired sets or clears each
 * layout's error. The request runs on an IO thread and answers on the main thread, where the
 * loading state is cleared before any toast.
 */
package app.ui.actions

import android.content.Context
import android.util.Patterns
import android.widget.Toast
import app.databinding2.StringResources
import app.dialog.ErrorMessages
import app.dialog.SessionUtils
import app.network.ResponseObserver
import app.network.RetrofitClient
import com.google.android.material.textfield.TextInputLayout
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.LoginAndSignUpActivity
import com.lorvilia.mobikul.models.user.SignUpFormModel
import com.lorvilia.mobikul.models.user.SignUpResponseModel
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.ui.fragments.SignUpFragment

/**
 * View model of the sign-up sheet (fragment_signup_bottom_sheet): checks the form, creates the
 * account and logs the new customer in. The marketplace build extends onSuccess.
 */
open class SignUpViewModel(val mFragmentContext: SignUpFragment) {

    fun submitSignUp(form: SignUpFormModel?) {
        // A null form returns without touching any field errors.
        if (form == null) {
            return
        }
        val binding = mFragmentContext.mContentViewBinding
        var valid = checkRequired(binding.passwordLayout, form.password, StringResources.password)
        // The match check runs only when a password was typed, and it overwrites whatever
        // checkRequired just set. For example, password abc with confirmation abd: checkRequired
        // clears the error, then the mismatch message replaces it.
        if (!form.password.isNullOrEmpty() && form.password != form.confirmPassword) {
            binding.passwordLayout.error = mFragmentContext.getString(StringResources.password_match_issue)
            valid = false
        }
        if (!checkRequired(binding.emailLayout, form.emailAddr, StringResources.email)) {
            valid = false
        } else if (!Patterns.EMAIL_ADDRESS.matcher(form.emailAddr!!.trim()).matches()) {
            binding.emailLayout.error = mFragmentContext.getString(StringResources.enter_a_valid) + " " + mFragmentContext.getString(StringResources.email)
            valid = false
        }
        // checkRequired comes first in these expressions, so it always runs and sets its error.
        // Written as valid && checkRequired, the later fields would be skipped once one had
        // failed.
        valid = checkRequired(binding.lastNameLayout, form.lastName, StringResources.last_name) && valid
        valid = checkRequired(binding.firstNameLayout, form.firstName, StringResources.first_name) && valid
        if (!valid) {
            return
        }
        // Assumes the sheet is still attached when the button is pressed.
        val context = mFragmentContext.context!!
        binding.setLoading(true)
        // The names and the e-mail are sent trimmed, and shopURL is trimmed when present. The
        // seller choice is sent as 1 or 0, together with the push token and the platform string.
        RetrofitClient.getRetrofit().create(ApiDetails::class.java)
                .createAccount(SessionUtils.getStoreId(context), SessionUtils.getWebsiteId(context), form.prefix, form.firstName!!.trim(),
                        form.middleName, form.lastName!!.trim(), form.suffix, form.dob, form.taxVat, form.emailAddr!!.trim(), form.mobile,
                        form.password, if (form.signUpAsSeller) 1 else 0, form.shopURL?.trim(), SessionUtils.pushToken(context), "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseObserver<SignUpResponseModel>(context, true) {
                    override fun onNext(model: SignUpResponseModel) {
                        super.onNext(model)
                        binding.setLoading(false)
                        // onSuccess runs before the toast and before the activity closes, so the
                        // session is written first, and any override runs at that same point.
                        if (model.success) {
                            onSuccess(model)
                            showToast(context, model.message)
                            (context as LoginAndSignUpActivity).finishActivity()
                        } else {
                            showToast(context, model.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        binding.setLoading(false)
                        showToast(context, ErrorMessages.getMessage(context, e))
                    }
                })
    }

    /** Logs the new customer in: the same preferences a login writes. */
    open fun onSuccess(model: SignUpResponseModel) {
        // apply() writes to disk in the background, but the new values are visible at once to
        // later reads of the same preferences. quoteId starts at 0 for the new session.
        mFragmentContext.context!!.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit().apply {
            putBoolean("loggedIn", true)
            putInt("quoteId", 0)
            putInt("cartCount", model.cartCount)
            putString("customerToken", model.customerToken)
            putString("customerId", model.customerId)
            putString("customerName", model.customerName)
            putString("customerEmail", model.customerEmail)
            apply()
        }
    }

    private fun checkRequired(layout: TextInputLayout, value: String?, label: Int): Boolean {
        // Values of spaces only count as missing. A filled value clears any error left from an
        // earlier submit.
        if (value.isNullOrBlank()) {
            layout.error = mFragmentContext.getString(label) + " " + mFragmentContext.getString(StringResources.is_required)
            return false
        }
        layout.error = null
        return true
    }

    private fun showToast(context: Context, message: String) {
        if (message.isNotEmpty()) {
            // The context must be a BaseActivity, as LoginAndSignUpActivity is when it hosts this
            // sheet.
            val activity = context as BaseActivity
            activity.mToast?.cancel()
            activity.mToast = Toast.makeText(context, message, Toast.LENGTH_LONG)
            activity.mToast!!.show()
        }
    }
}
