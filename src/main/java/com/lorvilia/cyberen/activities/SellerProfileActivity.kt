/*
 * Loads one seller's public profile and shows it under a collapsing toolbar with a tabbed
 * ViewPager. onCreate reads the seller id and title from the intent, installs the toolbar and
 * handlers, then calls reload. On success reload binds the profile, retitles the action bar and
 * installs a fresh ProfilePagerAdapter built from that profile, keeping the selected tab. Each tab
 * fragment gets its data only through the argument bundle made in getItem. The report menu item
 * acts only once a profile is bound.
 */
package com.lorvilia.cyberen.activities

import app.dialog.AlertDismissListener
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.asiantrade.android.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.cyberen.models.seller.SellerProfileData
import com.lorvilia.cyberen.network.MpApiDetails
import app.cyberen.handlers.CollapsingTitleOffsetListener
import app.cyberen.handlers.ProfileConfirmClickListener
import app.dialog.AlertDialogHelper
import app.dialog.ErrorMessages
import app.dialog.SessionUtils
import app.network.ResponseObserver
import app.network.RetrofitClient
import app.seller.binding.SellerProfileBinding
import app.seller.ui.ReportSellerSheet
import app.seller.ui.SellerAboutStoreFragment
import app.seller.ui.SellerProfileMoreMenuFragment
import app.seller.ui.SellerRecentlyAddedProductsFragment
import app.seller.ui.SellerStoreReviewFragment
import app.seller.ui2.SellerProfileHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Public profile of one seller (extras "sellerId" and "sellerTitle"): banner and logo, with tabs
 * for the recently added products, the store reviews, the store policies and the about-store text.
 * The menu reports the seller (ReportSellerSheet, report type 1).
 */
class SellerProfileActivity : BaseActivity() {
    lateinit var mContentViewBinding: SellerProfileBinding
    /**
     * Stays 0 when the extra is missing or not numeric.
     */
    var sellerId: Int = 0
    var pageTitle: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_seller_profile)
        setSupportActionBar(mContentViewBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Read through toString, so the id parses whether it was stored as an Int or a String: 42
        // and "42" both give 42, and "abc" gives 0.
        sellerId = intent.extras?.get("sellerId")?.toString()?.toIntOrNull() ?: 0
        // Falls back to "catalogTitle" when "sellerTitle" is absent, and may end up null.
        pageTitle = intent.getStringExtra("sellerTitle") ?: intent.getStringExtra("catalogTitle")
        mContentViewBinding.setViewModel(SellerProfileHandler(this))
        mContentViewBinding.appBar.addOnOffsetChangedListener(CollapsingTitleOffsetListener(this))
        mContentViewBinding.setLoading(true)
        reload()
    }

    fun reload() {
        RetrofitClient.getRetrofit().create(MpApiDetails::class.java)
                .getSellerProfileData(SessionUtils.getStoreId(this), sellerId, resources.displayMetrics.density)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ResponseObserver<SellerProfileData>(this, false) {
                    override fun onNext(model: SellerProfileData) {
                        super.onNext(model)
                        mContentViewBinding.setLoading(false)
                        if (model.success) {
                            // An empty shopTitle keeps the title taken from the intent.
                            if (model.shopTitle.isNotEmpty()) {
                                pageTitle = model.shopTitle
                            }
                            // When no title is known, the action bar title is left unchanged.
                            pageTitle?.let { supportActionBar?.title = it }
                            mContentViewBinding.setSellerProfile(model)
                            // Read before the adapter is replaced, because a new adapter and
                            // re-linked tabs can move the pager back to its first page; restoring
                            // it keeps the same tab after a reload.
                            val tab = mContentViewBinding.viewPager.currentItem
                            // A new adapter for each reply, so the tab fragments are built again
                            // from the new profile.
                            mContentViewBinding.viewPager.adapter = ProfilePagerAdapter(supportFragmentManager, model)
                            mContentViewBinding.tabs.setupWithViewPager(mContentViewBinding.viewPager)
                            mContentViewBinding.viewPager.currentItem = tab
                        } else if (model.message.isNotEmpty()) {
                            mToast?.cancel()
                            mToast = Toast.makeText(this@SellerProfileActivity, model.message, Toast.LENGTH_LONG)
                            mToast!!.show()
                        }
                        mContentViewBinding.executePendingBindings()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mContentViewBinding.setLoading(false)
                        AlertDialogHelper.showAlert(this@SellerProfileActivity, getString(R.string.oops),
                                ErrorMessages.getMessage(this@SellerProfileActivity, e), false,
                                getString(R.string.try_again), ProfileConfirmClickListener(this@SellerProfileActivity),
                                getString(R.string.close), AlertDismissListener)
                    }
                })
    }

    /**
     * The three tabs of the profile, each fed from the loaded profile through its arguments.
     */
    inner class ProfilePagerAdapter(fragmentManager: FragmentManager, private val profile: SellerProfileData) :
            FragmentStatePagerAdapter(fragmentManager) {

        /**
         * Four pages: positions 0, 1 and 3 have their own cases, and position 2 falls to else, the
         * policies fragment.
         */
        override fun getCount(): Int = 4

        override fun getItem(position: Int): Fragment {
            val bundle = Bundle()
            val fragment: Fragment = when (position) {
                0 -> {
                    // Carries the recent products as a parcelable list.
                    bundle.putParcelableArrayList("product_data", profile.recentProductList)
                    // "view all" opens this seller's catalog under its title
                    bundle.putInt("sellerId", profile.sellerId)
                    bundle.putString("sellerTitle", profile.shopTitle)
                    SellerRecentlyAddedProductsFragment()
                }
                1 -> {
                    // The whole profile is parcelled for the reviews tab.
                    bundle.putParcelable("store_rating_data", profile)
                    SellerStoreReviewFragment()
                }
                3 -> {
                    bundle.putString("description", profile.description)
                    SellerAboutStoreFragment()
                }
                else -> {
                    // Reached for position 2 (and any other unmatched position) and carries the
                    // three policy texts.
                    bundle.putString("return_policy", profile.returnPolicy)
                    bundle.putString("shipping_policy", profile.shippingPolicy)
                    bundle.putString("privacy_policy", profile.privacyPolicy)
                    SellerProfileMoreMenuFragment()
                }
            }
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Titles follow the same position mapping as getItem, so position 2 is titled with the
         * more string.
         */
        override fun getPageTitle(position: Int): CharSequence = when (position) {
            0 -> getString(R.string.recently_added)
            1 -> getString(R.string.reviews)
            3 -> getString(R.string.about_store)
            else -> getString(R.string.more)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(Menu.NONE, R.id.report_seller_menu, Menu.NONE, R.string.report_seller)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Null until reload first succeeds; before that, a tap on the report item falls through to
        // super.
        val profile = mContentViewBinding.sellerProfile
        if (item.itemId == R.id.report_seller_menu && profile != null) {
            // The seller id is passed on as a string together with the profile's report data and
            // shop title.
            ReportSellerSheet.newInstance(1, profile.reportData, profile.sellerId.toString(), profile.shopTitle)
                    .show(supportFragmentManager, ReportSellerSheet::class.java.simpleName)
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
