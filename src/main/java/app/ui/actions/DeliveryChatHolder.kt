package app.ui.actions

import com.lorvilia.mobikul.activities.DeliveryChatActivity

/**
 * Holds only the activity reference and has no behaviour of its own.
 */
class DeliveryChatHolder(val activity: DeliveryChatActivity) {
}
