package com.lorvilia.mobikul.activities

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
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
        // The screen holds nothing but its sheets: when the last one is closed, the screen closes too.
        // The check waits for the next turn of the main loop, as a sheet's link closes it before
        // showing the other one.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
                window.decorView.post {
                    if (!isFinishing && !isDestroyed && !isChangingConfigurations && supportFragmentManager.fragments.none { it is DialogFragment }) {
                        finish()
                    }
                }
            }
        }, false)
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
