/*
 * A thank-you screen that shows the incrementId extra through its binding and closes on Continue
 * Shopping.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding2.LayoutIds
import app.databinding3.ActivityOrderPlacedBinding
import com.asiantrade.android.R

/** Shown once the checkout has placed the order (extras orderId, incrementId): its number, and Continue Shopping. */
class OrderPlacedActivity : BaseActivity() {
    lateinit var contentViewBinding: ActivityOrderPlacedBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentViewBinding = DataBindingUtil.setContentView(this, LayoutIds.activity_order_placed)
        supportActionBar?.title = getString(R.string.thank_you_for_your_purchase)
        contentViewBinding.setIncrementId(intent.getStringExtra("incrementId"))
        // finish only closes this screen; whatever lies beneath it in the back stack is shown
        // again.
        contentViewBinding.continueShoppingButton.setOnClickListener { finish() }
    }
}
