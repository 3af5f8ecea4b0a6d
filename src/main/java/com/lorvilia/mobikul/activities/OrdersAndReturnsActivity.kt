/*
 * A guest order lookup form: builds the e-mail or zip-code choice spinner and gives the binding an
 * OrdersHolder as its presenter.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import app.databinding2.LayoutIds
import app.databinding2.StringResources
import app.databinding3.GuestOrderFormBinding
import app.listeners.ViewModeSelectListener
import app.ui.actions.OrdersHolder

/**
 * Guest order lookup by order id, last name and e-mail or zip code; GuestOrderFormBinding checks
 * and sends the form.
 */
class OrdersAndReturnsActivity : BaseActivity() {
    lateinit var contentViewBinding: GuestOrderFormBinding
    /**
     * Starts as "email", which matches the spinner's first entry, the one a Spinner selects until
     * the user picks another.
     */
    var orderByKey = "email"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentViewBinding = DataBindingUtil.setContentView(this, LayoutIds.activity_orders_and_returns)
        supportActionBar?.title = getString(StringResources.activity_title_orders_and_return)
        // The entry order matters: position 0 is e-mail and position 1 is zip code, and these are
        // the positions ViewModeSelectListener receives.
        contentViewBinding.orderBySpinner.adapter = ArrayAdapter(this, LayoutIds.custom_spinner_item,
                arrayListOf(getString(StringResources.email), getString(StringResources.zip_code)))
        contentViewBinding.orderBySpinner.onItemSelectedListener = ViewModeSelectListener(this)
        contentViewBinding.setPresenter(OrdersHolder(this))
    }
}
