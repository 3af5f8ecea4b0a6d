/*
 * Shows a contact-seller form whose layout binds a TextOption as its model and a
 * ContactSellerPresenter as its handler. For a logged-in session the model is prefilled from
 * SessionUtils and the bindings are flushed; otherwise the form keeps the model's defaults.
 */
package com.lorvilia.cyberen.activities

import android.os.Bundle
import android.view.Menu
import androidx.databinding.DataBindingUtil
import com.asiantrade.android.R
import com.lorvilia.mobikul.activities.BaseActivity
import app.seller.binding.FormFieldsBinding
import app.seller.ui2.ContactSellerPresenter
import app.dialog.SessionUtils
import app.model.option.TextOption

class ContactSellerActivity : BaseActivity() {

    /**
     * Set in onCreate before the model and handler are attached; accessing it earlier throws.
     */
    lateinit var mContentViewBinding: FormFieldsBinding
    val contentViewBinding: FormFieldsBinding
        get() = mContentViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this@ContactSellerActivity, R.layout.activity_contact_seller)
        supportActionBar?.title = getString(R.string.activity_title_contact_us)
        mContentViewBinding.model = TextOption()
        mContentViewBinding.handler = ContactSellerPresenter(this@ContactSellerActivity)
        if (SessionUtils.isLoggedIn(this@ContactSellerActivity)) {
            // The label carries the user's name and the hint the e-mail the seller replies to.
            mContentViewBinding.model!!.label = SessionUtils.getUserName(this@ContactSellerActivity)
            mContentViewBinding.model!!.hint = SessionUtils.getCustomerEmail(this@ContactSellerActivity)
            // The model fields change after the model was bound, so pending bindings are run now
            // rather than on the next frame.
            mContentViewBinding.executePendingBindings()
        }
    }

    /**
     * Returns true with no menu items inflated.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

}
