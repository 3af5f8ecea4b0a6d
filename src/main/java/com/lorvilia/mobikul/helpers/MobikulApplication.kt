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
 * The seller screens come from the module only, so their getters are abstract here.
 */
abstract class MobikulApplication : Application() {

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

    abstract fun getSellerProfileIntent(context: Context): Intent

    abstract fun getAskQuestionsToAdminIntent(context: Context?): Intent

    abstract fun getBecomeSellerIntent(context: Context?): Intent

    abstract fun getChatIntent(context: Context?): Intent

    abstract fun getCreateAttributeIntent(context: Context?): Intent

    abstract fun getCustomerListIntent(context: Context?): Intent

    abstract fun getManagePrintPdfHeaderIntent(context: Context?): Intent

    abstract fun getSellerAddProductIntent(context: Context?): Intent

    abstract fun getSellerDashboardIntent(context: Context?): Intent

    abstract fun getSellerOrderDetailsIntent(context: Context?): Intent

    abstract fun getSellerOrdersListIntent(context: Context?): Intent

    abstract fun getSellerProductsListIntent(context: Context?): Intent

    abstract fun getSellerProfileEditIntent(context: Context?): Intent

    abstract fun getSellerTransactionsListIntent(context: Context?): Intent
}
