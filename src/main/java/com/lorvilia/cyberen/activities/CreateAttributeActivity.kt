/*
 * Shows the form for creating a product attribute. onCreate binds one OptionGroup as the request
 * data and starts it with one empty option row. It attaches AttributeActivityHolder as the event
 * handler and shows the options through AttributeOptionAdapter. onSuccess closes the screen.
 */
package com.lorvilia.cyberen.activities

import android.os.Bundle
import android.view.Menu
import androidx.databinding.DataBindingUtil
import com.asiantrade.android.R
import com.lorvilia.mobikul.activities.BaseActivity
import app.adapters.AttributeOptionAdapter
import app.model.option.OptionGroup
import app.model.option.SelectableOption
import app.seller.binding.CreateAttributeBinding
import app.seller.ui2.AttributeActivityHolder

/**
 * Form for a new product attribute: code, label, input type and its option values. The save
 * request and its answer are handled by the binding and BaseModelObserver2.
 */
class CreateAttributeActivity : BaseActivity() {
    lateinit var mContentViewBinding: CreateAttributeBinding
    /**
     * contentViewBinding and binding are read-only aliases of the same binding object; viewModel
     * below returns the request data.
     */
    val contentViewBinding: CreateAttributeBinding
        get() = mContentViewBinding
    val binding: CreateAttributeBinding
        get() = mContentViewBinding
    val createAttributeRequestData = OptionGroup()
    val viewModel: OptionGroup
        get() = createAttributeRequestData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_create_attribute)
        supportActionBar?.title = getString(R.string.create_attribute)
        // Added before the binding and adapter receive the group, so the first option row is there
        // from the start; the adapter is given the same options list.
        createAttributeRequestData.options.add(SelectableOption())
        mContentViewBinding.setCreateAttributeRequestData(createAttributeRequestData)
        mContentViewBinding.setEventHandler(AttributeActivityHolder(this))
        mContentViewBinding.setLoading(false)
        mContentViewBinding.attributeOptionRv.adapter = AttributeOptionAdapter(this, createAttributeRequestData.options)
    }

    /**
     * The attribute was saved: the screen closes.
     */
    fun onSuccess() {
        finish()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }
}
