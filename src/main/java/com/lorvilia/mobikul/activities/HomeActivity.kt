package com.lorvilia.mobikul.activities

import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters2.BannerAdapter
import app.databinding2.LayoutIds
import app.databinding2.StringResources
import app.databinding3.HomeActivityBinding
import app.dialog.SessionUtils
import app.network.ResponseObserver
import app.network.RetrofitClient
import app.ui.actions.HomeViewModel
import com.lorvilia.mobikul.models.homepage.HomePageDataModel
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The home page. SplashScreenActivity passes the page it loaded as JSON (extra homePageData); the
 * page is fetched again on a pull to refresh or when the wishlist changes.
 */
class HomeActivity : BaseActivity() {
    lateinit var contentViewBinding: HomeActivityBinding
    // The drawer-item bindings close the drawer menu as binding.menuLayout.setMenuVisible(false) (seller) and mainBinding.menu.setEnabled(false).
    val binding = DrawerMenu()
    val mainBinding: DrawerMenu
        get() = binding
    lateinit var homePageDataModel: HomePageDataModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentViewBinding = DataBindingUtil.setContentView(this, LayoutIds.activity_home)
        setSupportActionBar(contentViewBinding.toolbar)
        supportActionBar?.title = getString(StringResources.activity_title_home)
        contentViewBinding.setHomeViewModel(HomeViewModel(this))
        contentViewBinding.listView!!.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        contentViewBinding.refreshLayout!!.setOnRefreshListener { loadHomePage(false) }
        val cached = intent.getStringExtra("homePageData")
        if (cached.isNullOrBlank()) {
            loadHomePage(true)
        } else {
            showHomePage(mGson.fromJson(cached, HomePageDataModel::class.java))
        }
    }

    fun loadHomePage(showLoader: Boolean) {
        contentViewBinding.setLoadingFlag(showLoader)
        RetrofitClient.getRetrofit().create(ApiDetails::class.java)
                .getHomePageData(SessionUtils.getStoreId(this), SessionUtils.getCustomerToken(this), resources.displayMetrics.widthPixels)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseObserver<HomePageDataModel>(this, false) {
                    override fun onNext(model: HomePageDataModel) {
                        super.onNext(model)
                        contentViewBinding.setLoadingFlag(false)
                        contentViewBinding.refreshLayout!!.isRefreshing = false
                        if (model.success) {
                            showHomePage(model)
                        } else {
                            showToast(model.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        contentViewBinding.setLoadingFlag(false)
                        contentViewBinding.refreshLayout!!.isRefreshing = false
                        showToast(getString(StringResources.something_went_wrong))
                    }
                })
    }

    private fun showHomePage(model: HomePageDataModel) {
        homePageDataModel = model
        updateCartCount(model.cartCount)
        contentViewBinding.setHomePageData(model)
        contentViewBinding.listView!!.adapter = BannerAdapter(this, model.bannerImages)
    }

    /** A product tile was added to or removed from the wishlist: the page is fetched again. */
    fun updateWishlistCount() {
        loadHomePage(false)
    }

    private fun showToast(message: String) {
        if (message.isNotEmpty()) {
            mToast?.cancel()
            mToast = Toast.makeText(this, message, Toast.LENGTH_LONG)
            mToast!!.show()
        }
    }

    inner class DrawerMenu {
        val menu: DrawerMenu
            get() = this
        val menuLayout: DrawerMenu
            get() = this

        fun setMenuVisible(visible: Boolean) {
            if (!visible) contentViewBinding.drawerLayout!!.closeDrawers()
        }

        fun setEnabled(enabled: Boolean) = setMenuVisible(enabled)
    }
}
