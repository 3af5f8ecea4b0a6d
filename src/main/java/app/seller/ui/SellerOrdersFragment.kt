package app.seller.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.seller.binding.BaseSearchBinding
import app.seller.ui2.ReportCallback
import app.ui.fragments.BaseBottomSheetDialog
import com.asiantrade.android.R
import com.lorvilia.cyberen.activities.SellerOrdersListActivity

/**
 * Filter sheet of the seller's order list: order id and a creation-date range, prefilled from the
 * list. Submit (in the binding) writes them back to the list and calls searchCallback.
 */
class SellerOrdersFragment : BaseBottomSheetDialog() {

    lateinit var mContentViewBinding: BaseSearchBinding
    var searchCallback: SearchCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_seller_order_filter, container, false)
        return mContentViewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val activity = context as SellerOrdersListActivity
        mContentViewBinding.setIncrementId(activity.incrementId)
        mContentViewBinding.setFromDate(activity.fromDate)
        mContentViewBinding.setToDate(activity.toDate)
        mContentViewBinding.setFragment(ReportCallback(this))
    }

    override fun releaseResources() {
    }

    interface SearchCallback {
        fun onSearch()
    }
}
