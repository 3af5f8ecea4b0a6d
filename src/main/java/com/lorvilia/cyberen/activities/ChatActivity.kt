/*
 * Shows a live chat thread from the realtime database and serves both sides of the chat. isAdmin
 * reads a stored flag that decides the sender name and the title. onCreate reads the extras, sets
 * up the list with ChatMessageAdapter over messages and binds DeviceTokenList as the chat view
 * model. It then subscribes messageListener to the seller's node, where each added child becomes
 * one row. onDestroy removes the listener again.
 */
package com.lorvilia.cyberen.activities

import android.content.Context
import android.os.Bundle
import android.view.Menu
import java.text.DateFormat
import java.util.Date
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.asiantrade.android.R
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.lorvilia.mobikul.activities.BaseActivity
import app.adapters.ChatMessageAdapter
import app.dialog.SessionUtils
import app.model.holder.ContactInfo
import app.seller.binding.ChatMessageBinding
import app.seller.ui2.DeviceTokenList

/**
 * Chat between the admin and one seller. Extras: "user_name" and "user_id" name the seller whose
 * conversation this is; "token" holds the seller's device tokens, comma separated (admin side).
 * Messages live in the realtime database under chat/<user_id>.
 */
class ChatActivity : BaseActivity() {
    lateinit var mContentViewBinding: ChatMessageBinding
    lateinit var mDatabaseReference: DatabaseReference
    @JvmField
    var userName: String = ""
    @JvmField
    var sellerId: String = ""
    @JvmField
    var sellerName: String = ""
    var deviceTokens: String = ""
    private val messages = ArrayList<ContactInfo>()

    /**
     * Created with the activity but used only once registered in onCreate; registering it before
     * the binding is set would make onChildAdded read the lateinit binding too early.
     */
    private val messageListener = object : ChildEventListener {
        override fun onChildAdded(dataSnapshot: DataSnapshot, previousChildName: String?) {
            val name = dataSnapshot.child("name").getValue(String::class.java)
            val msg = dataSnapshot.child("msg").getValue(String::class.java)
            // the database keeps milliseconds; the row shows date and time
            val timestamp = (dataSnapshot.child("timestamp").value as? Number)?.let {
                // For example a stored 86400000 is one day after the epoch, shown in the device
                // locale with a medium date and short time; a missing or non-numeric timestamp
                // stays null.
                DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(it.toLong()))
            }
            // Entries without a "msg" text are skipped; name and timestamp may still be null in a
            // row that is added.
            if (msg != null) {
                messages.add(ContactInfo(null, name, timestamp, msg, null))
                // The new row is always the last, so only its position is announced and the list
                // scrolls down to it.
                mContentViewBinding.msgRecyclerView.adapter?.notifyItemInserted(messages.size - 1)
                mContentViewBinding.msgRecyclerView.scrollToPosition(messages.size - 1)
            }
        }

        override fun onChildChanged(dataSnapshot: DataSnapshot, previousChildName: String?) {}

        override fun onChildRemoved(dataSnapshot: DataSnapshot) {}

        override fun onChildMoved(dataSnapshot: DataSnapshot, previousChildName: String?) {}

        override fun onCancelled(databaseError: DatabaseError) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_chat)
        sellerName = intent.getStringExtra("user_name") ?: ""
        sellerId = intent.getStringExtra("user_id") ?: ""
        deviceTokens = intent.getStringExtra("token") ?: ""
        // An admin sends under the admin label and sees the seller's name as title; a seller sends
        // under the session's customer name and sees the admin label.
        userName = if (isAdmin()) getString(R.string.admin) else SessionUtils.getCustomerName(this)
        supportActionBar?.title = if (isAdmin()) sellerName else getString(R.string.admin)
        mContentViewBinding.msgRecyclerView.layoutManager = LinearLayoutManager(this)
        mContentViewBinding.msgRecyclerView.adapter = ChatMessageAdapter(this, messages)
        mContentViewBinding.chatViewModel = DeviceTokenList(this)
        mContentViewBinding.currentMsg = ""
        mDatabaseReference = FirebaseDatabase.getInstance().reference.child("chat").child(sellerId)
        mDatabaseReference.addChildEventListener(messageListener)
        mContentViewBinding.showSendButton = true
    }

    // "isAdmin" may have been stored as a string
    private fun isAdmin(): Boolean = try {
        getSharedPreferences("customerPreference", Context.MODE_PRIVATE).getBoolean("isAdmin", false)
    } catch (e: ClassCastException) {
        getSharedPreferences("customerPreference", Context.MODE_PRIVATE).getString("isAdmin", false.toString()).toBoolean()
    }

    override fun onDestroy() {
        // Removed before the views go away, so later database events no longer reach this screen.
        mDatabaseReference.removeEventListener(messageListener)
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }
}
