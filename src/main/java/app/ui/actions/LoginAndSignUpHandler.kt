package app.ui.actions

import app.ui.fragments.BaseFragment3
import app.ui.fragments.SignUpFragment
import com.lorvilia.mobikul.activities.LoginAndSignUpActivity

/**
 * Switches LoginAndSignUpActivity between its two sheets: hidden() when the login sheet is left for
 * sign-up, reset() when the sign-up sheet goes back to login.
 */
class LoginAndSignUpHandler(val activity: LoginAndSignUpActivity) {

    fun hidden() {
        val fragment = SignUpFragment()
        fragment.show(activity.supportFragmentManager, SignUpFragment::class.java.simpleName)
    }

    fun reset() {
        val fragment = BaseFragment3()
        fragment.show(activity.supportFragmentManager, BaseFragment3::class.java.simpleName)
    }
}
