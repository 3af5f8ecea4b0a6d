/*
 * Shows the available websites in a bottom sheet list. onCreateView inflates the binding, and
 * onActivityCreated runs after it. That method attaches a BindingHolder handler and fills
 * websitesRv with a WebsiteAdapter over the host activity's homePageDataModel.websiteData,
 * separated by vertical dividers.
 */
package app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import app.adapters2.WebsiteAdapter
import app.databinding2.LayoutIds
import app.databinding3.WebsitesBindingBase
import app.ui.actions.BindingHolder
import com.lorvilia.mobikul.activities.HomeActivity

class WebsitesBottomSheetFragment : BaseBottomSheetDialog() {
    lateinit var mContentViewBinding: WebsitesBindingBase

    override fun releaseResources() {
        // Stub
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // This uses the binding inflated in onCreateView, which has already run by this point.
        mContentViewBinding.setHandler(BindingHolder(this))

        mContentViewBinding.websitesRv.run {
            // The fragment's context (not the RecyclerView's) is the hosting HomeActivity
            adapter = WebsiteAdapter(this@WebsitesBottomSheetFragment, (this@WebsitesBottomSheetFragment.context as HomeActivity).homePageDataModel.websiteData)
            addItemDecoration(DividerItemDecoration(this@WebsitesBottomSheetFragment.context, DividerItemDecoration.VERTICAL))
            // With nested scrolling off, the list does not pass its scroll gestures on to the
            // enclosing sheet as nested scrolls.
            isNestedScrollingEnabled = false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view returned by the superclass is discarded, and the binding's root is used in its
        // place.
        super.onCreateView(inflater, container, savedInstanceState)
        
        mContentViewBinding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_website_bottom_sheet, container, false)

        return mContentViewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
