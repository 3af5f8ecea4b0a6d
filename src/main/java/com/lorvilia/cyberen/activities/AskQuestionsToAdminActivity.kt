/*
 * Shows the ask-questions screen as a data-bound form: onCreate inflates the layout through
 * DataBindingUtil, gives it an empty TextPair as its model and an AskQuestionsActivityHolder built
 * on this activity as its item, then sets the action bar title.
 */
package com.lorvilia.cyberen.activities

import android.os.Bundle
import android.view.Menu
import androidx.databinding.DataBindingUtil
import com.asiantrade.android.R
import com.lorvilia.mobikul.activities.BaseActivity
import app.model.TextPair
import app.seller.binding.FormBinding
import app.seller.ui2.AskQuestionsActivityHolder

class AskQuestionsToAdminActivity : BaseActivity() {
    /**
     * Set only in onCreate; reading it or contentViewBinding earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mContentViewBinding: FormBinding
    val contentViewBinding: FormBinding
        get() = mContentViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_ask_questions)
        mContentViewBinding.model = TextPair()
        mContentViewBinding.item = AskQuestionsActivityHolder(this)
        supportActionBar?.title = getString(R.string.ask_questions)
    }

    /**
     * The superclass is not called, so any items BaseActivity would add are left out.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }
}
