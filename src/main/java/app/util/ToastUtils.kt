package app.util

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.lorvilia.mobikul.activities.BaseActivity

/**
 * Toasts and dialogs kept on their screen (a screen shows one of each at a time), and the small
 * text and view helpers the bindings share.
 */
object ToastUtils {

    /** A toast of the message, kept as the activity's toast in place of the one it had. */
    @JvmStatic
    @JvmOverloads
    fun makeToast(context: Context, message: Any?, duration: Int, activity: Activity? = context as? Activity): Toast? {
        val screen = activity as? BaseActivity
        screen?.mToast?.cancel()
        val toast = Toast.makeText(context, message?.toString(), duration)
        screen?.mToast = toast
        return toast
    }

    @JvmStatic
    @JvmOverloads
    fun createToast(context: Context, message: Any?, duration: Int, activity: Activity? = context as? Activity): Toast? =
            makeToast(context, message, duration, activity)

    @JvmStatic
    @JvmOverloads
    fun makeActivityToast(context: Context, message: Any?, duration: Int, activity: Activity? = context as? Activity): Toast? =
            makeToast(context, message, duration, activity)

    /** The builder's dialog, kept as the activity's dialog. */
    @JvmStatic
    fun createDialog(builder: AlertDialog.Builder, activity: Activity?): AlertDialog? {
        val dialog = builder.create()
        (activity as? BaseActivity)?.mCustomDialog = dialog
        return dialog
    }

    @JvmStatic
    fun createCustomDialog(builder: AlertDialog.Builder, activity: Activity?): AlertDialog? = createDialog(builder, activity)

    @JvmStatic
    fun createAlertDialog(builder: AlertDialog.Builder, activity: Activity?): AlertDialog? = createDialog(builder, activity)

    @JvmStatic
    fun concat(first: String?, second: Any?): String = first + second

    @JvmStatic
    fun joinTwoStrings(first: String?, second: Any?): String = concat(first, second)

    @JvmStatic
    fun prefixed(prefix: String?, value: Any?): String = concat(prefix, value)

    @JvmStatic
    fun builderOf(value: Any?): StringBuilder = StringBuilder().append(value)

    /** A builder for the error text of a field; the name tells the field. */
    @JvmStatic
    fun errorMessageBuilder(field: View?, name: String): StringBuilder {
        requireNotNull(field) { name }
        return StringBuilder()
    }

    /** How far a scroll view must scroll to show the view: its top less the scroll view's own top. */
    @JvmStatic
    fun getScrollOffset(view: View?, name: String, top: Int): Int {
        requireNotNull(view) { name }
        return view.top - top
    }

    /** Puts the drawable at the end of the text view, with the given start, top and bottom ones. */
    @JvmStatic
    fun setDrawable(context: Context, drawableId: Int, textView: TextView, start: Drawable?, top: Drawable?, bottom: Drawable?): TextView {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, ContextCompat.getDrawable(context, drawableId), bottom)
        return textView
    }

    @JvmStatic
    fun setEndDrawable(context: Context, drawableId: Int, textView: TextView, start: Drawable?, top: Drawable?, bottom: Drawable?): TextView =
            setDrawable(context, drawableId, textView, start, top, bottom)
}
