package com.lorvilia.mobikul.helpers

import android.app.Application
import android.content.Context
import android.content.Intent
import app.ui.actions.LoginPresenter
import app.ui.actions.SignUpViewModel
import app.ui.fragments.BaseFragment3
import app.ui.fragments.FragmentContext
import app.ui.fragments.SignUpFragment
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.CatalogActivity
import com.lorvilia.mobikul.activities.LoginAndSignUpActivity
import com.lorvilia.mobikul.activities.ProductDetailsActivity
import com.lorvilia.mobikul.activities.SplashScreenActivity

/**
 * The shop's application. Screens ask it for the Intent, presenter, view model or drawer fragment
 * of a part of the app, so that a module (the marketplace) can put its own screens in their place.
 * The base shop has no seller screens: their getters give null here.
 */
open class MobikulApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        BaseActivity.initCache(this)
    }

    open fun createSignUpViewModel(host: SignUpFragment): SignUpViewModel = SignUpViewModel(host)

    open fun createLoginPresenter(fragment: BaseFragment3): LoginPresenter = LoginPresenter(fragment)

    open fun createNavDrawerFragment(): FragmentContext = FragmentContext()

    /** The first screen of the app, as the launcher starts it. */
    open fun getLaunchIntent(context: Context): Intent =
            Intent(context, SplashScreenActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

    open fun getCatalogProductIntent(context: Context): Intent = Intent(context, CatalogActivity::class.java)

    open fun getProductDetailsIntent(context: Context): Intent = Intent(context, ProductDetailsActivity::class.java)

    open fun getLoginAndSignUpIntent(context: Context): Intent = Intent(context, LoginAndSignUpActivity::class.java)

    open fun getSellerProfileIntent(context: Context): Intent? = null

    open fun getAskQuestionsToAdminIntent(context: Context?): Intent? = null

    open fun getBecomeSellerIntent(context: Context?): Intent? = null

    open fun getChatIntent(context: Context?): Intent? = null

    open fun getCreateAttributeIntent(context: Context?): Intent? = null

    open fun getCustomerListIntent(context: Context?): Intent? = null

    open fun getManagePrintPdfHeaderIntent(context: Context?): Intent? = null

    open fun getSellerAddProductIntent(context: Context?): Intent? = null

    open fun getSellerDashboardIntent(context: Context?): Intent? = null

    open fun getSellerOrderDetailsIntent(context: Context?): Intent? = null

    open fun getSellerOrdersListIntent(context: Context?): Intent? = null

    open fun getSellerProductsListIntent(context: Context?): Intent? = null

    open fun getSellerProfileEditIntent(context: Context?): Intent? = null

    open fun getSellerTransactionsListIntent(context: Context?): Intent? = null
}
