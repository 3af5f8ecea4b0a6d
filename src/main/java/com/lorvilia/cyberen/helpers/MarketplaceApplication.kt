/*
 * Supplies the marketplace screens and handlers to the MobikulApplication base. Each override
 * either builds an explicit Intent for one seller, chat, catalog, customer or admin activity, or
 * creates the seller versions of the sign-up view model, login presenter and navigation drawer
 * fragment. Because the base type declares these hooks, callers reach the marketplace classes
 * through it without naming them. Only the chat hook branches, reading the isAdmin flag from the
 * customerPreference shared preferences; every other hook maps to one fixed class.
 */
package com.lorvilia.cyberen.helpers

import android.content.Context
import android.content.Intent

import com.lorvilia.mobikul.helpers.MobikulApplication
import com.lorvilia.cyberen.activities.AskQuestionsToAdminActivity
import com.lorvilia.cyberen.activities.BecomeSellerActivity
import com.lorvilia.cyberen.activities.CatalogProductExtendedActivity
import com.lorvilia.cyberen.activities.ChatActivity
import com.lorvilia.cyberen.activities.ChatWithSellersActivity
import com.lorvilia.cyberen.activities.CreateAttributeActivity
import com.lorvilia.cyberen.activities.CustomerListActivity
import com.lorvilia.cyberen.activities.LoginAndSignUpExtendedActivity
import com.lorvilia.cyberen.activities.ManagePrintPdfHeaderActivity
import com.lorvilia.cyberen.activities.ProductDetailsExtendedActivity
import com.lorvilia.cyberen.activities.SellerAddProductActivity
import com.lorvilia.cyberen.activities.SellerDashboardActivity
import com.lorvilia.cyberen.activities.SellerOrderDetailsActivity
import com.lorvilia.cyberen.activities.SellerOrdersListActivity
import com.lorvilia.cyberen.activities.SellerProductsListActivity
import com.lorvilia.cyberen.activities.SellerProfileActivity
import com.lorvilia.cyberen.activities.SellerProfileEditActivity
import com.lorvilia.cyberen.activities.SellerTransactionsListActivity

import app.seller.ui.NavDrawerFragment
import app.seller.ui2.SellerStatusSaver
import app.seller.ui2.LoginResponseHandler
import app.ui.fragments.BaseFragment3
import app.ui.fragments.FragmentContext
import app.ui.fragments.SignUpFragment
import app.ui.actions.SignUpViewModel
import app.ui.actions.LoginPresenter
import app.dialog.SessionUtils
@Suppress("unused")
class MarketplaceApplication: MobikulApplication() {

    /**
     * Sign-up state handling goes to SellerStatusSaver, which is given the hosting fragment.
     */
    override fun createSignUpViewModel(host: SignUpFragment): SignUpViewModel = SellerStatusSaver(host)

    override fun getAskQuestionsToAdminIntent(context: Context?) = Intent(context, AskQuestionsToAdminActivity::class.java)

    override fun getBecomeSellerIntent(context: Context?) = Intent(context, BecomeSellerActivity::class.java)

    override fun getCatalogProductIntent(context: Context) = Intent(context, CatalogProductExtendedActivity::class.java)

    // Admins chat with all sellers; everyone else opens their own chat.
    // "isAdmin" may have been stored as a string, hence the fallback.
    override fun getChatIntent(context: Context?) = if (
        try {
            // Context must be non-null here, unlike in most hooks that only pass it on. getBoolean
            // throws ClassCastException when the value stored under isAdmin has another type, such
            // as a String, and the catch rereads it that way.
            context!!.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).getBoolean("isAdmin", false)
        } catch (e: ClassCastException) {
            // toBoolean is true only for "true" in any letter case, so "TRUE" opens the admin
            // screen, while "1", "yes" or a missing key give false.
            context!!.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).getString("isAdmin", false.toString()).toBoolean()
        }
    ) {
        // The admin path adds no extras.
        Intent(context, ChatWithSellersActivity::class.java)
    } else {
        Intent(context, ChatActivity::class.java).apply {
            // A non-admin's chat screen gets that customer's own name and id from SessionUtils,
            // under the keys user_name and user_id.
            putExtra("user_name", SessionUtils.getCustomerName(context))
            putExtra("user_id", SessionUtils.getCustomerId(context))
        }
    }

    override fun getCreateAttributeIntent(context: Context?) = Intent(context, CreateAttributeActivity::class.java)

    override fun getCustomerListIntent(context: Context?) = Intent(context, CustomerListActivity::class.java)

    override fun getLoginAndSignUpIntent(context: Context) = Intent(context, LoginAndSignUpExtendedActivity::class.java)

    /**
     * Login responses are handled by LoginResponseHandler, which is bound to the calling fragment.
     */
    override fun createLoginPresenter(fragment: BaseFragment3): LoginPresenter = LoginResponseHandler(fragment)

    override fun getManagePrintPdfHeaderIntent(context: Context?) = Intent(context, ManagePrintPdfHeaderActivity::class.java)

    /**
     * A new drawer fragment is returned on every call.
     */
    override fun createNavDrawerFragment(): FragmentContext = NavDrawerFragment()

    override fun getProductDetailsIntent(context: Context) = Intent(context, ProductDetailsExtendedActivity::class.java)

    override fun getSellerAddProductIntent(context: Context?) = Intent(context, SellerAddProductActivity::class.java)

    override fun getSellerDashboardIntent(context: Context?) = Intent(context, SellerDashboardActivity::class.java)

    override fun getSellerOrderDetailsIntent(context: Context?) = Intent(context, SellerOrderDetailsActivity::class.java)

    override fun getSellerOrdersListIntent(context: Context?) = Intent(context, SellerOrdersListActivity::class.java)

    override fun getSellerProductsListIntent(context: Context?) = Intent(context, SellerProductsListActivity::class.java)

    override fun getSellerProfileIntent(context: Context) = Intent(context, SellerProfileActivity::class.java)

    override fun getSellerProfileEditIntent(context: Context?) = Intent(context, SellerProfileEditActivity::class.java)

    override fun getSellerTransactionsListIntent(context: Context?) = Intent(context, SellerTransactionsListActivity::class.java)
}
