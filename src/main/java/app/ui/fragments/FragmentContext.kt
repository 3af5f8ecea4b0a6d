package app.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.adapters2.AccountMenuAdapter
import app.adapters2.CmsAdapter
import app.adapters2.PreferencesAdapter
import app.databinding2.LayoutIds
import app.databinding3.FragmentNavDrawerStartBinding
import app.dialog.SessionUtils
import app.model.CodedLabel
import app.ui.actions.LogoutPresenter
import app.user.form.IndexedLabel
import com.asiantrade.android.R
import com.lorvilia.mobikul.activities.AccountInfoActivity
import com.lorvilia.mobikul.activities.AddressBookActivity
import com.lorvilia.mobikul.activities.CompareProductsActivity
import com.lorvilia.mobikul.activities.ContactUsActivity
import com.lorvilia.mobikul.activities.DashboardActivity
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.activities.MyDownloadableProductsActivity
import com.lorvilia.mobikul.activities.MyOrdersActivity
import com.lorvilia.mobikul.activities.MyReviewListActivity
import com.lorvilia.mobikul.activities.MyWishListActivity
import com.lorvilia.mobikul.activities.OrdersAndReturnsActivity
import com.lorvilia.mobikul.helpers.MobikulApplication

/**
 * The start drawer of the home screen. Everybody gets the preference rows (websites 101, language
 * 102, currency 103, settings 104), the CMS pages of the home page data, contact us and the
 * notifications; a guest gets login / sign up and the guest order search above them. The base
 * menu of loadMenuItems is the signed-in customer's account rows and logout. The marketplace
 * drawer extends it with its landing entry and seller menus.
 */
open class FragmentContext : Fragment() {

    lateinit var mContentViewBinding: FragmentNavDrawerStartBinding

    /** The login state the rows were built for; the rows are built again when it changed on return. */
    private var shownLoggedIn: Boolean? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mContentViewBinding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_nav_drawer_start, container, false)
        return mContentViewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupLandingStub()
        loadPreferences()
        loadMenuItems()
        onReady()
    }

    override fun onResume() {
        super.onResume()
        if (shownLoggedIn != null && shownLoggedIn != SessionUtils.isLoggedIn(requireContext())) {
            loadPreferences()
            loadMenuItems()
        }
    }

    open fun setupLandingStub() {
    }

    /** The rows every visitor gets. */
    fun loadPreferences() {
        shownLoggedIn = SessionUtils.isLoggedIn(requireContext())
        if (shownLoggedIn == false) {
            val guest = ArrayList<CodedLabel>()
            guest.add(CodedLabel(10, getString(R.string.drawer_login_sign_up), R.drawable.ic_vector_person))
            guest.add(CodedLabel(11, getString(R.string.drawer_orders_and_returns), R.drawable.ic_seller_orders))
            showAccountRows(guest)
        }
        val preferences = ArrayList<IndexedLabel>()
        preferences.add(IndexedLabel(101, getString(R.string.websites)))
        preferences.add(IndexedLabel(102, getString(R.string.language)))
        preferences.add(IndexedLabel(103, getString(R.string.currency)))
        preferences.add(IndexedLabel(104, getString(R.string.settings)))
        mContentViewBinding.preferencesRv.adapter = PreferencesAdapter(this, preferences)
        mContentViewBinding.preferencesRv.isNestedScrollingEnabled = false

        // The CMS pages come with the home page data, so they show only on the home screen.
        (context as? HomeActivity)?.homePageDataModel?.cmsData?.let {
            mContentViewBinding.cmsRv.adapter = CmsAdapter(this, it)
            mContentViewBinding.cmsRv.isNestedScrollingEnabled = false
        }
        val extras = ArrayList<CodedLabel>()
        extras.add(CodedLabel(12, getString(R.string.activity_title_contact_us), R.drawable.ic_ask_questions))
        extras.add(CodedLabel(13, getString(R.string.drawer_notifications), R.drawable.ic_comment_blank))
        mContentViewBinding.extrasRv.adapter = AccountMenuAdapter(this, extras)
        mContentViewBinding.extrasRv.isNestedScrollingEnabled = false
    }

    /** The base menu: a signed-in customer's own screens and logout. */
    open fun loadMenuItems() {
        if (!SessionUtils.isLoggedIn(requireContext())) return
        val items = ArrayList<CodedLabel>()
        items.add(CodedLabel(1, getString(R.string.drawer_dashboard), R.drawable.ic_seller_dashboard))
        items.add(CodedLabel(2, getString(R.string.drawer_my_orders), R.drawable.ic_seller_orders))
        items.add(CodedLabel(3, getString(R.string.drawer_my_wish_list), R.drawable.ic_comment_filled))
        items.add(CodedLabel(4, getString(R.string.drawer_compare_products), R.drawable.ic_list_view_wrapper))
        items.add(CodedLabel(5, getString(R.string.drawer_address_book), R.drawable.ic_edit_wrapper))
        items.add(CodedLabel(6, getString(R.string.drawer_account_info), R.drawable.ic_vector_person))
        items.add(CodedLabel(7, getString(R.string.drawer_my_reviews), R.drawable.ic_comment_blank))
        items.add(CodedLabel(8, getString(R.string.drawer_my_downloads), R.drawable.ic_down_arrow_grey_wrapper))
        items.add(CodedLabel(9, getString(R.string.log_out), R.drawable.ic_back_left))
        showAccountRows(items)
    }

    private fun showAccountRows(items: ArrayList<CodedLabel>) {
        mContentViewBinding.accountRv.adapter = AccountMenuAdapter(this, items)
        mContentViewBinding.accountRv.isNestedScrollingEnabled = false
    }

    /** A tap on an account row (item_nav_drawer_account) opens the screen of its code and closes the drawer. */
    fun onAccountItemClick(code: Int) {
        val context = requireContext()
        val screen = when (code) {
            1 -> DashboardActivity::class.java
            2 -> MyOrdersActivity::class.java
            3 -> MyWishListActivity::class.java
            4 -> CompareProductsActivity::class.java
            5 -> AddressBookActivity::class.java
            6 -> AccountInfoActivity::class.java
            7 -> MyReviewListActivity::class.java
            8 -> MyDownloadableProductsActivity::class.java
            11 -> OrdersAndReturnsActivity::class.java
            12 -> ContactUsActivity::class.java
            else -> null
        }
        when {
            screen != null -> startActivity(Intent(context, screen))
            code == 9 -> LogoutPresenter(requireActivity()).logout()
            code == 10 -> startActivity((context.applicationContext as MobikulApplication).getLoginAndSignUpIntent(context))
            code == 13 -> NotificationBottomSheetFragment().show(parentFragmentManager, NotificationBottomSheetFragment::class.java.simpleName)
        }
        (context as? HomeActivity)?.mainBinding?.setMenuVisible(false)
    }

    open fun onReady() {
    }
}
