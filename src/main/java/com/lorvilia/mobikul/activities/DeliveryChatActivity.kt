package com.lorvilia.mobikul.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding2.LayoutIds
import app.databinding3.ActivityDeliveryChatBinding
import app.ui.actions.DeliveryChatHolder

/**
 * Chat with the delivery boy of an order (extras accountType, userId); the binding's handler sends
 * the messages.
 */
class DeliveryChatActivity : BaseActivity() {
    lateinit var contentViewBinding: ActivityDeliveryChatBinding
    var accountType = ""
    var userId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentViewBinding = DataBindingUtil.setContentView(this, LayoutIds.activity_delivery_chat)
        accountType = intent.getStringExtra("accountType") ?: ""
        userId = intent.getStringExtra("userId") ?: ""
        contentViewBinding.handler = DeliveryChatHolder(this)
    }
}
