/*
 * Binds a sign-up form screen to a SignUpFormModel, a SignUpViewModel and a loading flag, pushing
 * model values into the views and pulling user edits back. Each setter sets a dirty bit under a
 * lock and requests a rebind; executeBindings later takes and clears those bits, reads the model
 * once, derives text and visibility values, and writes only the groups of views whose bits are
 * set. Text watchers and a checkbox listener copy edits straight back into the current form model.
 * Four indexed click listeners route taps into onItemClick, which acts through the view model's
 * fragment. invalidateAll runs once at construction so that the first pass installs hints,
 * watchers and click listeners.
 */
package app.databinding3

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.lorvilia.mobikul.activities.LoginAndSignUpActivity
import com.lorvilia.mobikul.models.user.SignUpFormModel

import app.databinding2.IdRes
import app.databinding2.StringResources
import app.databinding2.AppStyles
import app.ui.click.IndexedClickListener
import app.ui.actions.DatePickerListener
import app.ui.actions.SignUpViewModel
import app.dialog.AppUtils
import app.dialog.BindingAdapters

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Receives the view array built by the secondary constructor and hands fixed slots of it to the
 * superclass as typed views. Each index must match the slot that mapBindings gave that view, so
 * moving a view in the layout means updating every index here and in the init block. The 1 passed
 * up is the number of observable objects this binding tracks, used through local field id 0.
 */
class SignUpBindingImpl private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>) :
    SignUpBinding(bindingComponent, view, 1,
        bindings[28] as TextInputLayout?, bindings[16] as TextInputLayout?, bindings[22] as TextInputLayout?,
        bindings[6] as TextInputLayout?, bindings[20] as AppCompatTextView?, bindings[38] as AppCompatTextView?,
        bindings[21] as AppCompatSpinner?, bindings[34] as LinearLayoutCompat?, bindings[42] as View?,
        bindings[10] as TextInputLayout?, bindings[8] as TextInputLayout?, bindings[24] as TextInputLayout?,
        bindings[41] as AppCompatTextView?, bindings[40] as AppCompatImageView?, bindings[39] as LinearLayout?,
        bindings[26] as TextInputLayout?, bindings[4] as TextInputLayout?, bindings[36] as AppCompatTextView?,
        bindings[2] as AppCompatTextView?, bindings[3] as AppCompatSpinner?, bindings[31] as TextInputLayout?,
        bindings[32] as TextInputEditText?, bindings[30] as AppCompatCheckBox?, bindings[0] as RelativeLayout?,
        bindings[14] as TextInputLayout?, bindings[37] as AppCompatTextView?, bindings[12] as AppCompatTextView?,
        bindings[13] as AppCompatSpinner?, bindings[18] as TextInputLayout?),
    IndexedClickListener.ItemClickCallback {

    /**
     * Collects 43 views from the inflated tree into one array. Views listed in sViewsWithIds land
     * at slots 36 to 42, after the slots 0 to 35 read in the primary constructor and init.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) :
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 43, null, sViewsWithIds))

    /**
     * Two-way binding back path: when the last-name text changes, it is copied into the current
     * form model. With no form set, the edit stays only in the view. The listeners below follow
     * the same pattern, one per edit field, and are attached only by a pass that has bit 0x10 set.
     */
    val lastNameFieldandroidTextAttrChanged = object: InverseBindingListener {
        override fun onChange () {
             val textString = TextViewBindingAdapter.getTextString(lastNameField)
             // signUpForm
             val signUpFormModel = mSignUpForm
            if (signUpFormModel != null) {
                 signUpFormModel.lastName = textString
            }
        }
    }

    val suffixFieldandroidTextAttrChanged = object: InverseBindingListener {
        override fun onChange () {
             val textString = TextViewBindingAdapter.getTextString(suffixField)
             // signUpForm
             val signUpFormModel = mSignUpForm
            if (signUpFormModel != null) {
                 signUpFormModel.suffix = textString
            }
        }
    }

    val dobFieldandroidTextAttrChanged = object: InverseBindingListener {
        override fun onChange () {
             val textString = TextViewBindingAdapter.getTextString(dobField)
             // signUpForm
             val signUpFormModel = mSignUpForm
            if (signUpFormModel != null) {
                 signUpFormModel.dob = textString
            }
        }
    }

    val taxVatFieldandroidTextAttrChanged = object: InverseBindingListener {
        override fun onChange () {
             val textString = TextViewBindingAdapter.getTextString(taxVatField)
             // signUpForm
             val signUpFormModel = mSignUpForm
            if (signUpFormModel != null) {
                 signUpFormModel.taxVat = textString
            }
        }
    }

    val emailFieldandroidTextAttrChanged = object: InverseBindingListener {
        override fun onChange () {
             val textString = TextViewBindingAdapter.getTextString(emailField)
             // signUpForm
             val signUpFormModel = mSignUpForm
            if (signUpFormModel != null) {
                 signUpFormModel.emailAddr = textString
            }
        }
    }

    val mobileFieldandroidTextAttrChanged = object: InverseBindingListener {
        override fun onChange () {
             val textString = TextViewBindingAdapter.getTextString(mobileField)
             // signUpForm
             val signUpFormModel = mSignUpForm
            if (signUpFormModel != null) {
                 signUpFormModel.mobile = textString
            }
        }
    }

    val passwordFieldandroidTextAttrChanged = object: InverseBindingListener {
        override fun onChange () {
             val textString = TextViewBindingAdapter.getTextString(passwordField)
             // signUpForm
             val signUpFormModel = mSignUpForm
            if (signUpFormModel != null) {
                 signUpFormModel.password = textString
            }
        }
    }

    val confirmPasswordFieldandroidTextAttrChanged = object: InverseBindingListener {
        override fun onChange () {
             val textString = TextViewBindingAdapter.getTextString(confirmPasswordField)
             // signUpForm
             val signUpFormModel = mSignUpForm
            if (signUpFormModel != null) {
                 signUpFormModel.confirmPassword = textString
            }
        }
    }

    val prefixFieldandroidTextAttrChanged = object: InverseBindingListener {
        override fun onChange () {
             val textString = TextViewBindingAdapter.getTextString(prefixField)
             // signUpForm
             val signUpFormModel = mSignUpForm
            if (signUpFormModel != null) {
                 signUpFormModel.prefix = textString
            }
        }
    }

    val firstNameFieldandroidTextAttrChanged = object: InverseBindingListener {
        override fun onChange () {
             val textString = TextViewBindingAdapter.getTextString(firstNameField)
             // signUpForm
             val signUpFormModel = mSignUpForm
            if (signUpFormModel != null) {
                 signUpFormModel.firstName = textString
            }
        }
    }

    val middleNameFieldandroidTextAttrChanged = object: InverseBindingListener {
        override fun onChange () {
             val textString = TextViewBindingAdapter.getTextString(middleNameField)
             // signUpForm
             val signUpFormModel = mSignUpForm
            if (signUpFormModel != null) {
                 signUpFormModel.middleName = textString
            }
        }
    }

    val shopUrlInputandroidTextAttrChanged = object: InverseBindingListener {
        override fun onChange () {
             val textString = TextViewBindingAdapter.getTextString(shopUrlInput)
             // signUpForm
             val signUpFormModel = mSignUpForm
            if (signUpFormModel != null) {
                 // Stored in shopURL, matching the setText from shopUrlText below.
                 signUpFormModel.shopURL = textString
            }
        }
    }

    /**
     * The checked state is written into signUpAsSeller, the same property that executeBindings
     * reads to show or hide shopUrlLayout and to set this box's checked state.
     */
    val newsletterCheckBoxandroidCheckedAttrChanged = object: InverseBindingListener {
        override fun onChange () {
             val isChecked = newsletterCheckBox.isChecked
             // signUpForm
             val signUpFormModel = mSignUpForm
            if (signUpFormModel != null) {
                 signUpFormModel.signUpAsSeller = isChecked
            }
        }
    }

    // dirty bits: 0x1 signUpForm, 0x2 view model, 0x4 loading, 0x8 signUpForm field 88, 0x10 invalidate all
    var mDirtyFlags: Long = -1L

    /**
     * Assigned in init from slot 1; its taps fire prefixClickListener, which carries id 1.
     */
    val AvatarView: AppCompatImageView
    val lastNameField: TextInputEditText
    val suffixField: TextInputEditText
    val dobField: TextInputEditText
    val taxVatField: TextInputEditText
    val emailField: TextInputEditText
    val mobileField: TextInputEditText
    val passwordField: TextInputEditText
    val confirmPasswordField: TextInputEditText
    val signUpButton: Button
    val progressBar: ProgressBar
    val prefixField: TextInputEditText
    val firstNameField: TextInputEditText
    val middleNameField: TextInputEditText
    // listeners
    val signUpClickListener: View.OnClickListener
    /**
     * Created in init with ids 1 to 4 and installed only during the invalidate-all pass;
     * onItemClick receives the id and picks the action.
     */
    val dismissClickListener: View.OnClickListener
    val prefixClickListener: View.OnClickListener
    val dobClickListener: View.OnClickListener

    /**
     * Takes the views that the superclass does not hold from their array slots, clears the tag on
     * each bound view, and then creates the click listeners. The listeners must exist before
     * invalidateAll, because the pass it triggers attaches them to the views.
     */
    init {
        confirmPasswordLayout.setTag(null)
        dobLayout.setTag(null)
        emailLayout.setTag(null)
        firstNameLayout.setTag(null)
        genderLabel.setTag(null)
        genderSpinner.setTag(null)
        loginLayout.setTag(null)
        lastNameLayout.setTag(null)
        AvatarView = bindings[1] as AppCompatImageView
        AvatarView.setTag(null)
        lastNameField = bindings[11] as TextInputEditText
        lastNameField.setTag(null)
        suffixField = bindings[15] as TextInputEditText
        suffixField.setTag(null)
        dobField = bindings[17] as TextInputEditText
        dobField.setTag(null)
        taxVatField = bindings[19] as TextInputEditText
        taxVatField.setTag(null)
        emailField = bindings[23] as TextInputEditText
        emailField.setTag(null)
        mobileField = bindings[25] as TextInputEditText
        mobileField.setTag(null)
        passwordField = bindings[27] as TextInputEditText
        passwordField.setTag(null)
        confirmPasswordField = bindings[29] as TextInputEditText
        confirmPasswordField.setTag(null)
        signUpButton = bindings[33] as Button
        signUpButton.setTag(null)
        progressBar = bindings[35] as ProgressBar
        progressBar.setTag(null)
        prefixField = bindings[5] as TextInputEditText
        prefixField.setTag(null)
        firstNameField = bindings[7] as TextInputEditText
        firstNameField.setTag(null)
        middleNameField = bindings[9] as TextInputEditText
        middleNameField.setTag(null)
        middleNameLayout.setTag(null)
        mobileLayout.setTag(null)
        passwordLayout.setTag(null)
        prefix.setTag(null)
        prefixLabel.setTag(null)
        prefixSpinner.setTag(null)
        shopUrlLayout.setTag(null)
        shopUrlInput.setTag(null)
        newsletterCheckBox.setTag(null)
        termsLayout.setTag(null)
        suffixLayout.setTag(null)
        suffixLabel.setTag(null)
        suffixSpinner.setTag(null)
        taxVatLayout.setTag(null)
        // Storing this binding under R.id.dataBinding lets DataBindingUtil.getBinding find it from
        // the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        signUpClickListener = IndexedClickListener(this, 3)
        dismissClickListener = IndexedClickListener(this, 4)
        prefixClickListener = IndexedClickListener(this, 1)
        dobClickListener = IndexedClickListener(this, 2)
        // Replaces the starting -1 with 0x10 alone. Because 0x10 falls inside the 0x11, 0x14 and
        // 0x19 masks, the first pass both wires listeners and writes every value-derived view.
        invalidateAll()
    }

    override fun executeBindings() {
        // Copies and clears the shared bits under the lock, so a setter that runs during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Defaults below are used only when their mask is unset, and in that case the views they
        // feed are not written either, since each view write sits under the same mask as the value
        // it uses.
        val loadingNullable = mLoading
        val signUpFormModel = mSignUpForm
        var progressBarVisibility = 0
        var taxVisibility = 0
        var dobVisibility = 0
        var mobileVisibility = 0
        var middlenameVisibility = 0
        var genderVisibility = 0
        var sellerRegistrationVisibility = 0
        var shopUrlVisibility = 0
        var suffixVisible = false
        var prefixVisible = false
        var signUpAsSeller = false
        var middleNameText: String? = null
        var confirmPasswordText: String? = null
        var suffixText: String? = null
        var prefixText: String? = null
        var shopUrlText: String? = null
        var firstNameText: String? = null
        var mobileText: String? = null
        var passwordText: String? = null
        var dobText: String? = null
        var emailAddrText: String? = null
        var taxVatText: String? = null
        var lastNameText: String? = null

        // Bit 0x4 (loading) or 0x10 drives the progress bar. safeUnbox turns a null Boolean into
        // false, so loading = null hides the bar just as false does.
        if ((dirtyFlags and 0x14L) != 0L) {
            // read loading
            val loadingBoolean = ViewDataBinding.safeUnbox(loadingNullable)
            // The high bits added here and below record which branch each condition took. In this
            // method only 0x400, 0x1000, 0x4000 and 0x100000 are read back, to decide whether the
            // prefix and suffix option flags are needed.
            if ((dirtyFlags and 0x14L) != 0L) {
                dirtyFlags = dirtyFlags or (if (loadingBoolean) 0x100000000L else 0x80000000L)
            }
            progressBarVisibility = if (loadingBoolean) View.VISIBLE else View.GONE
        }

        // Mask 0x19 covers the form object (0x1), the field-88 change (0x8) and invalidate-all
        // (0x10). Inside it, 0x11 is the full reread of the form, while a pass with only 0x8 skips
        // to the signUpAsSeller read below.
        if ((dirtyFlags and 0x19L) != 0L) {
            if ((dirtyFlags and 0x11L) != 0L) {
                var taxVisible = false
                var dobVisible = false
                var mobileVisible = false
                var middlenameVisible = false
                var genderVisible = false
                var sellerRegistrationStatus = false
                // A null form leaves every text null and every flag false, so the fields are
                // cleared and each optional row becomes GONE.
                if (signUpFormModel != null) {
                    middleNameText = signUpFormModel.middleName
                    taxVisible = signUpFormModel.isTaxVisible
                    suffixVisible = signUpFormModel.isSuffixVisible
                    dobVisible = signUpFormModel.isDOBVisible
                    confirmPasswordText = signUpFormModel.confirmPassword
                    mobileVisible = signUpFormModel.isMobileVisible
                    suffixText = signUpFormModel.suffix
                    prefixText = signUpFormModel.prefix
                    shopUrlText = signUpFormModel.shopURL
                    prefixVisible = signUpFormModel.isPrefixVisible
                    firstNameText = signUpFormModel.firstName
                    middlenameVisible = signUpFormModel.isMiddlenameVisible
                    mobileText = signUpFormModel.mobile
                    passwordText = signUpFormModel.password
                    dobText = signUpFormModel.dob
                    genderVisible = signUpFormModel.isGenderVisible
                    sellerRegistrationStatus = signUpFormModel.sellerRegistrationStatus
                    emailAddrText = signUpFormModel.emailAddr
                    taxVatText = signUpFormModel.taxVat
                    lastNameText = signUpFormModel.lastName
                }
                if ((dirtyFlags and 0x11L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (taxVisible) 0x1000000000L else 0x800000000L)
                }
                if ((dirtyFlags and 0x11L) != 0L) {
                    // A visible suffix sets 0x400 and 0x1000, a hidden one 0x200 and 0x800. The
                    // 0x1400 check below therefore reads suffixHasOptions only for a visible
                    // suffix; the prefix does the same with 0x4000 and 0x100000.
                    dirtyFlags = dirtyFlags or (if (suffixVisible) (0x400L or 0x1000L) else (0x200L or 0x800L))
                }
                if ((dirtyFlags and 0x11L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (dobVisible) 0x400000L else 0x200000L)
                }
                if ((dirtyFlags and 0x11L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (mobileVisible) 0x10000000L else 0x8000000L)
                }
                if ((dirtyFlags and 0x11L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (prefixVisible) (0x4000L or 0x100000L) else (0x2000L or 0x80000L))
                }
                if ((dirtyFlags and 0x11L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (middlenameVisible) 0x10000L else 0x8000L)
                }
                if ((dirtyFlags and 0x11L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (genderVisible) 0x40000000L else 0x20000000L)
                }
                if ((dirtyFlags and 0x11L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (sellerRegistrationStatus) 0x1000000L else 0x800000L)
                }
                // Each true flag maps to VISIBLE and each false one to GONE, so hidden rows take
                // no layout space.
                taxVisibility = if (taxVisible) View.VISIBLE else View.GONE
                dobVisibility = if (dobVisible) View.VISIBLE else View.GONE
                mobileVisibility = if (mobileVisible) View.VISIBLE else View.GONE
                middlenameVisibility = if (middlenameVisible) View.VISIBLE else View.GONE
                genderVisibility = if (genderVisible) View.VISIBLE else View.GONE
                sellerRegistrationVisibility = if (sellerRegistrationStatus) View.VISIBLE else View.GONE
            }
            // read signUpForm.signUpAsSeller
            if (signUpFormModel != null) {
                signUpAsSeller = signUpFormModel.signUpAsSeller
            }
            if ((dirtyFlags and 0x19L) != 0L) {
                dirtyFlags = dirtyFlags or (if (signUpAsSeller) 0x4000000L else 0x2000000L)
            }
            // Example: signUpAsSeller true makes shopUrlLayout VISIBLE; after the checkbox
            // listener writes false, the next pass with 0x1, 0x8 or 0x10 set hides it.
            shopUrlVisibility = if (signUpAsSeller) View.VISIBLE else View.GONE
        }

        var suffixHasOptions = false
        var suffixHasNoOptions = false
        // suffixHasNoOptions is the inverse of suffixHasOptions and selects the plain text layout
        // instead of the spinner; it is computed only when bit 0x1000 marks a visible suffix.
        if ((dirtyFlags and 0x1400L) != 0L) {
            if (signUpFormModel != null) {
                suffixHasOptions = signUpFormModel.suffixHasOptions
            }
            if ((dirtyFlags and 0x1000L) != 0L) {
                suffixHasNoOptions = !suffixHasOptions
            }
        }
        var prefixHasOptions = false
        var prefixHasNoOptions = false
        // Same rule as the suffix block: prefixHasOptions is read only for a visible prefix, and
        // its inverse is computed under 0x4000.
        if ((dirtyFlags and 0x104000L) != 0L) {
            if (signUpFormModel != null) {
                prefixHasOptions = signUpFormModel.prefixHasOptions
            }
            if ((dirtyFlags and 0x4000L) != 0L) {
                prefixHasNoOptions = !prefixHasOptions
            }
        }

        var prefixLayoutVisibility = 0
        var suffixSpinnerVisibility = 0
        var suffixLayoutVisibility = 0
        var prefixSpinnerVisibility = 0
        // Combines visibility and options into three states per name part. For the prefix: visible
        // with options shows prefixLabel and prefixSpinner and hides the prefix text layout;
        // visible without options shows the text layout and hides the spinner pair; not visible
        // hides all three. The suffix follows the same rule with suffixLabel, suffixSpinner and
        // suffixLayout.
        if ((dirtyFlags and 0x11L) != 0L) {
            // the option flags only count while the field itself is visible
            if (!suffixVisible) {
                suffixHasOptions = false
            }
            if (!suffixVisible) {
                suffixHasNoOptions = false
            }
            if (!prefixVisible) {
                prefixHasNoOptions = false
            }
            if (!prefixVisible) {
                prefixHasOptions = false
            }
            if ((dirtyFlags and 0x11L) != 0L) {
                dirtyFlags = dirtyFlags or (if (suffixHasOptions) 0x40000L else 0x20000L)
            }
            if ((dirtyFlags and 0x11L) != 0L) {
                dirtyFlags = dirtyFlags or (if (suffixHasNoOptions) 0x100L else 0x80L)
            }
            if ((dirtyFlags and 0x11L) != 0L) {
                dirtyFlags = dirtyFlags or (if (prefixHasNoOptions) 0x400000000L else 0x200000000L)
            }
            if ((dirtyFlags and 0x11L) != 0L) {
                dirtyFlags = dirtyFlags or (if (prefixHasOptions) 0x40L else 0x20L)
            }
            prefixLayoutVisibility = if (prefixHasNoOptions) View.VISIBLE else View.GONE
            suffixSpinnerVisibility = if (suffixHasOptions) View.VISIBLE else View.GONE
            suffixLayoutVisibility = if (suffixHasNoOptions) View.VISIBLE else View.GONE
            prefixSpinnerVisibility = if (prefixHasOptions) View.VISIBLE else View.GONE
        }

        // Runs only when bit 0x10 is set. It sets each input layout's hint from string resources,
        // attaches the click listeners, the text watchers and the checkbox listener, and wires the
        // terms link. A plain model change does not repeat this wiring.
        if ((dirtyFlags and 0x10L) != 0L) {
            BindingAdapters.setHint(confirmPasswordLayout, confirmPasswordLayout.resources.getString(StringResources.confirm_password))
            BindingAdapters.setHint(dobLayout, dobLayout.resources.getString(StringResources.date_of_birth))
            BindingAdapters.setHint(emailLayout, emailLayout.resources.getString(StringResources.email))
            BindingAdapters.setHint(firstNameLayout, firstNameLayout.resources.getString(StringResources.first_name))
            // Taps on loginLayout fire id 4, which dismisses the fragment and resets the login
            // controller.
            this.loginLayout.setOnClickListener(dismissClickListener)
            BindingAdapters.setHint(lastNameLayout, lastNameLayout.resources.getString(StringResources.last_name))
            this.AvatarView.setOnClickListener(prefixClickListener)
            TextViewBindingAdapter.setTextWatcher(this.lastNameField, null, null, null, lastNameFieldandroidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(this.suffixField, null, null, null, suffixFieldandroidTextAttrChanged)
            // dobField gets both a click listener (id 2, the date picker) and a text watcher, so
            // any text the field receives flows back to dob.
            this.dobField.setOnClickListener(dobClickListener)
            TextViewBindingAdapter.setTextWatcher(this.dobField, null, null, null, dobFieldandroidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(this.taxVatField, null, null, null, taxVatFieldandroidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(this.emailField, null, null, null, emailFieldandroidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(this.mobileField, null, null, null, mobileFieldandroidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(this.passwordField, null, null, null, passwordFieldandroidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordField, null, null, null, confirmPasswordFieldandroidTextAttrChanged)
            this.signUpButton.setOnClickListener(signUpClickListener)
            TextViewBindingAdapter.setTextWatcher(this.prefixField, null, null, null, prefixFieldandroidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(this.firstNameField, null, null, null, firstNameFieldandroidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(this.middleNameField, null, null, null, middleNameFieldandroidTextAttrChanged)
            BindingAdapters.setHint(middleNameLayout, middleNameLayout.resources.getString(StringResources.middle_name))
            BindingAdapters.setHint(mobileLayout, mobileLayout.resources.getString(StringResources.mobile))
            BindingAdapters.setHint(passwordLayout, passwordLayout.resources.getString(StringResources.password))
            BindingAdapters.setHint(prefix, prefix.resources.getString(StringResources.name_prefix))
            BindingAdapters.setHint(shopUrlLayout, shopUrlLayout.resources.getString(StringResources.shop_url))
            TextViewBindingAdapter.setTextWatcher(this.shopUrlInput, null, null, null, shopUrlInputandroidTextAttrChanged)
            // With a null change listener, only the inverse listener is called, and it stores the
            // checked state in signUpAsSeller.
            CompoundButtonBindingAdapter.setListeners(this.newsletterCheckBox, null, newsletterCheckBoxandroidCheckedAttrChanged)
            BindingAdapters.setTermsLink(this.termsLayout, AppUtils.linkListener)
            BindingAdapters.setHint(suffixLayout, suffixLayout.resources.getString(StringResources.name_suffix))
            BindingAdapters.setHint(taxVatLayout, taxVatLayout.resources.getString(StringResources.tax_vat_number))
        }
        // Writes the model's text and visibility values on a form change or on invalidate-all.
        // TextViewBindingAdapter.setText leaves a field alone when its content already equals the
        // value, so the round trip from watcher to model to view does not rewrite the text or
        // loop.
        if ((dirtyFlags and 0x11L) != 0L) {
            dobLayout.visibility = dobVisibility
            genderLabel.visibility = genderVisibility
            genderSpinner.visibility = genderVisibility
            TextViewBindingAdapter.setText(lastNameField, lastNameText)
            TextViewBindingAdapter.setText(suffixField, suffixText)
            TextViewBindingAdapter.setText(dobField, dobText)
            TextViewBindingAdapter.setText(taxVatField, taxVatText)
            TextViewBindingAdapter.setText(emailField, emailAddrText)
            TextViewBindingAdapter.setText(mobileField, mobileText)
            TextViewBindingAdapter.setText(passwordField, passwordText)
            TextViewBindingAdapter.setText(confirmPasswordField, confirmPasswordText)
            TextViewBindingAdapter.setText(prefixField, prefixText)
            TextViewBindingAdapter.setText(firstNameField, firstNameText)
            TextViewBindingAdapter.setText(middleNameField, middleNameText)
            middleNameLayout.visibility = middlenameVisibility
            mobileLayout.visibility = mobileVisibility
            prefix.visibility = prefixLayoutVisibility
            prefixLabel.visibility = prefixSpinnerVisibility
            prefixSpinner.visibility = prefixSpinnerVisibility
            TextViewBindingAdapter.setText(shopUrlInput, shopUrlText)
            // The checkbox row itself is shown only while the form's sellerRegistrationStatus is
            // true.
            newsletterCheckBox.visibility = sellerRegistrationVisibility
            suffixLayout.visibility = suffixLayoutVisibility
            suffixLabel.visibility = suffixSpinnerVisibility
            suffixSpinner.visibility = suffixSpinnerVisibility
            taxVatLayout.visibility = taxVisibility
        }
        if ((dirtyFlags and 0x14L) != 0L) {
            progressBar.visibility = progressBarVisibility
        }
        // setChecked skips the write when the box already has that state, so the inverse listener
        // does not fire again for an unchanged value.
        if ((dirtyFlags and 0x19L) != 0L) {
            shopUrlLayout.visibility = shopUrlVisibility
            CompoundButtonBindingAdapter.setChecked(newsletterCheckBox, signUpAsSeller)
        }
    }

    /**
     * Sets the bits to 0x10 alone instead of adding to them, because 0x10 already makes every
     * block in executeBindings run; requestRebind then schedules that pass.
     */
    override fun invalidateAll () {
        synchronized(this) {
                mDirtyFlags = 0x10L
        }
        requestRebind();
    }

    /**
     * Returns true from any setter, field change or invalidateAll until the next executeBindings
     * clears the bits.
     */
    override fun hasPendingBindings (): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Called when a registered observable reports a change. Only local field 0, the form
     * registered in setSignUpForm, is tracked; any other id returns false and marks nothing.
     */
    override fun onFieldChange (localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeSignUpForm((`object`) as SignUpFormModel?, fieldId)
        }
        return false;
    }
    /**
     * Field id 0, a change to the whole object, sets 0x1 and causes a full reread of the form.
     * Field id 88 sets 0x8, which reaches only the shopUrlLayout and checkbox writes. Any other
     * field id returns false, so no views refresh for it.
     */
    private fun onChangeSignUpForm (SignUpFormModel: SignUpFormModel?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
            88 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }
    /**
     * Stores the view model that onItemClick reads at click time, so listeners installed earlier
     * always act on the current view model.
     */
    override fun setViewModel (viewModel: SignUpViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    /**
     * updateRegistration moves the change listener from the previous form to this one under local
     * field id 0 before the field is stored, so later notifications route through onFieldChange.
     * Then 0x1 is set and a rebind requested, which rereads every form value. Passing null leaves
     * no form registered, and the next pass clears the form-driven views.
     */
    override fun setSignUpForm (signUpForm: SignUpFormModel?) {
        updateRegistration(0, signUpForm)
        this.mSignUpForm = signUpForm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, so the next pass updates only the progress bar unless other bits are pending.
     */
    override fun setLoading (loading: Boolean?) {
        this.mLoading = loading
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    /**
     * Dispatches on the listener id: 1 hides the keyboard and dismisses the fragment, 2 opens the
     * date-of-birth picker, 3 submits the form, and 4 dismisses and resets the login controller.
     * Each branch reads the current view model and form at click time and does nothing when the
     * view model is null.
     */
    override fun onItemClick(id: Int, v: View) {
        when (id) {
            1 -> {
                val vm = this.mViewModel
                if (vm != null) {
                    // The keyboard is hidden through the prefix view of the fragment's content
                    // binding before the dismiss.
                    AppUtils.hideKeyboard(vm.mFragmentContext.mContentViewBinding.prefix)
                    vm.mFragmentContext.dismiss()
                }
            }
            2 -> {
                val vm = this.mViewModel
                val signUpFormModel = this.mSignUpForm
                if (vm != null && signUpFormModel != null) {
                    // Both dob and dateFormat must be non-null here; the !! throws
                    // NullPointerException otherwise.
                    val date = signUpFormModel.dob!!
                    val dateFormat = signUpFormModel.dateFormat!!
                    var selectedYear: Int
                    var selectedMonth: Int
                    var selectedDay: Int
                    // The picker starts at today's date; a non-blank dob parsed with dateFormat in
                    // Locale.US replaces that start. Example: with dateFormat dd/MM/yyyy and dob
                    // 05/03/1990, the picker opens on 5 March 1990, with selectedMonth 2 because
                    // Calendar months start at 0. A blank dob, or a parse that throws before the
                    // calendar is set, keeps today's date; the exception is only printed.
                    val newCalendar = Calendar.getInstance()
                    var datePickerDialog: DatePickerDialog

                    selectedYear = newCalendar.get(Calendar.YEAR);
                    selectedMonth = newCalendar.get(Calendar.MONTH);
                    selectedDay = newCalendar.get(Calendar.DAY_OF_MONTH);
                    try {
                        if (!date.isBlank()) {
                            val sdf = SimpleDateFormat(dateFormat, Locale.US)
                            newCalendar.time = sdf.parse(date)
                            selectedYear = newCalendar.get(Calendar.YEAR);
                            selectedMonth = newCalendar.get(Calendar.MONTH);
                            selectedDay = newCalendar.get(Calendar.DAY_OF_MONTH);
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // The calendar, the format and the clicked view go to DatePickerListener. The
                    // fragment's context must be non-null or the !! throws.
                    datePickerDialog = DatePickerDialog(vm.mFragmentContext.context!!, AppStyles.AlertDialogTheme, DatePickerListener(newCalendar, dateFormat, v), selectedYear, selectedMonth, selectedDay)
                    // maxDate is one second before the current time, so no date after the present
                    // moment can be picked.
                    datePickerDialog.datePicker.maxDate = System.currentTimeMillis() - 1000
                    // Both buttons use the dialog itself as their click handler, which keeps the
                    // dialog's own OK and cancel behaviour while the labels come from the app's
                    // strings.
                    datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, vm.mFragmentContext.getString(StringResources.ok), datePickerDialog)
                    datePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, vm.mFragmentContext.getString(StringResources.cancel), datePickerDialog)

                    datePickerDialog.show()
                }
            }
            3 -> {
                val vm = this.mViewModel
                val signUpFormModel = this.mSignUpForm
                // Passes the current form as it is, including null.
                vm?.submitSignUp(signUpFormModel)
            }
            4 -> {
                val vm = this.mViewModel
                if (vm != null) {
                    vm.mFragmentContext.dismiss()

                    // The fragment's context must be a LoginAndSignUpActivity, or this cast throws
                    // ClassCastException after the dismiss has already run; a null
                    // loginContentController throws at the !!.
                    val activity = vm.mFragmentContext.context as LoginAndSignUpActivity
                    activity.mContentViewBinding.loginContentController!!.reset()
                }
            }
        }
    }

    /**
     * Maps the resource ids of views that have no binding expression to array slots 36 to 42, so
     * mapBindings puts them after the slots used by the bound views.
     */
    companion object {    // views
        val sViewsWithIds =  SparseIntArray()

        init {
            sViewsWithIds.put(IdRes.prefix_error,36);
            sViewsWithIds.put(IdRes.suffix_error,37);
            sViewsWithIds.put(IdRes.gender_error,38);
            sViewsWithIds.put(IdRes.pass_validation_layout,39);
            sViewsWithIds.put(IdRes.pass_valid_image,40);
            sViewsWithIds.put(IdRes.pass_length_valid_text,41);
            sViewsWithIds.put(IdRes.keyboard_height_layout,42);
        }
    }
}
