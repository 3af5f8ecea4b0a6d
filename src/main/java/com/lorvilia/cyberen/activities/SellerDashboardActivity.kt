/*
 * Builds the seller dashboard from a single API call. callApi fetches the dashboard data with the
 * screen density. On success it keeps the data in dashboardData and fills the holder, the product,
 * review and category lists, the recent orders fragment and the graph pager. The options menu
 * depends on both the pager and that data: the reports item is hidden on page 2, and once data is
 * loaded it opens a popup whose StatsMenuClickListener gets the graphs. Failures show a retry
 * dialog wired to SellerDashboardRefreshListener.
 */
package com.lorvilia.cyberen.activities

import app.dialog.AlertDismissListener
import android.os.Bundle
import android.view.Menu
import android.view.Gravity
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.asiantrade.android.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.cyberen.models.seller.SellerDashboardData
import com.lorvilia.cyberen.network.MpApiDetails
import app.adapters.SellerGraphPagerAdapter
import app.adapters.SellerReviewAdapter
import app.adapters.TopCategoryAdapter
import app.adapters.TopSellingProductAdapter
import app.cyberen.handlers.SellerDashboardPageListener
import app.cyberen.handlers.SellerDashboardRefreshListener
import app.dialog.AlertDialogHelper
import app.dialog.ErrorMessages
import app.dialog.SessionUtils
import app.network.ResponseObserver
import app.network.RetrofitClient
import app.seller.binding.ActivitySellerDashboardBinding
import app.seller.binding.ReportTimeRangeMenuBinding
import app.seller.ui.SellerRecentOrdersFragment
import app.seller.ui2.StatsMenuClickListener
import app.seller.ui2.SellerDashboardHolder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Seller dashboard: sales figures, the sales graphs pager, top selling products, latest orders
 * and recent reviews.
 */
class SellerDashboardActivity : BaseActivity() {
    lateinit var mContentViewBinding: ActivitySellerDashboardBinding
    val contentViewBinding: ActivitySellerDashboardBinding
        get() = mContentViewBinding
    /**
     * Null until onCreateOptionsMenu runs.
     */
    var menuItem: MenuItem? = null
    /**
     * Null until a successful load; while it is null, the reports item falls through to the
     * default handling.
     */
    var dashboardData: SellerDashboardData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_seller_dashboard)
        supportActionBar?.title = getString(R.string.dashboard)
        mContentViewBinding.viewPager.addOnPageChangeListener(SellerDashboardPageListener(this))
        // The tabs are linked before any adapter exists; they get their pages once callApi sets
        // the pager adapter.
        mContentViewBinding.tabLayout.setupWithViewPager(mContentViewBinding.viewPager)
        mContentViewBinding.setLoading(true)
        callApi()
    }

    fun callApi() {
        RetrofitClient.getRetrofit().create(MpApiDetails::class.java)
                .getSellerDashboardData(SessionUtils.getStoreId(this), SessionUtils.getCustomerToken(this),
                        resources.displayMetrics.density)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ResponseObserver<SellerDashboardData>(this, false) {
                    override fun onNext(model: SellerDashboardData) {
                        super.onNext(model)
                        // The loader is cleared before the success check, so it also goes away on
                        // a failed answer.
                        mContentViewBinding.setLoading(false)
                        if (model.success) {
                            dashboardData = model
                            mContentViewBinding.setDashboardData(model)
                            mContentViewBinding.setDashboardHolder(SellerDashboardHolder(this@SellerDashboardActivity, model))
                            mContentViewBinding.topSellersList.adapter = TopSellingProductAdapter(this@SellerDashboardActivity, model.topSellingProducts)
                            // The recent orders reach the fragment as the "sellerOrderData"
                            // parcelable list. commitAllowingStateLoss lets the replace go through
                            // even if the answer arrives after the activity's state was saved.
                            supportFragmentManager.beginTransaction().replace(R.id.latest_orders_frame, SellerRecentOrdersFragment().apply {
                                arguments = Bundle().apply { putParcelableArrayList("sellerOrderData", model.recentOrderList) } }).commitAllowingStateLoss()
                            mContentViewBinding.recentList.adapter = SellerReviewAdapter(this@SellerDashboardActivity, model.recentReviewList)
                            mContentViewBinding.categoriesList.adapter = TopCategoryAdapter(this@SellerDashboardActivity, model.topCategories)
                            // The titles are in page order sales, orders, stats, so page 2 is the
                            // stats graph that the menu visibility check looks for.
                            mContentViewBinding.viewPager.adapter = SellerGraphPagerAdapter(this@SellerDashboardActivity, model.graphs,
                                    listOf(getString(R.string.graph_sales), getString(R.string.graph_orders), getString(R.string.graph_stats)))
                        } else if (model.message.isNotEmpty()) {
                            mToast?.cancel()
                            mToast = Toast.makeText(this@SellerDashboardActivity, model.message, Toast.LENGTH_LONG)
                            mToast!!.show()
                        }
                        // Runs on both branches, so the loading change is applied at once even
                        // when the answer failed.
                        mContentViewBinding.executePendingBindings()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mContentViewBinding.setLoading(false)
                        AlertDialogHelper.showAlert(this@SellerDashboardActivity, getString(R.string.oops),
                                ErrorMessages.getMessage(this@SellerDashboardActivity, e), false,
                                getString(R.string.try_again), SellerDashboardRefreshListener(this@SellerDashboardActivity),
                                getString(R.string.close), AlertDismissListener)
                    }
                })
    }

    /**
     * Brings the graph at position (sales, orders or stats) into view in the pager.
     */
    fun showImage(imageUrl: String, position: Int) {
        // Ignores an empty URL, or a position at or past the page count; for example position 3
        // with three graph pages does nothing. The URL is not used beyond this check.
        if (imageUrl.isNotEmpty() && mContentViewBinding.viewPager.adapter != null
                && position < mContentViewBinding.viewPager.adapter!!.count) {
            mContentViewBinding.viewPager.currentItem = position
        }
    }

    /**
     * The reports item, hidden on the stats page by SellerDashboardPageListener.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuItem = menu.add(Menu.NONE, R.id.stats_menu, Menu.NONE, R.string.reports)
        menuItem!!.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        // The item starts hidden when the pager is already on page 2.
        menuItem!!.isVisible = mContentViewBinding.viewPager.currentItem != 2
        return true
    }

    /**
     * The reports item opens the report menu; its entry shows the stats graph (StatsMenuClickListener).
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val data = dashboardData
        // Other items, and the reports item before data has loaded, go to the default handling.
        if (item.itemId != R.id.stats_menu || data == null) {
            return super.onOptionsItemSelected(item)
        }
        val menuBinding = DataBindingUtil.inflate<ReportTimeRangeMenuBinding>(layoutInflater, R.layout.report_time_range_menu, null, false)
        // The last argument makes the popup focusable, so it takes input while open.
        val popup = PopupWindow(menuBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        menuBinding.setText(getString(R.string.view_stats))
        menuBinding.setItem(StatsMenuClickListener(this, popup, data.graphs))
        menuBinding.executePendingBindings()
        // The popup is anchored to the top end corner of the screen's root view with no offset.
        popup.showAtLocation(mContentViewBinding.root, Gravity.TOP or Gravity.END, 0, 0)
        return true
    }
}
