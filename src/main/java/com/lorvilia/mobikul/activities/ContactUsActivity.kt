/*
 * Shows the contact-us screen: it binds the layout, sets the toolbar title, fills in name and
 * email from the session when a customer is logged in, then attaches a ContactUsHandler to the
 * binding.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import android.view.Menu
import androidx.databinding.DataBindingUtil
import app.databinding2.LayoutIds
import app.databinding2.StringResources
import app.databinding3.ContactUsBindingBase
import app.ui.actions.ContactUsHandler
import app.dialog.SessionUtils
class ContactUsActivity : BaseActivity() {
    /**
     * Assigned first thing in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mContentViewBinding: ContactUsBindingBase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mContentViewBinding = DataBindingUtil.setContentView(this, LayoutIds.activity_contact_us) //Set ContentView

        supportActionBar?.title = getString(StringResources.activity_title_contact_us) //Set Toolbar Title

        //Set User Info if Logged In
        if (SessionUtils.isLoggedIn(this)) {
            mContentViewBinding.name.setText(SessionUtils.getCustomerName(this))
            mContentViewBinding.email.setText(SessionUtils.getCustomerEmail(this))
            // Name and email are already filled, so the cursor starts in the message field.
            mContentViewBinding.msg.requestFocus()
        }

        mContentViewBinding.handler = ContactUsHandler(this) //Set Handler
    }

    /**
     * Skips BaseActivity's version and inflates nothing, so no menu items are added.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean = true
}
