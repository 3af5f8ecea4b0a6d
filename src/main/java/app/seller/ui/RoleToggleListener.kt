/*
 * A click handler that expands or collapses the role section of the image edit screen, swapping
 * the arrow icon beside the role label to match.
 */
package app.seller.ui

import android.view.View
import androidx.core.content.ContextCompat
import com.asiantrade.android.R

class RoleToggleListener(private val fragment:ProductImageEditFragment):View.OnClickListener{
    override fun onClick(v: View?) {
        // Any state other than VISIBLE, including INVISIBLE, counts as collapsed, so the click
        // expands the section.
        if (fragment.getContentBinding()!!.roleLayout.visibility == View.VISIBLE) {
            fragment.getContentBinding()!!.roleLayout.visibility = View.GONE
            fragment.getContentBinding()!!.roleText.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null, ContextCompat.getDrawable(fragment.context!!,R.drawable.ic_down_arrow_grey_wrapper), null)
        } else {
            fragment.getContentBinding()!!.roleLayout.visibility = View.VISIBLE
            fragment.getContentBinding()!!.roleText.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null, ContextCompat.getDrawable(fragment.context!!,R.drawable.ic_up_arrow_grey_wrapper), null)
            // scroll down so the expanded role section becomes visible
            fragment.getContentBinding()!!.roleText.postDelayed({
                // The 200 ms delay gives layout a chance to run after the visibility change before
                // the top offsets are read. The target is the scroll view's top plus the label's
                // top.
                val mHeight = fragment.getContentBinding()!!.scrollView.top + fragment.getContentBinding()!!.roleText.top
                fragment.getContentBinding()!!.scrollView.smoothScrollTo(0, mHeight)
            }, 200)
        }
    }
}
