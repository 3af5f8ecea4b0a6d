package com.lorvilia.mobikul.activities

import android.os.Bundle
import android.view.Menu
import androidx.databinding.DataBindingUtil
import app.databinding2.LayoutIds
import app.databinding2.StringResources
import app.mobile.core.databinding.ContactUsBindingBase
import app.ui.actions.ContactUsHandler
import app.mobile.core.helpers.SessionUtils

class ContactUsActivity : BaseActivity() {
    lateinit var contentViewBinding: ContactUsBindingBase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before the fields below are accessed.
        contentViewBinding = DataBindingUtil.setContentView(this, LayoutIds.activity_contact_us) //Set ContentView

        supportActionBar?.title = getString(StringResources.activity_title_contact_us) //Set Toolbar Title

        //Set User Info if Logged In
        if (SessionUtils.isLoggedIn(this)) {
            contentViewBinding.nameField.setText(SessionUtils.getCustomerName(this))
            contentViewBinding.emailField.setText(SessionUtils.getCustomerEmail(this))
            // Name and email are already filled, so the cursor starts on the message.
            contentViewBinding.messageField.requestFocus()
        }

        contentViewBinding.handler = ContactUsHandler(this) //Set Handler
    }

    /**
     * Returns true without calling super or inflating a menu, so no options items are shown.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean = true
}
