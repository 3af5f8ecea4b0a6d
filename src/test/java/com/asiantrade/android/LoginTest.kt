/*
 * Signs a guest in on the login sheet that the application's login intent opens, under Robolectric
 * against the ShopServer. One test checks that a wrong password is refused with a toast and no
 * stored token, and that the right one stores a token and the customer's name. The other reports
 * fingerprint hardware, logs in twice and checks what the first login keeps in the fingerprint
 * preferences and that the second asks nothing. The server is stopped after each test.
 */
package com.asiantrade.android

import android.content.Context
import android.content.DialogInterface
import android.hardware.fingerprint.FingerprintManager
import androidx.appcompat.app.AlertDialog
import app.databinding3.LoginFormBinding
import app.dialog.SessionUtils
import app.ui.fragments.BaseFragment3
import com.asiantrade.android.Screens.tap
import com.asiantrade.android.Screens.waitFor
import com.lorvilia.mobikul.activities.LoginAndSignUpActivity
import com.lorvilia.mobikul.helpers.MobikulApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowFingerprintManager
import org.robolectric.shadows.ShadowToast
import server.ShopServer

/** A guest signs in on the login sheet that the app's login intent opens, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @After
    fun stop() = ShopServer.stop()

    @Test
    fun loginSheetChecksThePasswordAndStoresTheSession() {
        Screens.startServer()
        val app = RuntimeEnvironment.getApplication()
        val intent = (app as MobikulApplication).getLoginAndSignUpIntent(app)
        // The activity class comes from the intent's component name, and asSubclass makes sure it
        // is a LoginAndSignUpActivity before Robolectric builds it.
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(LoginAndSignUpActivity::class.java), intent).setup().get()
        // The login sheet opens first; its form is a LoginFormBinding.
        val sheet = waitFor { screen.supportFragmentManager.fragments.firstOrNull() as? BaseFragment3 }
        // The sheet's dialog window gets its decor view only after the dialog is shown, which is
        // when its buttons can be tapped.
        val form = waitFor { sheet.dialog?.window?.decorView }
        val binding = sheet.contentBinding() as LoginFormBinding
        binding.emailEdit.setText("john.doe@example.com")
        binding.passwordEdit.setText("not-the-password")
        tap(form, "Login")
        // The block yields null until some toast has been shown, then returns its text; a refusal
        // must say something.
        val refused = waitFor { ShadowToast.getTextOfLatestToast() }
        assertTrue(refused, refused.isNotBlank())
        assertFalse(screen.isFinishing)
        // After a refused login no customer token is stored, and an empty string is returned.
        assertEquals("", SessionUtils.getCustomerToken(app))

        binding.passwordEdit.setText("demo123")
        tap(form, "Login")
        // The right password lets the login finish the screen.
        waitFor { if (screen.isFinishing) true else null }
        assertTrue(SessionUtils.getCustomerToken(app).isNotEmpty())
        assertEquals("John Doe", SessionUtils.getCustomerName(app))
    }

    @Test
    fun fingerprintLoginKeepsTheAccountButNotItsPassword() {
        Screens.startServer()
        val app = RuntimeEnvironment.getApplication() as MobikulApplication
        // With fingerprint hardware reported as present, a successful login goes on to offer
        // keeping the account for fingerprint sign-in.
        Shadow.extract<ShadowFingerprintManager>(app.getSystemService(FingerprintManager::class.java)).setIsHardwareDetected(true)
        // Both logins open a new login screen and send the same email and password.
        fun login(): LoginAndSignUpActivity {
            val intent = app.getLoginAndSignUpIntent(app)
            val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(LoginAndSignUpActivity::class.java), intent).setup().get()
            val sheet = waitFor { screen.supportFragmentManager.fragments.firstOrNull() as? BaseFragment3 }
            val binding = sheet.contentBinding() as LoginFormBinding
            binding.emailEdit.setText("john.doe@example.com")
            binding.passwordEdit.setText("demo123")
            tap(waitFor { sheet.dialog?.window?.decorView }, "Login")
            return screen
        }
        val first = login()
        // The first login shows an alert; accepting it keeps the account, after which the screen
        // finishes.
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { if (first.isFinishing) true else null }
        val kept = app.getSharedPreferences("fingerprintPreference", Context.MODE_PRIVATE)
        assertEquals("john.doe@example.com", kept.getString("fingerUsername", ""))
        // The stored password value must not contain the typed password.
        assertFalse(kept.getString("fingerPassword", "")!!.contains("demo123"))
        // The same password again matches what was kept, so nothing is asked.
        ShadowDialog.reset()
        val second = login()
        waitFor { if (second.isFinishing) true else null }
        assertFalse(ShadowDialog.getShownDialogs().any { it is AlertDialog })
    }
}
