package com.lorvilia.mobikul.activities

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.dialog.SessionUtils
import androidx.fragment.app.DialogFragment
import com.asiantrade.android.R
import com.google.gson.Gson
import com.lorvilia.mobikul.helpers.ResponseCacheHelper
import io.reactivex.disposables.CompositeDisposable

/**
 * Base of every screen: keeps the screen's open dialog and toast, the requests it has running, the
 * identifier its responses are cached under, and the cart entry of the options menu.
 */
open class BaseActivity : AppCompatActivity() {

    var mCustomDialog: AlertDialog? = null

    var mToast: Toast? = null

    /** Successful responses of this screen are cached under this identifier; empty means none. */
    var mHashIdentifier: String = ""

    val mCompositeDisposable = CompositeDisposable()

    var mItemBag: MenuItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initCache(applicationContext)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun setSupportActionBar(toolbar: Toolbar?) {
        super.setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        mItemBag = menu.findItem(R.id.menu_item_cart)
        updateCartCount(SessionUtils.getCartCount(this))
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            R.id.menu_item_cart -> {
                // The cart sheet (app.ui.fragments.BaseFragment) is shown under its class's simple name.
                if (supportFragmentManager.findFragmentByTag(CART_SHEET_TAG) == null) {
                    (supportFragmentManager.fragmentFactory.instantiate(classLoader, CART_SHEET_CLASS) as DialogFragment)
                            .show(supportFragmentManager, CART_SHEET_TAG)
                }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /** Stores the cart's item count and shows it on the cart entry of the menu. */
    open fun updateCartCount(cartCount: Int?) {
        val count = cartCount ?: 0
        SessionUtils.setCartCount(this, count)
        mItemBag?.title = if (count > 0) getString(R.string.cart_x, count.toString()) else getString(R.string.cart)
    }

    /** Shows the stored cart count again: a login on another screen (LoginAndSignUpActivity) stores the customer's. */
    override fun onResume() {
        super.onResume()
        updateCartCount(SessionUtils.getCartCount(this))
    }

    override fun onPause() {
        super.onPause()
        mToast?.cancel()
    }

    override fun onDestroy() {
        mCompositeDisposable.clear()
        mCustomDialog?.dismiss()
        mCustomDialog = null
        super.onDestroy()
    }

    companion object {
        private const val CART_SHEET_CLASS = "app.ui.fragments.BaseFragment"
        private const val CART_SHEET_TAG = "BaseFragment"

        @JvmField
        val mGson = Gson()

        private var cache: ResponseCacheHelper? = null

        @JvmStatic
        fun initCache(context: Context) {
            if (cache == null) {
                cache = ResponseCacheHelper(context.applicationContext)
            }
        }

        /** The offline response cache; opened by the first screen created. */
        @JvmStatic
        val responseCache: ResponseCacheHelper
            get() = cache!!
    }
}
