/*
 * Renders a list of ContactInfo items as chat bubbles and picks, for each row, which side it sits
 * on from two flags. Every bind reads an "isAdmin" flag from the "customerPreference" shared
 * preferences and tests whether the item's city equals the admin string resource. Those two flags
 * together choose the layout direction, the bubble drawable and the image visibility, and then the
 * item is bound. Each row is the chat_message layout wrapped in a ButtonItemHolder.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.asiantrade.android.R
import app.model.holder.ButtonItemHolder
import app.model.holder.ContactInfo

class ChatMessageAdapter(private val context: Context,
                         private val messages: List<ContactInfo>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = messages.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as ButtonItemHolder) {
            val item = messages[position]

            var isAdmin: Boolean = false
            try {
                // getBoolean throws ClassCastException when the stored value is not a boolean, and
                // the catch below then reads the same key as a string.
                isAdmin = context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).getBoolean("isAdmin", false)!!
            } catch (e: ClassCastException) {
                // The flag may be stored as a string
                isAdmin = context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).getString("isAdmin", "false").toBoolean()!!
            }
            // The comparison ignores case, so "Admin" and "ADMIN" both match the resource string.
            val sender = item.city.equals(context.getString(R.string.admin), true)

            //Administrator
            if (isAdmin) {
                if (sender) {
                    binding?.container?.layoutDirection = View.LAYOUT_DIRECTION_RTL
                    binding?.textView?.setBackgroundResource(R.drawable.bubble_right)
                    binding?.imageView?.visibility = View.GONE
                } else {
                    binding?.container?.layoutDirection = View.LAYOUT_DIRECTION_LTR
                    binding?.textView?.setBackgroundResource(R.drawable.bubble_left)
                    binding?.imageView?.visibility = View.VISIBLE
                }

            } else {

                if (sender) {
                    binding?.container?.layoutDirection = View.LAYOUT_DIRECTION_LTR
                    binding?.textView?.setBackgroundResource(R.drawable.bubble_left)
                    binding?.imageView?.visibility = View.VISIBLE
                } else {
                    binding?.container?.layoutDirection = View.LAYOUT_DIRECTION_RTL
                    binding?.textView?.setBackgroundResource(R.drawable.bubble_right)
                    binding?.imageView?.visibility = View.GONE
                }
            }

            // All three view properties are set in every branch before binding, so a recycled row
            // never keeps the side or image of its previous item.
            binding?.item = item
            binding?.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.chat_message, parent, false)
        return ButtonItemHolder(view)
    }

}
