package com.lorvilia.mobikul.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding2.LayoutIds
import app.databinding3.ActivityLoginAndSignUpBinding
import app.ui.actions.LoginAndSignUpHandler

/**
 * Host of the login and sign-up sheets. The login sheet opens first; each sheet's link switches
 * to the other through the handler.
 */
open class LoginAndSignUpActivity : BaseActivity() {
    lateinit var mContentViewBinding: ActivityLoginAndSignUpBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, LayoutIds.activity_login_and_sign_up)
        val handler = LoginAndSignUpHandler(this)
        mContentViewBinding.handler = handler
        mContentViewBinding.loginContentController = handler
        if (savedInstanceState == null) {
            if (intent.getBooleanExtra("isSignUp", false)) handler.hidden() else handler.reset()
        }
    }

    /** Closes the screen after a login or sign-up; the caller's screen reloads in onResume. */
    fun finishActivity() {
        setResult(RESULT_OK)
        finish()
    }
}
