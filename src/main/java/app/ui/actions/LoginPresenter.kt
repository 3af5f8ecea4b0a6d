/*
 * Validates a login form shown by a fragment, sends the login request, and on success may offer to
 * store credentials for fingerprint login before saving the customer session and finishing the
 * activity. attemptLogin checks both fields, fills form.prompt or form.errorMessage from the
 * username, then calls ApiDetails.login on an IO thread and handles the result on the main thread.
 * onNext branches on the response and the stored fingerprint state, and every success path ends in
 * onLoginSuccess. showToast and showDialog reuse the activity's single mToast and mCustomDialog.
 * The fragment's context must be a BaseActivity, and for onLoginSuccess a LoginAndSignUpActivity,
 * because both are cast.
 */
package app.ui.actions

import android.content.Context
import android.content.DialogInterface
import android.util.Base64
import android.util.Patterns
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.databinding2.AppStyles
import app.databinding2.StringResources
import app.dialog.AppUtils
import app.dialog.ErrorMessages
import app.dialog.SessionUtils
import app.ui.fragments.BaseFragment3
import app.network.ResponseObserver
import app.network.RetrofitClient
import app.user.form.FingerprintForm
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.LoginAndSignUpActivity
import com.lorvilia.mobikul.models.user.AddressDetailsData
import com.lorvilia.mobikul.models.user.LoginResponseModel
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

/**
 * Every method reads its context from this fragment, and the many `!!` uses throw if the fragment
 * is detached. The class is open, so saveCustomerPreferences can be overridden.
 */
open class LoginPresenter(
  val fragment: BaseFragment3
){
  /**
   * Both fields are validated on every call, with no early return, so both errors can show at
   * once. Because the username check runs second, focus ends on emailTil when both fail.
   */
  fun attemptLogin(form: FingerprintForm?) {
    if (form == null) return
    var valid = true
    
    if (form.password.trim().isEmpty()) {
      fragment.contentBinding().passwordTil.error = fragment.getString(StringResources.password) + " " +
        fragment.getString(StringResources.is_required)
      AppUtils.ChatNotificationHelper.hideKeyboard(fragment.context!!, fragment.contentBinding().passwordTil)
      fragment.contentBinding().passwordTil.requestFocus()
      valid = false
    } else if (form.password.trim().length < 6) {
      fragment.contentBinding().passwordTil.error = fragment.getString(StringResources.enter_a_valid) + " " +
        fragment.getString(StringResources.password)
      AppUtils.ChatNotificationHelper.hideKeyboard(fragment.context!!, fragment.contentBinding().passwordTil)
      fragment.contentBinding().passwordTil.requestFocus()
      valid = false
    } else {
      // Turning the error off as well as nulling it clears a message left from an earlier attempt.
      fragment.contentBinding().passwordTil.isErrorEnabled = false
      fragment.contentBinding().passwordTil.error = null
    }
    
    with(form.username) {
      when {
        trim().isEmpty() -> {
          fragment.contentBinding().emailTil.error = fragment.getString(StringResources.email_id_or_mobile) + " " +
            fragment.getString(StringResources.is_required)
          AppUtils.ChatNotificationHelper.hideKeyboard(fragment.context!!, fragment.contentBinding().emailTil)
          fragment.contentBinding().emailTil.requestFocus()
          valid = false
        }
        
        // Input passes if it matches either the email or the phone pattern; only input matching
        // neither is flagged.
        !Patterns.EMAIL_ADDRESS.matcher(trim()).matches() && !Patterns.PHONE.matcher(trim()).matches() -> {
          fragment.contentBinding().emailTil.error = fragment.getString(StringResources.enter_a_valid) + " " +
            fragment.getString(StringResources.email_id_or_mobile)
          AppUtils.ChatNotificationHelper.hideKeyboard(fragment.context!!, fragment.contentBinding().emailTil)
          fragment.contentBinding().emailTil.requestFocus()
          valid = false
        }
        
        else -> {
          fragment.contentBinding().emailTil.isErrorEnabled = false
          fragment.contentBinding().emailTil.error = null
        }
      }
      
      // The login is sent either as an email address or as a mobile number
      when {
        // Email is tested first, so input matching both patterns is sent as an email. If neither
        // matches, both fields keep their old values, but valid is already false and no request is
        // sent.
        Patterns.EMAIL_ADDRESS.matcher(trim()).matches() -> {
          form.prompt = form.username
          form.errorMessage = ""
        }
        
        Patterns.PHONE.matcher(trim()).matches() -> {
          form.prompt = ""
          form.errorMessage = form.username
        }
      }
    }
    
    if (valid) {
      AppUtils.ChatNotificationHelper.clearErrors(fragment.contentBinding().emailTil)
      // The loading flag set here is cleared in both onNext and onError.
      fragment.contentBinding().isLoading = true
      val context = fragment.context!!
      // All form values are trimmed before sending. subscribeOn(io) runs the call off the main
      // thread, and observeOn(mainThread) lets the callbacks touch views.
      RetrofitClient.getRetrofit().create(ApiDetails::class.java).login(SessionUtils.deviceId(context),
        SessionUtils.deviceName(context), SessionUtils.versionCode(context),
        AppUtils.deviceType, AppUtils.screenRatio, form.prompt.trim(), form.errorMessage.trim(),
        form.password.trim(), SessionUtils.pushToken(context), "android").observeOn(AndroidSchedulers.mainThread()).
        subscribeOn(Schedulers.io()).subscribe(object : ResponseObserver<LoginResponseModel>(fragment.context!!, true) {
          override fun onNext(loginResponse: LoginResponseModel) {
            super.onNext(loginResponse)
            fragment.contentBinding().isLoading = false
            
            // Only success leads to onLoginSuccess. If fingerprint login is unavailable, it is
            // called directly; otherwise it is called through a dialog's buttons.
            if (loginResponse.success) {
              val fingerprintAvailable = form.isFingerprintAvailable(fragment)
              val username = form.username
              val password = form.password
              // There are three cases. If stored fingerprint credentials exist, they are compared.
              // If fingerprint is available but nothing is stored, the user is offered to set it
              // up. Otherwise login finishes at once.
              if (fingerprintAvailable && SessionUtils.fingerprintUsername(fragment.context!!).isNotBlank()
                  && SessionUtils.fingerprintPassword(fragment.context!!).isNotBlank()) {
                // The stored password is a hash, so it is re-derived with the same username salt.
                // Both the username and the hash must match to skip the update prompt.
                if (SessionUtils.fingerprintUsername(fragment.context!!) == username && SessionUtils.fingerprintPassword(fragment.context!!) == passwordHash(username, password)) {
                  this@LoginPresenter.onLoginSuccess(loginResponse)
                } else {
                  // Stored credentials differ from this login. "Yes" overwrites them with the new
                  // pair, "no" keeps the old pair, and both continue to onLoginSuccess.
                  this@LoginPresenter.showDialog(fragment.context as BaseActivity?, fragment.context?.getString(StringResources.finger_print_login),
                    fragment.context?.getString(StringResources.finger_print_login_update_msg),
                    fragment.context?.getString(StringResources.yes) , DialogInterface.OnClickListener { _, _ ->
                    this@LoginPresenter.saveFingerprintCredentials(username, password)
                    this@LoginPresenter.onLoginSuccess(loginResponse)
                  }, fragment.context?.getString(StringResources.no), DialogInterface.OnClickListener { _, _ ->
                    this@LoginPresenter.onLoginSuccess(loginResponse)
                  })
                }
              } else if (fingerprintAvailable) {
                this@LoginPresenter.showDialog(fragment.context as BaseActivity?, fragment.context?.getString(StringResources.finger_print_login),
                  fragment.context?.getString(StringResources.finger_print_login_set_msg), fragment.context?.getString(StringResources.yes) ,
                  DialogInterface.OnClickListener { _, _ ->
                  this@LoginPresenter.saveFingerprintCredentials(username, password)
                  this@LoginPresenter.onLoginSuccess(loginResponse)
                }, fragment.context?.getString(StringResources.no), DialogInterface.OnClickListener { _, _ ->
                  this@LoginPresenter.onLoginSuccess(loginResponse)
                })
              } else {
                this@LoginPresenter.onLoginSuccess(loginResponse)
              }
            } else {
              // A failed login shows the server's message. The `!!` throws if the message is null,
              // and showToast skips an empty one.
              this@LoginPresenter.showToast(fragment.context!!, loginResponse.message!!)
            }
          }
          
          override fun onError(e: Throwable) {
            super.onError(e)
            fragment.contentBinding().isLoading = false
            // "Try again" calls attemptLogin with the same form, so validation and the request run
            // again from the start.
            this@LoginPresenter.showDialog(fragment.context as BaseActivity, fragment.getString(StringResources.error),
              ErrorMessages.getErrorMessage(fragment.context!!, e), fragment.getString(StringResources.try_again),
              DialogInterface.OnClickListener { _, _ -> attemptLogin(form) },
              fragment.getString(StringResources.dismiss),
              DialogInterface.OnClickListener { dialogInterface, _ -> dialogInterface.dismiss() })
          }
        })
    }
  }
  
  /**
   * The order is toast, then customer preferences, then an empty address, then finishing the
   * activity. All data is written before the screen closes.
   */
  fun onLoginSuccess(customerDetails: LoginResponseModel) {
    showToast(fragment.context!!, fragment.getString(StringResources.logged_in))
    saveCustomerPreferences(customerDetails)
    // A fresh AddressDetailsData replaces whatever address was stored for an earlier session.
    SessionUtils.saveAddress(fragment.context!!, AddressDetailsData())
    (fragment.context as LoginAndSignUpActivity).finishActivity()
  }
  
  open fun saveCustomerPreferences(customerDetails: LoginResponseModel) {
    // The values are written in one editor and committed together by apply(). quoteId is reset to
    // 0, while the cart count and token come from the response.
    fragment.context!!.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit().apply {
      putBoolean("loggedIn", true)
      putInt("quoteId", 0)
      putInt("cartCount", customerDetails.cartCount)
      putString("customerToken", customerDetails.customerToken)
      putString("customerId", customerDetails.customerId)
      putString("customerName", customerDetails.customerName)
      putString("customerEmail", customerDetails.customerEmail)
      putString("customerImageUrl", customerDetails.profileImage)
      putString("customerImageDominantColor", customerDetails.profileDominantColor)
      putString("customerBannerUrl", customerDetails.bannerImage)
      putString("customerBannerDominantColor", customerDetails.bannerDominantColor)
      apply()
    }
  }
  
  fun saveFingerprintCredentials(username: String, password: String) {
    // The username and the PBKDF2 hash go to the same file through two separate edits. If the
    // context is null, the `?.` chain skips the save and nothing is stored.
    fragment.context?.getSharedPreferences("fingerprintPreference", Context.MODE_PRIVATE)?.edit()?.putString("fingerUsername", username)
      ?.apply()
    fragment.context?.getSharedPreferences("fingerprintPreference", Context.MODE_PRIVATE)?.edit()?.putString("fingerPassword", passwordHash(username, password))
      ?.apply()
  }

  // The password is kept only as a PBKDF2 hash salted with the username; a later login is compared with it.
  private fun passwordHash(username: String, password: String): String = Base64.encodeToString(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
    .generateSecret(PBEKeySpec(password.toCharArray(), username.toByteArray(), 10000, 256)).encoded, Base64.NO_WRAP)
  
  // Replaces the activity's current toast with a long one, skipping empty messages
  private fun showToast(context: Context, message: String) {
    // With an empty message nothing happens, and any toast already showing stays.
    if (message.isNotEmpty()) {
      val activity = context as BaseActivity
      // The previous toast is cancelled first, so repeated calls replace it instead of queueing
      // behind it.
      activity.mToast?.cancel()
      activity.mToast = Toast.makeText(context, message, Toast.LENGTH_LONG)
      activity.mToast!!.show()
    }
  }
  
  // Shows a non-cancelable dialog unless the activity already shows one
  private fun showDialog(activity: BaseActivity?, title: String?, message: String?, positiveButtonText: String?,
                         positiveButtonListener: DialogInterface.OnClickListener, negativeButtonText: String?,
                         negativeButtonListener: DialogInterface.OnClickListener) {
    // If the activity, title or message is null, no dialog appears and neither listener can run.
    // In onNext this means onLoginSuccess is never reached.
    if (activity != null && title != null && message != null) {
      // While another dialog from this activity is showing, the new one is dropped along with its
      // listeners.
      if (activity.mCustomDialog != null && activity.mCustomDialog!!.isShowing) {
        return
      }
      val builder = AlertDialog.Builder(activity, AppStyles.AlertDialogTheme)
      builder.setTitle(title)
      builder.setMessage(message)
      builder.setCancelable(false)
      // If positiveButtonText is null, positiveButtonListener is ignored and an "OK" button that
      // only dismisses is used.
      if (positiveButtonText != null) {
        builder.setPositiveButton(positiveButtonText, positiveButtonListener)
      } else {
        builder.setPositiveButton(activity.resources.getString(StringResources.ok),
          DialogInterface.OnClickListener { dialogInterface, _ -> dialogInterface.dismiss() })
      }
      // If negativeButtonText is null, the dialog has no negative button.
      if (negativeButtonText != null) {
        builder.setNegativeButton(negativeButtonText, negativeButtonListener)
      }
      // The dialog is kept on the activity so the showing check above can find it on the next
      // call.
      activity.mCustomDialog = builder.create()
      activity.mCustomDialog?.show()
    }
  }
}
