package app.dialog

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Resources
import android.graphics.Paint
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.util.TypedValue
import android.view.MotionEvent
import android.os.Build
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import helper.functional.extensions.Backgrounds
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Screen, keyboard, date and session helpers shared by the screens.
 */
class AppUtils {

    /** Keyboard helpers that work on a form field. */
    object KeyboardHelper {
        /** Shows the keyboard on the field and shakes it, to point at an error. */
        @JvmStatic
        fun focusField(context: Context, field: TextInputLayout) {
            showShakeError(context, field)
            field.requestFocus()
            showKeyboard(context, field.editText ?: field)
        }

        @JvmStatic
        fun hideKeyboard(view: View) {
            AppUtils.hideKeyboard(view)
        }

        @JvmStatic
        fun requestFocus(field: TextInputLayout) {
            (field.editText ?: field).requestFocus()
        }

        @JvmStatic
        fun showKeyboard(context: Context, view: View) {
            view.requestFocus()
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /** Helpers the request observers and forms call around a request or a failed check. */
    object ChatNotificationHelper {

        /** Height of the screen in pixels. */
        @JvmStatic
        val screenHeight: Int
            get() = Resources.getSystem().displayMetrics.heightPixels

        /** A request of the screen has ended: the screen takes touches again. */
        @JvmStatic
        fun onRequestFinished(context: Context) {
            findActivity(context)?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }

        /** Hides the keyboard and shakes the field that failed its check. */
        @JvmStatic
        fun hideKeyboard(context: Context, view: View) {
            AppUtils.hideKeyboard(view)
            showShakeError(context, view)
        }

        @JvmStatic
        fun hideKeyboard(context: Context) {
            findActivity(context)?.let { hideSoftKeyboard(it) }
        }

        /** Shows the keyboard on the field that failed its check and shakes it. */
        @JvmStatic
        fun showKeyboard(context: Context, view: View) {
            showShakeError(context, view)
            KeyboardHelper.showKeyboard(context, (view as? TextInputLayout)?.editText ?: view)
        }

        /** Scrolls the screen's scroll view to the field and shakes it. */
        @JvmStatic
        fun scrollToView(context: Context, view: View) {
            var parent = view.parent
            while (parent != null) {
                if (parent is NestedScrollView) {
                    parent.smoothScrollTo(0, view.top)
                    break
                } else if (parent is ScrollView) {
                    parent.smoothScrollTo(0, view.top)
                    break
                }
                parent = parent.parent
            }
            showShakeError(context, view)
        }

        /** Clears the error of each given field. */
        @JvmStatic
        fun clearErrors(vararg fields: TextInputLayout) {
            for (field in fields) {
                field.error = null
                field.isErrorEnabled = false
            }
        }

        /** Hides the keyboard and clears the focus of the activity before it shows a picker. */
        @JvmStatic
        fun clearNotifications(activity: Activity) {
            hideSoftKeyboard(activity)
            activity.currentFocus?.clearFocus()
        }

        /** Removes the view's children and listeners, once its screen is gone. */
        @JvmStatic
        fun release(view: View) {
            view.clearAnimation()
            view.setOnClickListener(null)
            if (view is ViewGroup) {
                view.removeAllViews()
            }
        }

        @JvmStatic
        fun isValidUrl(url: String): Boolean = Patterns.WEB_URL.matcher(url).matches()

        @JvmStatic
        fun formatDate(format: String?, year: Int, month: Int, day: Int): String = AppUtils.formatDate(format, year, month, day)
    }

    companion object {

        /** The push token of this device; set when the push service hands one over. */
        @JvmField
        var deviceToken: String? = null

        /** Underlined text, for the texts that act as links. */
        @JvmField
        val textStyle = Paint.UNDERLINE_TEXT_FLAG

        /** Makes the links in a text clickable. */
        @JvmStatic
        val linkListener: MovementMethod
            get() = LinkMovementMethod.getInstance()

        /** Hides the keyboard when the screen around the fields is touched. */
        @JvmField
        val inputListener = View.OnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                hideKeyboard(view)
            }
            false
        }

        /** Screens follow the direction of the chosen language. */
        @JvmField
        val layoutDirection = View.LAYOUT_DIRECTION_LOCALE

        /** The app's theme; the sheets drawn over a screen take its background (BindingAdapters.applyTheme). */
        @JvmField
        val theme = com.asiantrade.android.R.style.AppTheme

        /** Order statuses offered by the order filter (BindingAdapters.setEntries). */
        @JvmField
        val statusEntries = com.asiantrade.android.R.array.order_status_entries

        /** The fields of the filter sheets are drawn as outlined boxes (BindingAdapters.setLayoutStyle). */
        @JvmField
        val layoutStyle = TextInputLayout.BOX_BACKGROUND_OUTLINE

        /** Gives the view the background the theme holds for the given kind. */
        @JvmStatic
        fun setBackground(view: View, background: Backgrounds) {
            val value = TypedValue()
            if (!view.context.theme.resolveAttribute(background.attr, value, true)) return
            if (value.resourceId != 0) view.setBackgroundResource(value.resourceId) else view.setBackgroundColor(value.data)
        }

        /** State a bottom sheet opens in. */
        @JvmField
        val bottomSheetValue = BottomSheetBehavior.STATE_EXPANDED

        /** Width of the screen in pixels. */
        @JvmField
        var screenWidth: Int = Resources.getSystem().displayMetrics.widthPixels

        @JvmStatic
        val layoutWidth: Int
            get() = screenWidth

        /** Width over height of the screen, as the server scales images with it. */
        @JvmStatic
        val screenRatio: Float
            get() = Resources.getSystem().displayMetrics.let { it.widthPixels.toFloat() / it.heightPixels }

        @JvmStatic
        val deviceType: String
            get() = Build.MODEL ?: "android"

        @JvmStatic
        fun findActivity(context: Context?): Activity? {
            var current = context
            while (current is ContextWrapper) {
                if (current is Activity) return current
                current = current.baseContext
            }
            return null
        }

        @JvmStatic
        fun hideKeyboard(view: View) {
            (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(view.windowToken, 0)
        }

        @JvmStatic
        fun hideKeyboard(activity: Activity) {
            hideSoftKeyboard(activity)
        }

        @JvmStatic
        fun hideSoftKeyboard(activity: Activity) {
            val view = activity.currentFocus ?: activity.window?.decorView ?: return
            hideKeyboard(view)
        }

        /** Hides the keyboard from the field, as a request on its value starts. */
        @JvmStatic
        fun showDialog(field: View) {
            hideKeyboard(field)
            field.clearFocus()
        }

        /** Shakes the view sideways to point at an error in it. */
        @JvmStatic
        fun showShakeError(context: Context, view: View?) {
            if (view == null) return
            val shake = TranslateAnimation(0f, 10f * context.resources.displayMetrics.density, 0f, 0f)
            shake.duration = 500
            shake.interpolator = CycleInterpolator(4f)
            view.startAnimation(shake)
        }

        @JvmStatic
        fun highlightError(context: Context, view: View) {
            showShakeError(context, view)
        }

        /** The date picked, as the server takes it: MM/dd/yyyy unless another format is given. */
        @JvmStatic
        fun formatDate(format: String?, year: Int, month: Int, day: Int): String {
            val calendar = Calendar.getInstance()
            calendar.set(year, month, day)
            return SimpleDateFormat(format ?: "MM/dd/yyyy", Locale.ENGLISH).format(calendar.time)
        }

        @JvmStatic
        fun getDate(format: String?, year: Int, month: Int, day: Int): String = formatDate(format, year, month, day)

        @JvmStatic
        fun getCustomerId(context: Context): String = SessionUtils.getCustomerId(context)

        @JvmStatic
        fun getCustomerToken(context: Context): String = SessionUtils.getCustomerToken(context)

        /** Logs the customer out: the session is cleared and the app starts again. */
        @JvmStatic
        fun logOutCustomer(context: Context) {
            SessionUtils.logOut(context)
            val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(launchIntent)
        }

        /** Lets the screen take touches again and hides the keyboard, once a part of it is gone. */
        @JvmStatic
        fun cleanUp(context: Context) {
            findActivity(context)?.let {
                it.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                hideSoftKeyboard(it)
            }
        }
    }
}
