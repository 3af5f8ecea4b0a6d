/*
 * Cancels a pending scroll to the reviews when the finger lifts or the gesture is cancelled.
 * Returning false leaves the touch to the view, so normal scrolling still happens.
 */
package app.ui.actions

import android.view.MotionEvent
import android.view.View

class ScrollTouchListener(val owner: ProductDetailsPresenter) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            owner.handler.removeCallbacks(owner.scrollToReviewsRunnable)
        }
        return false
    }

}
