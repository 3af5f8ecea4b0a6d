/*
 * Binds the login form: the email and password fields are kept in two-way sync with a
 * FingerprintForm, and a progress bar's visibility follows the show-password flag. The binding
 * also sets hints and text style and wires four click targets through IndexedClickListener into
 * onItemClick. The setters and the observed form set bits in mDirtyFlags (0x1 login data, 0x2
 * show-password, 0x4 presenter, 0x8 full invalidation) and request a rebind. executeBindings takes
 * and clears those bits under a lock and updates only the views whose inputs changed. Typing fires
 * the inverse listeners, which write the text back into the form.
 */
package app.databinding3

import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.R
import app.dialog.AppUtils
import app.dialog.BindingAdapters
import app.ui.actions.LoginPresenter
import app.ui.fragments.ForgotPasswordDialog
import app.ui.click.IndexedClickListener
import app.user.form.FingerprintForm
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.lorvilia.mobikul.activities.LoginAndSignUpActivity

/**
 * Views that the base class exposes are passed up from their slots in the bindings array. The
 * remaining views are cast in init.
 */
class LoginFormBinding private constructor(component: DataBindingComponent?, root: View, bindings: Array<out Any?>) : BaseLoginFormBinding(component, root, 1, bindings[2] as TextInputLayout?, bindings[12] as LottieAnimationView?, bindings[11] as TextView?, bindings[6] as AppCompatTextView?, bindings[10] as View?, bindings[0] as RelativeLayout?, bindings[4] as TextInputLayout?), IndexedClickListener.ItemClickCallback {
    /**
     * Text-change callback for the email field: it copies the current text into
     * loginData.username, so the form holds what was typed. If no form is set, the text is
     * dropped.
     */
    val emaileditandroidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            // Inverse of loginData.username
            val emailEditTextGetTextJavaLangString = TextViewBindingAdapter.getTextString(emailEdit)
            // localize variable for loginData
            val loginDataJavaLangObject = loginData
            if (loginDataJavaLangObject != null) {
                loginDataJavaLangObject.username = emailEditTextGetTextJavaLangString
            }
        }
    }
    /**
     * Same as the email listener, but writes loginData.password from the password field.
     */
    val passwordeditandroidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            // Inverse of loginData.password
            val passwordEditTextGetTextJavaLangString = TextViewBindingAdapter.getTextString(passwordEdit)
            // localize variable for loginData
            val loginDataJavaLangObject = loginData
            if (loginDataJavaLangObject != null) {
                loginDataJavaLangObject.password = passwordEditTextGetTextJavaLangString
            }
        }
    }
    /**
     * Starts at -1, with all bits set, until invalidateAll in init assigns 0x8.
     */
    var mDirtyFlags: Long = -1
    val closeButton: AppCompatImageView
    val emailEdit: TextInputEditText
    val passwordEdit: TextInputEditText
    val loginButton: Button
    val signUpButton: Button
    val progressBar: ProgressBar
    /**
     * The ids used below are 1 close, 2 forgot password, 3 login and 4 sign up. Each id comes back
     * as sourceView in onItemClick.
     */
    val mCallback4: View.OnClickListener
    val mCallback2: View.OnClickListener
    val mCallback1: View.OnClickListener
    val mCallback3: View.OnClickListener

    /**
     * mapBindings collects 13 views. sViewsWithIds supplies slots 10 to 12 for the views that are
     * found by their id.
     */
    constructor(component: DataBindingComponent?, root: View) : this(component, root, ViewDataBinding.mapBindings(component, root, 13, null, sViewsWithIds))

    init {
        // emailTil, forgotPasswordButton, forgotPasswordText and passwordTil are base-class
        // properties, so only their tags are cleared here.
        emailTil.tag = null
        forgotPasswordButton.tag = null
        forgotPasswordText.tag = null
        closeButton = bindings[1] as AppCompatImageView
        closeButton.tag = null
        emailEdit = bindings[3] as TextInputEditText
        emailEdit.tag = null
        passwordEdit = bindings[5] as TextInputEditText
        passwordEdit.tag = null
        loginButton = bindings[7] as Button
        loginButton.tag = null
        signUpButton = bindings[8] as Button
        signUpButton.tag = null
        progressBar = bindings[9] as ProgressBar
        progressBar.tag = null
        passwordTil.tag = null
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        mCallback4 = IndexedClickListener(this, 4)
        mCallback2 = IndexedClickListener(this, 2)
        mCallback1 = IndexedClickListener(this, 1)
        mCallback3 = IndexedClickListener(this, 3)
        // Runs last, so every field and callback exists before the first rebind is requested.
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Flags are copied and cleared under the lock the setters use, so a change made during
        // this pass stays pending for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val showPasswordJavaLangBooleanBoolean: Boolean? = mShowPassword
        val loginDataJavaLangObject: FingerprintForm? = loginData
        // Mask 0xa covers the show-password bit (0x2) and full invalidation (0x8).
        val dirtyFlagsAndla = dirtyFlags and 0xaL
        // 0 equals View.VISIBLE, so the bar stays visible unless the flag turns out false.
        var showPasswordLoginDataPasswordEditTextInt = 0
        if (dirtyFlagsAndla != 0L) {
            // safeUnbox turns a null flag into false. For example, a flag of true keeps the bar
            // visible, while false or null hides it with GONE.
            val showPasswordGetJavaLangBooleanBoolean = ViewDataBinding.safeUnbox(showPasswordJavaLangBooleanBoolean)
            if (dirtyFlagsAndla != 0L) {
                dirtyFlags = if (showPasswordGetJavaLangBooleanBoolean) {
                    dirtyFlags or 0x20L
                } else {
                    dirtyFlags or 0x10L
                }
            }
            // read ShowPassword ? View.VISIBLE : View.GONE
            if (!showPasswordGetJavaLangBooleanBoolean) {
                showPasswordLoginDataPasswordEditTextInt = View.GONE
            }
        }
        // Mask 0x9 covers login data and full invalidation. When either is pending but the form is
        // null, both fields are cleared to null.
        val dirtyFlagsAndl = dirtyFlags and 0x9L
        val loginDataPassword: String?
        val loginDataUsername: String?
        if (dirtyFlagsAndl != 0L && loginDataJavaLangObject != null) {
            // read loginData.password
            loginDataPassword = loginDataJavaLangObject.password
            // read loginData.username
            loginDataUsername = loginDataJavaLangObject.username
        } else {
            loginDataUsername = null
            loginDataPassword = null
        }
        // One-time wiring done only on full invalidation: hints, text style, click listeners and
        // text watchers. None of these depend on a bound variable.
        if (dirtyFlags and 0x8L != 0L) {
            BindingAdapters.setHint(emailTil, emailTil.resources.getString(R.string.email_address))
            forgotPasswordButton.setOnClickListener(mCallback2)
            BindingAdapters.applyTextStyle(forgotPasswordText, AppUtils.textStyle)
            closeButton.setOnClickListener(mCallback1)
            // The inverse listener is the only non-null argument, so every text change writes back
            // into the form and does nothing else.
            TextViewBindingAdapter.setTextWatcher(emailEdit, null, null, null, emaileditandroidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(passwordEdit, null, null, null, passwordeditandroidTextAttrChanged)
            loginButton.setOnClickListener(mCallback3)
            signUpButton.setOnClickListener(mCallback4)
            BindingAdapters.setHint(passwordTil, passwordTil.resources.getString(R.string.password))
        }
        if (dirtyFlagsAndl != 0L) {
            // The library's setText skips the update when the text is unchanged, which stops the
            // write-back from the inverse listeners from looping.
            TextViewBindingAdapter.setText(emailEdit, loginDataUsername)
            TextViewBindingAdapter.setText(passwordEdit, loginDataPassword)
        }
        if (dirtyFlags and 0xaL != 0L) {
            progressBar.visibility = showPasswordLoginDataPasswordEditTextInt
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x8 falls inside both 0xa and 0x9, so a full pass also refreshes the progress bar
            // and both fields.
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun setLoginData(PropertyModel: FingerprintForm?) {
        // Registers the form as local field 0 so that its property changes reach onFieldChange,
        // then stores it.
        updateRegistration(0, PropertyModel)
        mLoginData = PropertyModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    override fun setShowPassword(PropertyModel: Boolean?) {
        mShowPassword = PropertyModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(50)
        super.requestRebind()
    }

    override fun setPresenter(viewModel: LoginPresenter?) {
        // Bit 0x4 matches no mask in executeBindings; the presenter is read only when a click
        // arrives.
        mPresenter = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(33)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        var changed = false
        // only the login data (local field 0) is observed
        if (localFieldId != 0) {
            return false
        }
        val loginDataObject = `object` as FingerprintForm?
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
                changed = true
            }
        }
        return changed
    }

    override fun onItemClick(sourceView: Int, view: View) {
        // read presenter
        val loginPresenterJavaLangObject = mPresenter
        when (sourceView) {
            1 -> {
                // close button
                if (loginPresenterJavaLangObject != null) {
                    // Focus is requested on the fragment's email field, and then the fragment is
                    // dismissed. With a null presenter the close tap does nothing.
                    AppUtils.KeyboardHelper.requestFocus(loginPresenterJavaLangObject.fragment.mContentViewBinding.emailTil)
                    loginPresenterJavaLangObject.fragment.dismiss()
                }
            }
            2 -> {
                // forgot password
                val loginDataJavaLangObject: FingerprintForm? = loginData
                if (loginPresenterJavaLangObject != null && loginDataJavaLangObject != null) {
                    val loginDataUsername: String? = loginDataJavaLangObject.username
                    val forgotPasswordObject = ForgotPasswordDialog()
                    val bundleObject = Bundle()
                    // The username is passed even when it is null. With a null presenter or form,
                    // the dialog is not shown.
                    bundleObject.putString("email", loginDataUsername)
                    forgotPasswordObject.arguments = bundleObject
                    val fragmentManagerJavaLangObject = loginPresenterJavaLangObject.fragment.childFragmentManager
                    val simpleNameJavaLangString = ForgotPasswordDialog::class.java.simpleName
                    // Shown on the fragment's child fragment manager, so the dialog belongs to the
                    // login fragment.
                    forgotPasswordObject.show(fragmentManagerJavaLangObject, simpleNameJavaLangString)
                }
            }
            3 -> {
                // login
                val loginDataJavaLangObject: FingerprintForm? = loginData
                if (loginPresenterJavaLangObject != null) {
                    // The form may be null here; attemptLogin receives it without a check.
                    loginPresenterJavaLangObject.attemptLogin(loginDataJavaLangObject)
                }
            }
            4 -> {
                // sign up
                if (loginPresenterJavaLangObject != null) {
                    loginPresenterJavaLangObject.fragment.dismiss()
                    val context = loginPresenterJavaLangObject.fragment.context
                    // Throws ClassCastException when the context is not a LoginAndSignUpActivity.
                    // The handler!! on the next line throws if no handler is bound.
                    val loginAndSignUpActivityJavaLangObject = context as LoginAndSignUpActivity
                    val mContentViewBindingHandler = loginAndSignUpActivityJavaLangObject.mContentViewBinding.handler!!
                    mContentViewBindingHandler.hidden()
                }
            }
        }
    }

    companion object {
        /**
         * Maps view ids to bindings-array slots 10 to 12, used by mapBindings for views located by
         * id.
         */
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.keyboard_height_layout, 10)
            sViewsWithIds.put(R.id.fingerprint_error_tv, 11)
            sViewsWithIds.put(R.id.finger_print_iv, 12)
        }
    }
}
