/*
 * Builds the home page from a HomePageDataModel. onCreate sets up the drawer toggle, the refresh
 * listener and the banner list, then either shows the JSON page from the intent or loads it with
 * the full loader. loadHomePage fetches the page for the stored store, customer token and screen
 * width. showHomePage stores the page, updates the cart count, binds it, rebuilds the sections
 * under the banners and adds the navigation drawer once. shownLoggedIn records the sign-in state
 * of the page on screen, which onResume compares to decide whether to fetch again.
 */
package com.lorvilia.mobikul.activities

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters2.BannerAdapter
import app.adapters.ProductGridAdapter
import app.adapters2.CategoryAdapter
import app.adapters2.CategoryBannerPagerAdapter
import app.databinding2.LayoutIds
import app.databinding2.StringResources
import app.databinding2.views.MaterialSearchView
import app.databinding3.CarouselBinding
import app.databinding3.HomeActivityBinding
import app.dialog.SessionUtils
import app.network.ResponseObserver
import app.network.RetrofitClient
import app.ui.actions.HomeViewModel
import com.asiantrade.android.R
import com.lorvilia.mobikul.helpers.MobikulApplication
import com.lorvilia.mobikul.models.homepage.HomePageDataModel
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The home page. SplashScreenActivity passes the page it loaded as JSON (extra homePageData); the
 * page is fetched again on a pull to refresh, when the wishlist changes or when the customer logged in
 * or out on another screen (the tiles show their wishlist hearts to a signed-in customer).
 */
class HomeActivity : BaseActivity() {
    lateinit var contentViewBinding: HomeActivityBinding
    // The drawer-item bindings close the drawer menu as binding.menuLayout.setMenuVisible(false) (seller) and mainBinding.menu.setEnabled(false).
    val binding = DrawerMenu()
    val mainBinding: DrawerMenu
        get() = binding
    lateinit var homePageDataModel: HomePageDataModel
    /**
     * Null until a page is first shown, so onResume does not reload before that.
     */
    private var shownLoggedIn: Boolean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentViewBinding = DataBindingUtil.setContentView(this, LayoutIds.activity_home)
        setSupportActionBar(contentViewBinding.toolbar)
        supportActionBar?.title = getString(StringResources.activity_title_home)
        val drawerToggle = ActionBarDrawerToggle(this, contentViewBinding.drawerLayout, contentViewBinding.toolbar, R.string.open_drawer, R.string.close)
        contentViewBinding.drawerLayout!!.addDrawerListener(drawerToggle)
        drawerToggle.syncState()
        contentViewBinding.setHomeViewModel(HomeViewModel(this))
        contentViewBinding.listView!!.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // A pull to refresh passes false: the swipe spinner already shows, so the full loader
        // stays off.
        contentViewBinding.refreshLayout!!.setOnRefreshListener { loadHomePage(false) }
        val cached = intent.getStringExtra("homePageData")
        // A missing or blank extra loads the page with the full loader; otherwise the passed JSON
        // is parsed with the shared Gson and shown without a request.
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
                        // The loader and the refresh spinner are both cleared on success, failure
                        // and error alike.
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
        shownLoggedIn = SessionUtils.isLoggedIn(this)
        // Goes through BaseActivity, which stores the count and relabels the cart item.
        updateCartCount(model.cartCount)
        contentViewBinding.setHomePageData(model)
        contentViewBinding.listView!!.adapter = BannerAdapter(this, model.bannerImages)
        showSections(model)
        // The drawer reads the CMS pages of homePageDataModel, so it is added once the page is there.
        if (supportFragmentManager.findFragmentById(R.id.nav_drawer_container) == null) {
            supportFragmentManager.beginTransaction().replace(R.id.nav_drawer_container, (application as MobikulApplication).createNavDrawerFragment()).commitAllowingStateLoss()
        }
    }

    /** Under the banners: the categories, then each carousel (product tiles, or image banners in a pager). */
    private fun showSections(model: HomePageDataModel) {
        val sections = findViewById<LinearLayout>(R.id.home_sections)
        // Keeps the first child of home_sections and removes everything an earlier call added, so
        // a refresh does not stack the sections twice.
        sections.removeViews(1, sections.childCount - 1)
        val categories = RecyclerView(this)
        categories.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        categories.adapter = CategoryAdapter(this, model.categories)
        sections.addView(categories)
        for (carousel in model.carousel) {
            // Inflated with attach set to true, so each carousel is appended to home_sections in
            // the server's order.
            val carouselBinding: CarouselBinding = DataBindingUtil.inflate(layoutInflater, LayoutIds.banner_carousel_layout, sections, true)
            carouselBinding.carousel = carousel
            carouselBinding.root.findViewById<TextView>(R.id.carousel_label).text = carousel.label
            // Only type "image" gets the banner pager with tabs and selected index 1; any other
            // type is shown as a horizontal product list with selected index 0.
            if (carousel.type == "image") {
                carouselBinding.pager.adapter = CategoryBannerPagerAdapter(this, carousel.banners)
                carouselBinding.tabs.setupWithViewPager(carouselBinding.pager)
                carouselBinding.setSelectedIndex(1)
            } else {
                carouselBinding.items.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                carouselBinding.items.adapter = ProductGridAdapter(this, carousel.productList)
                carouselBinding.setSelectedIndex(0)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // For example, if a page was shown signed out and the customer then logs in on another
        // screen, isLoggedIn is true here and the page is fetched again without the full loader.
        if (shownLoggedIn != null && shownLoggedIn != SessionUtils.isLoggedIn(this)) {
            loadHomePage(false)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflated before super, whose BaseActivity version adds menu_main with the cart item, so
        // both menus show.
        menuInflater.inflate(R.menu.menu_home, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Other items, including Up and the cart, fall through to BaseActivity.
        if (item.itemId == R.id.menu_item_search) {
            findViewById<MaterialSearchView>(R.id.search_view).openSearch()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /** The camera search (request 1006) recognised a text: it is searched as if typed. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val searchText = data?.getStringExtra("searchText")
        // A blank or missing search text does nothing, whatever the request code.
        if (requestCode == 1006 && resultCode == RESULT_OK && !searchText.isNullOrBlank()) {
            findViewById<MaterialSearchView>(R.id.search_view).submit(searchText)
        }
    }

    /** A product tile was added to or removed from the wishlist: the page is fetched again. */
    fun updateWishlistCount() {
        // Fetches without the full loader, so the tiles on screen stay visible until the new page
        // is bound.
        loadHomePage(false)
    }

    private fun showToast(message: String) {
        // Empty messages are skipped; an earlier toast is cancelled so the new one replaces it.
        if (message.isNotEmpty()) {
            mToast?.cancel()
            mToast = Toast.makeText(this, message, Toast.LENGTH_LONG)
            mToast!!.show()
        }
    }

    inner class DrawerMenu {
        /**
         * Both properties return the same object, so each drawer-item path ends in setMenuVisible
         * here.
         */
        val menu: DrawerMenu
            get() = this
        val menuLayout: DrawerMenu
            get() = this

        fun setMenuVisible(visible: Boolean) {
            // Only false acts, closing every open drawer; true does nothing.
            if (!visible) contentViewBinding.drawerLayout!!.closeDrawers()
        }

        /**
         * setEnabled(false) therefore closes the drawer as well.
         */
        fun setEnabled(enabled: Boolean) = setMenuVisible(enabled)
    }
}
