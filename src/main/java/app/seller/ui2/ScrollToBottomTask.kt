/*
 * Runnable that jumps the owner activity's scrollView straight to its bottom.
 */
package app.seller.ui2

import android.view.View

class ScrollToBottomTask(val owner: AttributeActivityHolder) : Runnable {
    override fun run() {
        owner.activity.contentViewBinding.scrollView.fullScroll(View.FOCUS_DOWN)
    }
}
