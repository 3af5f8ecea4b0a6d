/*
 * Streams an order's chat from the realtime database. onCreate builds the list and the send
 * handler, then attaches messageListener, using the userId extra as the key when no orderId is
 * given. Each child added becomes a name and text pair in messages and is shown by the inner
 * MessageAdapter; this includes every existing child when the listener attaches. onDestroy
 * detaches the listener. Edits, removals, moves and cancellation change nothing in the list.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.LayoutIds
import app.databinding3.ActivityDeliveryChatBinding
import app.databinding3.DeliveryChatMessageBinding
import app.ui.actions.DeliveryChatHolder
import com.asiantrade.android.R
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase

/**
 * Chat with the delivery boy of an order (extras accountType, userId, orderId); the messages live
 * in the realtime database under deliveryChat/<orderId>, and the binding's handler sends them.
 */
class DeliveryChatActivity : BaseActivity() {
    lateinit var contentViewBinding: ActivityDeliveryChatBinding
    lateinit var mDatabaseReference: DatabaseReference
    var accountType = ""
    var userId = ""
    /**
     * Each entry is a sender name (empty when missing) and the message text, in the order the
     * database delivers them.
     */
    private val messages = ArrayList<Pair<String, String>>()

    private val messageListener = object : ChildEventListener {
        override fun onChildAdded(dataSnapshot: DataSnapshot, previousChildName: String?) {
            // A child without a msg string is skipped entirely, so it takes no row.
            val msg = dataSnapshot.child("msg").getValue(String::class.java) ?: return
            messages.add(Pair(dataSnapshot.child("name").getValue(String::class.java) ?: "", msg))
            // Only the new last row is inserted and the list is scrolled to it, keeping the newest
            // message in view.
            contentViewBinding.messagesRv.adapter?.notifyItemInserted(messages.size - 1)
            contentViewBinding.messagesRv.scrollToPosition(messages.size - 1)
        }

        override fun onChildChanged(dataSnapshot: DataSnapshot, previousChildName: String?) {}

        override fun onChildRemoved(dataSnapshot: DataSnapshot) {}

        override fun onChildMoved(dataSnapshot: DataSnapshot, previousChildName: String?) {}

        override fun onCancelled(databaseError: DatabaseError) {}
    }

    /** One delivery_chat_message row a message. */
    private inner class MessageAdapter : RecyclerView.Adapter<MessageAdapter.Holder>() {
        inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
            /**
             * The null-safe calls below leave the row blank if no binding is returned for the
             * view.
             */
            val binding: DeliveryChatMessageBinding? = DataBindingUtil.bind(view)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
                Holder(LayoutInflater.from(this@DeliveryChatActivity).inflate(LayoutIds.delivery_chat_message, parent, false))

        override fun getItemCount(): Int = messages.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.binding?.setName(messages[position].first)
            holder.binding?.setMessage(messages[position].second)
            holder.binding?.executePendingBindings()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentViewBinding = DataBindingUtil.setContentView(this, LayoutIds.activity_delivery_chat)
        accountType = intent.getStringExtra("accountType") ?: ""
        userId = intent.getStringExtra("userId") ?: ""
        supportActionBar?.title = getString(R.string.chat)
        contentViewBinding.messagesRv.layoutManager = LinearLayoutManager(this)
        contentViewBinding.messagesRv.adapter = MessageAdapter()
        contentViewBinding.handler = DeliveryChatHolder(this)
        // Falls back to the userId extra as the chat key when orderId is absent.
        mDatabaseReference = FirebaseDatabase.getInstance().reference.child("deliveryChat").child(intent.getStringExtra("orderId") ?: userId)
        mDatabaseReference.addChildEventListener(messageListener)
    }

    override fun onDestroy() {
        // Detached before the activity goes, otherwise the listener would keep adding to messages
        // and touching this screen's views.
        mDatabaseReference.removeEventListener(messageListener)
        super.onDestroy()
    }
}
