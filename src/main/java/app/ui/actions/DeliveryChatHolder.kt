package app.ui.actions

import app.dialog.AppUtils
import app.dialog.SessionUtils
import com.google.firebase.database.ServerValue
import com.lorvilia.mobikul.activities.DeliveryChatActivity

/**
 * Handler of the delivery chat: sends a message into the order's conversation, where the
 * activity's listener lists it.
 */
class DeliveryChatHolder(val activity: DeliveryChatActivity) {

    fun sendMessage(text: String) {
        if (text.isBlank()) {
            return
        }
        AppUtils.hideKeyboard(activity)
        val message = HashMap<String, Any>()
        message["name"] = SessionUtils.getCustomerName(activity)
        message["msg"] = text.trim()
        message["accountType"] = activity.accountType
        message["userId"] = activity.userId
        message["timestamp"] = ServerValue.TIMESTAMP
        activity.mDatabaseReference.push().updateChildren(message)
        activity.contentViewBinding.messageEt.setText("")
    }
}
