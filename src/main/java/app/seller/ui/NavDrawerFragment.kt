/*
 * Builds the seller part of the navigation drawer. Once the user is logged in, it reads the
 * seller, pending-seller and admin flags from the "customerPreference" shared preferences and
 * turns them into a list of coded menu entries. showSellerMenus then hands that list to a
 * SellerMenuAdapter inside a view stub that is inflated on demand. A second stub, the landing
 * page, gets its handlers through LandingPageInflater. For both stubs the listener and layout are
 * set before inflate is called, because the listener only runs during that single inflation.
 */
package app.seller.ui

import android.content.Context
import android.view.View
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import app.adapters.SellerMenuAdapter
import app.model.CodedLabel
import app.databinding3.RecyclerListBinding
import app.seller.binding.NavDrawerMPLandingPageBinding
import app.seller.ui2.EmptyHolder2
import app.ui.fragments.FragmentContext
import app.dialog.SessionUtils
import com.asiantrade.android.R

class NavDrawerFragment : FragmentContext() {
    /**
     * Binds the landing page handlers once the stub is inflated.
     */
    object LandingPageInflater : ViewStub.OnInflateListener {
        /**
         * bind returns the data binding for the inflated layout; if it gives null, the safe call
         * skips the assignment and the page gets no handlers.
         */
        override fun onInflate(stub: ViewStub, view: View) {
            DataBindingUtil.bind<NavDrawerMPLandingPageBinding>(view)?.landingHandlers = EmptyHolder2()
        }

    }


    override fun setupLandingStub() {
        super.setupLandingStub()
        // The listener must be in place before inflate below, or the landing page would be
        // inflated without its handlers.
        mContentViewBinding.navDrawerMpLandingPage.viewStub!!.setOnInflateListener(LandingPageInflater)
        mContentViewBinding.navDrawerMpLandingPage.viewStub!!.layoutResource = R.layout.item_nav_drawer_mp_landing_page
        // The stub root stays null until the stub is inflated, so this check inflates it at most
        // once even if setupLandingStub runs again.
        if (mContentViewBinding.navDrawerMpLandingPage.root == null) {
            mContentViewBinding.navDrawerMpLandingPage.viewStub!!.inflate()

        }
    }

    /**
     * When the user is not logged in, nothing runs, not even the base menu loading.
     */
    override fun loadMenuItems() {
        val context = this.context!!
        if (SessionUtils.isLoggedIn(context)) {
            super.loadMenuItems()

            // menu entries are identified by numeric codes
            val list = ArrayList<CodedLabel>()
            // The flag may be stored as a boolean or as a string. getBoolean throws
            // ClassCastException for a string, so the fallback parses it instead: "true" gives
            // true and any other text gives false. A missing key gives false on both paths.
            var isSeller = try {
                context.getSharedPreferences(
                    "customerPreference",
                    Context.MODE_PRIVATE
                ).getBoolean("isSeller", false)
            } catch (e: ClassCastException) {
                context
                    .getSharedPreferences(
                        "customerPreference",
                        Context.MODE_PRIVATE
                    ).getString("isSeller", false.toString()).toBoolean()
            }
            // Three outcomes: non-sellers get a single become_seller entry, pending sellers get
            // the pending status entry, and approved sellers get the full dashboard set.
            if (isSeller) {

                var isPendingSeller = try {
                    context.getSharedPreferences(
                        "customerPreference",
                        Context.MODE_PRIVATE
                    )?.getBoolean("isPendingSeller", false)!!
                } catch (e: ClassCastException) {
                    context
                        .getSharedPreferences(
                            "customerPreference",
                            Context.MODE_PRIVATE
                        ).getString("isPendingSeller", false.toString()).toBoolean()
                }

                if (isPendingSeller) {
                    var menuTitle = getString(R.string.nav_seller_pending_status);
                    list.add(CodedLabel(119, menuTitle, R.drawable.ic_ask_questions));

                } else {

                    var menuTitle = getString(R.string.seller_dashboard);
                    list.add(CodedLabel(108, menuTitle, R.drawable.ic_seller_dashboard));

                    menuTitle = getString(R.string.seller_profile);
                    list.add(CodedLabel(109, menuTitle, R.drawable.ic_seller_profile));

                    menuTitle = getString(R.string.seller_orders)
                    list.add(CodedLabel(110, menuTitle, R.drawable.ic_seller_orders));

                    menuTitle = getString(R.string.attributes)
                    list.add(CodedLabel(111, menuTitle, R.drawable.ic_add_attributes));

                    menuTitle = getString(R.string.add_new_product);
                    list.add(CodedLabel(112, menuTitle, R.drawable.ic_add_new_product));

                    menuTitle = getString(R.string.seller_products);
                    list.add(CodedLabel(113, menuTitle, R.drawable.ic_seller_products));

                    menuTitle = getString(R.string.transactions);
                    list.add(CodedLabel(114, menuTitle, R.drawable.ic_transactions));

                    menuTitle = getString(R.string.customers)
                    list.add(CodedLabel(121, menuTitle, R.drawable.ic_vector_person));

                    menuTitle = getString(R.string.invoice_print_template);
                    list.add(CodedLabel(116, menuTitle, R.drawable.ic_invoice_print_template));

                    // The admin flag only changes the chat entry's label. Its code 117 and its
                    // icon stay the same.
                    var isAdmin = try {
                        context.getSharedPreferences(
                            "customerPreference",
                            Context.MODE_PRIVATE
                        )?.getBoolean("isAdmin", false)!!
                    } catch (e: ClassCastException) {
                        context
                            .getSharedPreferences(
                                "customerPreference",
                                Context.MODE_PRIVATE
                            ).getString("isAdmin", false.toString()).toBoolean()
                    }

                    menuTitle = if (isAdmin) {
                        getString(R.string.chat_with_sellers);
                    } else {
                        getString(R.string.chat_with_admin);
                    };
                    // An approved seller now has ten entries: 108 to 114, 121, 116 and 117.
                    list.add(CodedLabel(117, menuTitle, R.drawable.ic_seller_chat_with_admin));
                }


                var isAdmin = try {
                    context.getSharedPreferences(
                        "customerPreference",
                        Context.MODE_PRIVATE
                    )?.getBoolean("isAdmin", false)!!
                } catch (e: ClassCastException) {
                    context
                        .getSharedPreferences(
                            "customerPreference",
                            Context.MODE_PRIVATE
                        ).getString("isAdmin", false.toString()).toBoolean()
                }

                // Non-admins get ask_questions appended in both seller branches. A non-admin
                // approved seller therefore ends with eleven entries, and a non-admin pending
                // seller with two.
                if (!isAdmin) {
                    var menuTitle = getString(R.string.ask_questions);
                    list.add(CodedLabel(118, menuTitle, R.drawable.ic_ask_questions));

                }
                showSellerMenus(list)
            } else {
                var menuTitle = getString(R.string.become_seller)
                list.add(CodedLabel(119, menuTitle, R.drawable.ic_ask_questions));
                showSellerMenus(list)

            }
        }
    }

    /**
     * The adapter is created inside the inflate listener, so only the list passed before the
     * stub's first inflation reaches the screen. After that the root is non-null, inflate is
     * skipped, and the new listener never runs.
     */
    fun showSellerMenus(menuItems: ArrayList<CodedLabel>) {

        mContentViewBinding.navDrawerSellerAccountView.viewStub!!.setOnInflateListener { _, inflated ->
            val sellerMenusBinding = DataBindingUtil.bind<RecyclerListBinding>(inflated)
            sellerMenusBinding?.recyclerView?.adapter = SellerMenuAdapter(
                this@NavDrawerFragment, menuItems
            )

            // Nested scrolling is turned off, so the list does not dispatch nested scroll events
            // to its parent.
            sellerMenusBinding?.recyclerView?.isNestedScrollingEnabled = false


        }
        mContentViewBinding.navDrawerSellerAccountView.viewStub!!.layoutResource = R.layout.layout_seller_menus
        if (mContentViewBinding.navDrawerSellerAccountView.root == null) mContentViewBinding.navDrawerSellerAccountView.viewStub!!.inflate()


    }

    override fun onReady() {

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
