/*
 * Hides the soft keyboard when a finger lifts from a touch on the add-product screen.
 */
package app.cyberen.handlers

import android.view.MotionEvent
import android.view.View

import app.dialog.AppUtils
import com.lorvilia.cyberen.activities.SellerAddProductActivity

/**
 * Class : SellerAddProductTouchListener <br></br>
 *
 *
 * Listener to the SellerAddProductActivity.<br></br>
 *
 * */
class SellerAddProductTouchListener(val activity: SellerAddProductActivity) : View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_UP) {
            AppUtils.hideKeyboard(activity)
        }
        // Returning false leaves the touch unconsumed, so the view still handles it normally.
        return false
    }
}
