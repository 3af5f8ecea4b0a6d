/*
 * Runnable that runs the same visibility check as the scroll listener, once and without the
 * scroll-past test. The floating buy layout is shown only while the product is available and the
 * static layout is not fully visible.
 */
package app.listeners

import android.graphics.Rect
import android.view.View
import com.lorvilia.mobikul.activities.ProductDetailsActivity

class BuyLayoutVisibilityTask(val activity:ProductDetailsActivity, val visibleRect:Rect) : Runnable {

    override fun run() {
        var flag = true
        activity.contentViewBinding.productDetails?.run {
            if(isAvailable) {
                activity.contentViewBinding.staticBuyLayout.run{
                    flag = !(!getGlobalVisibleRect(visibleRect) || (height != visibleRect.height() || width != visibleRect.width()))

                }
            }
        } ?: throw NullPointerException()
        activity.contentViewBinding.floatingBuyLayout.visibility =  if(flag) View.GONE else View.VISIBLE
    }
}
