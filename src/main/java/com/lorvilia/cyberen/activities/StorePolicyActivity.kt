/*
 * Shows store policy text passed in the launching intent, or a fallback string resource when that
 * text is missing, and sets the action bar title from a second intent extra.
 */
package com.lorvilia.cyberen.activities

import android.os.Bundle
import android.view.Menu
import androidx.databinding.DataBindingUtil
import com.asiantrade.android.R
import com.lorvilia.mobikul.activities.BaseActivity
import app.seller.binding.ActivityStorePolicyBinding

class StorePolicyActivity : BaseActivity() {

    lateinit var mContentViewBinding: ActivityStorePolicyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_store_policy)
        var storePolicy = intent.getStringExtra("store_policy")
        // Null, empty and whitespace-only extras all count as missing, so the description is never
        // blank.
        if (storePolicy == null || storePolicy.isBlank()) {
            storePolicy = getString(R.string.policy_not_found)
        }
        mContentViewBinding.description = storePolicy
        supportActionBar?.title = intent.getStringExtra("store_policy_title")
    }

    /**
     * Returns true without calling super, so this screen inflates no menu items.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }
}
