/*
 * Sets the chat screen's empty state from the number of results the seller filter kept.
 */
package app.cyberen.handlers

import android.widget.Filter

import com.lorvilia.cyberen.activities.ChatWithSellersActivity

/**
 * Class : ChatFilterListener <br></br>
 *
 *
 * Listener to the ChatWithSellersActivity.<br></br>
 *
 * */
class ChatFilterListener(val activity: ChatWithSellersActivity) : Filter.FilterListener {

    override fun onFilterComplete(count: Int) {
        // A count of 0 shows the empty state; a negative count matches no branch and changes
        // nothing.
        when {
            count > 0 -> activity.contentViewBinding.setEmpty(false)
            count == 0 -> activity.contentViewBinding.setEmpty(true)
        }
    }
}
