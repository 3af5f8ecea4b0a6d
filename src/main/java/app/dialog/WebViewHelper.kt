package app.dialog

import android.content.Context
import java.util.Locale

/** Settings the screens showing a WebView need once it is made. */
object WebViewHelper {

    /**
     * Making a WebView puts the system language back into the app's resources; this sets the
     * language the customer chose again.
     */
    @JvmStatic
    fun configure(context: Context) {
        val resources = context.resources
        val configuration = resources.configuration
        configuration.setLocale(Locale(SessionUtils.getLanguage(context)))
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
