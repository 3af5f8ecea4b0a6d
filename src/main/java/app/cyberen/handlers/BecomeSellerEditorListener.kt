/*
 * Lets the soft keyboard's Done key submit the become-seller form by passing the binding's data to
 * its submitter.
 */
package app.cyberen.handlers

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.lorvilia.cyberen.activities.BecomeSellerActivity

/**
 * Class : BecomeSellerEditorListener <br></br>
 *
 *
 * Listener to the BecomeSellerActivity.<br></br>
 *
 * */
class BecomeSellerEditorListener(val activity: BecomeSellerActivity) : TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Other IME actions return false so the default editor handling still runs; the key event
        // itself is never consulted.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            activity.contentViewBinding.submitter!!.submit(activity.contentViewBinding.data!!)
            return true
        }
        return false
    }
}
