/*
 * Forwards every search text change and submission to the chat activity's search filter, so
 * results update while typing.
 */
package app.cyberen.handlers

import android.widget.SearchView

import com.lorvilia.cyberen.activities.ChatWithSellersActivity

/**
 * Class : ChatSearchQueryListener <br></br>
 *
 *
 * Listener to the ChatWithSellersActivity.<br></br>
 *
 * */
class ChatSearchQueryListener(val activity: ChatWithSellersActivity) : SearchView.OnQueryTextListener {

    override fun onQueryTextChange(newText: String): Boolean {
        activity.applySearchFilter(newText)
        // Returning true marks the query as handled by this listener.
        return true
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        activity.applySearchFilter(query)
        return true
    }
}
