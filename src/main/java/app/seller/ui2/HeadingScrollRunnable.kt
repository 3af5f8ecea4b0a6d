package app.seller.ui2

/**
 * The offset adds scrollView.top to the heading's top, e.g. 40 + 600 scrolls to 640.
 */
class HeadingScrollRunnable(val holder: SellerDashboardHolder) : Runnable {
    override fun run() {
        // Scroll so that the top-5 products heading comes into view
        val offset: Int = holder.activity.contentViewBinding.scrollView.top +
                holder.activity.contentViewBinding.top5ProductHeading.top
        holder.activity.contentViewBinding.scrollView.smoothScrollTo(0, offset)
    }
}
