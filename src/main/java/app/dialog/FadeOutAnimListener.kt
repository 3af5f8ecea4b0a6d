/*
 * Fade-out animation callbacks: at the end the view is hidden and its alpha is reset to 1, so
 * making it visible again shows it fully opaque.
 */
package app.dialog

import android.view.View
import androidx.core.view.ViewPropertyAnimatorListener

class FadeOutAnimListener : ViewPropertyAnimatorListener {
    override fun onAnimationStart(view: View) {

    }

    override fun onAnimationEnd(view: View) {
        view.visibility = View.GONE
        view.alpha = 1f
        view.isDrawingCacheEnabled = false
    }

    override fun onAnimationCancel(view: View) {
        view.isDrawingCacheEnabled = true
    }
}
