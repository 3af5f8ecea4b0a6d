/*
 * Hides the soft keyboard of the add-product screen once the finger lifts from the view.
 */
package app.cyberen.handlers

import android.view.MotionEvent
import android.view.View
import app.dialog.AppUtils
import com.lorvilia.cyberen.activities.SellerAddProductActivity

class KeyboardCloseTouchListener internal constructor(private val activity: SellerAddProductActivity) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_UP) {
            AppUtils.ChatNotificationHelper.hideKeyboard(activity)
        }
        // Returning false lets the view still receive and handle the touch.
        return false
    }
}
