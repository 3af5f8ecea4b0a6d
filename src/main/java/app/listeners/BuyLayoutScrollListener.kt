/*
 * Switches the floating buy layout between gone and visible on every scroll, by checking whether
 * the static buy layout is fully on screen. visibleRect is overwritten on each call.
 */
package app.listeners

import android.graphics.Rect
import android.view.View
import androidx.core.widget.NestedScrollView
import com.lorvilia.mobikul.activities.ProductDetailsActivity

class BuyLayoutScrollListener(val activity:ProductDetailsActivity, val visibleRect:Rect) : NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // flag stays true, which hides the floating layout, when the product is not available.
        var flag = true

        // The floating layout is hidden while the static one is fully shown or already scrolled past
        activity.contentViewBinding.productDetails?.run {
            if(isAvailable) {
                activity.contentViewBinding.staticBuyLayout.run {
                    // If the static layout is clipped, for example 300 of 400 px tall, this gives
                    // false unless scrollY is greater than its y.
                    flag = !(!getGlobalVisibleRect(visibleRect) || (height != visibleRect.height() || width != visibleRect.width())) || scrollY > y
                }
            }
        } ?: throw NullPointerException()
        activity.contentViewBinding.floatingBuyLayout.visibility =  if(flag) View.GONE else View.VISIBLE
    }
}
