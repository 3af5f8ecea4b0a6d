/*
 * Sets up the become-seller screen: onCreate binds the layout, sets the title, and gives the
 * binding an empty TextValue as data and a SellerSubmitter for this activity. The shop URL field
 * then gets an editor-action listener and a text watcher, both built on this activity.
 */
package com.lorvilia.cyberen.activities

import android.os.Bundle
import android.view.Menu
import androidx.databinding.DataBindingUtil
import com.asiantrade.android.R
import com.lorvilia.mobikul.activities.BaseActivity
import app.cyberen.handlers.BecomeSellerEditorListener
import app.cyberen.handlers.ShopUrlTextWatcher
import app.model.TextValue
import app.seller.binding.ActivityBecomeSellerBinding
import app.seller.ui2.SellerSubmitter

class BecomeSellerActivity : BaseActivity() {
    /**
     * Assigned in onCreate before any listener is attached, so the listeners created there never
     * see it uninitialised.
     */
    lateinit var mContentViewBinding: ActivityBecomeSellerBinding
    val contentViewBinding: ActivityBecomeSellerBinding
        get() = mContentViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_become_seller)
        supportActionBar?.title = getString(R.string.become_seller)
        mContentViewBinding.data = TextValue()
        mContentViewBinding.submitter = SellerSubmitter(this)
        mContentViewBinding.etShopUrl.setOnEditorActionListener(BecomeSellerEditorListener(this))
        mContentViewBinding.etShopUrl.addTextChangedListener(
            ShopUrlTextWatcher(this)
        )
    }

    /**
     * The superclass is not called, so any items BaseActivity would add are left out.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }
}
