/*
 * Shows the decoded page title in the collapsing toolbar only while the app bar is fully
 * collapsed, and blanks it once the bar starts to expand again.
 */
package app.cyberen.handlers

import android.os.Build
import android.text.Html
import com.google.android.material.appbar.AppBarLayout
import com.lorvilia.cyberen.activities.SellerProfileActivity

class CollapsingTitleOffsetListener internal constructor(private val activity: SellerProfileActivity) : AppBarLayout.OnOffsetChangedListener {
    private var isShow = false
    /**
     * -1 marks a range not yet read; it is cached from the first callback and never re-read
     * afterwards.
     */
    private var scrollRange = -1
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        if (scrollRange == -1) {
            scrollRange = appBarLayout.totalScrollRange
        }
        // verticalOffset runs from 0 down to minus the scroll range, so with a range of 300 the
        // sum is zero only at offset -300.
        if (scrollRange + verticalOffset == 0) {
            if (activity.pageTitle != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    activity.mContentViewBinding.collapsingToolbar.title = Html.fromHtml(activity.pageTitle, Html.FROM_HTML_MODE_LEGACY).toString()
                } else {
                    activity.mContentViewBinding.collapsingToolbar.title = Html.fromHtml(activity.pageTitle).toString()
                }
            }
            isShow = true
        } else if (isShow) {
            activity.mContentViewBinding.collapsingToolbar.title = " "
            isShow = false
        }
    }
}
