/*
 * Click handler with an empty body; a click has no effect.
 */
package app.cyberen.handlers

import android.view.View

object NoOpClickListener : View.OnClickListener {
    override fun onClick(view: View?) {}
}
