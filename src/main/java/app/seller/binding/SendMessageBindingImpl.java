/*
 * Binds a chat screen's message input, send button and message list to three values: a
 * current-message string, a show-send-button flag and a DeviceTokenList whose mContext is the
 * ChatActivity. Typing flows back into mCurrentMsg through an inverse text listener. Setters
 * record dirty bits (1 view model, 2 message, 4 send-button flag, 8 full refresh), and
 * executeBindings applies them. A click on the send button reaches onItemClick, which writes the
 * message to the Firebase Realtime Database and then notifies the other side: an admin sends a
 * push message to each stored device token, while anyone else calls the chatNotifyAdmin API.
 */
package app.seller.binding;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.AppUtils;
import app.network.RetrofitClient;
import app.seller.ui2.BaseModelObserver;
import app.seller.ui2.DeviceTokenList;
import app.ui.click.IndexedClickListener;
import com.asiantrade.android.R;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ServerValue;
import com.lorvilia.cyberen.activities.ChatActivity;
import com.lorvilia.cyberen.network.MpApiDetails;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Retrofit;

public class SendMessageBindingImpl extends ChatMessageBinding implements app.ui.click.IndexedClickListener.ItemClickCallback {

    /**
     * Views that have ids but no bound expressions, mapped to array slots 4 to 6 so mapBindings
     * can place them in the same array.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.msg_rv, 4);
        viewsWithIds.put(R.id.send_message_card_view, 5);
        viewsWithIds.put(R.id.send_message_button_container, 6);
    }

    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final View.OnClickListener sendClickListener;
    // Inverse Method
    @NonNull
    public InverseBindingListener sendCallback;

    public long dirtyFlags = -1L;

    public SendMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 3 come from binding tags and 4 to 6 from viewsWithIds. Slot 1 is the
        // message EditText, 2 the send ImageButton, 3 a ProgressBar and 4 the message
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewsWithIds));
    }

    private SendMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local field slots, so no observable is registered and onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[4]
                , (ProgressBar) bindings[3]
                , (ImageButton) bindings[2]
                , (LinearLayoutCompat) bindings[6]
                , (MaterialCardView) bindings[5]
                , (EditText) bindings[1]);

        // Inverse binding for the message input. Each time the text changes, it copies the input's
        // current string into setCurrentMsg, so mCurrentMsg follows what the user types and a
        // click sees the latest text.
        sendCallback = new InverseBindingListener() {
            @Override
            public void onChange() {

                // Inverse of currentMsg

                String callbackArg_0 = TextViewBindingAdapter.getTextString(currentMsgInput);
                // mCurrentMsg
                String currentMsg = mCurrentMsg;
                // this binding != null
                SendMessageBindingImpl binding = SendMessageBindingImpl.this;
                boolean bindingJavaLangObjectNull = false;

                bindingJavaLangObjectNull = (binding) != (null);
                if (bindingJavaLangObjectNull) {


                    // setCurrentMsg sets bit 2, so the next pass calls setText on the input with
                    // this same value.
                    binding.setCurrentMsg(callbackArg_0);
                }
            }
        };

        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        msgRecyclerView.setTag(null);
        sendButton.setTag(null);
        currentMsgInput.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Click listener built with this binding as the callback and index 1; onItemClick does not
        // use the index it receives.
        sendClickListener = new IndexedClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 8 is set. It passes every mask below and is the only bit that attaches the
            // click listener and the text watcher.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCurrentMsg(@Nullable String currentMsg) {
        this.mCurrentMsg = currentMsg;
        synchronized (this) {
            // Bit 2 drives only the setText step (mask 0xa).
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setChatViewModel(@Nullable DeviceTokenList _chatViewModel) {
        this.mChatViewModel = _chatViewModel;
        synchronized (this) {
            // No mask in executeBindings tests bit 1; the view model is read only when a click
            // arrives.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setShowSendButton(@Nullable Boolean showSendButton) {
        this.mShowSendButton = showSendButton;
        synchronized (this) {
            // Bit 4 drives only the send button's visibility (mask 0xc).
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // chatViewModel

        DeviceTokenList chatViewModel = mChatViewModel;
        // chatViewModel != null
        boolean javaLangObjectNull = false;
        // currentMsg

        String currentMsg = mCurrentMsg;


        javaLangObjectNull = (chatViewModel) != (null);
        // With no view model, or with an empty message, the click does nothing.
        if (javaLangObjectNull) {
            if (currentMsg.length() != 0) {
                AppUtils.hideKeyboard(chatViewModel.mContext);
                HashMap<String, Object> map = new HashMap<>();
                // push() creates a new child location with a unique key. The message is written
                // under that key, so each send adds a new entry instead of overwriting an earlier
                // one.
                DatabaseReference pushReference = chatViewModel.mContext.getMDatabaseReference().push();
                String key = pushReference.getKey();
                chatViewModel.mContext.getMDatabaseReference().updateChildren(map);
                DatabaseReference messageReference;
                // Without a key there is no message location and the write below is skipped.
                // Notification and clearing of the input still follow.
                if (key != null) {
                    messageReference = chatViewModel.mContext.getMDatabaseReference().child(key);
                } else {
                    messageReference = null;
                }
                HashMap<String, Object> messageMap = new HashMap<>();
                messageMap.put("name", chatViewModel.mContext.userName);
                messageMap.put("msg", currentMsg);
                // ServerValue.TIMESTAMP is a placeholder that the database replaces with its own
                // server time on write, so the stored time does not depend on the device clock.
                Map<String, String> timestamp = ServerValue.TIMESTAMP;
                messageMap.put("timestamp", timestamp);
                if (messageReference != null) {
                    messageReference.updateChildren(messageMap);
                }
                Context context = chatViewModel.mContext;
                boolean isAdmin;
                // The admin flag is first read as a boolean. If it was stored as a string,
                // getBoolean throws ClassCastException and the string is parsed instead, where
                // only "true" in any letter case counts as admin.
                try {
                    SharedPreferences sharedPreferences = context.getSharedPreferences("customerPreference", 0);
                    isAdmin = sharedPreferences.getBoolean("isAdmin", false);
                } catch (ClassCastException e) {
                    // the flag may have been stored as a string
                    SharedPreferences sharedPreferences = context.getSharedPreferences("customerPreference", 0);
                    isAdmin = Boolean.parseBoolean(sharedPreferences.getString("isAdmin", String.valueOf(false)));
                }
                if (isAdmin) {
                    // send a push notification to every stored device token
                    for (String token : chatViewModel.getTokenArray()) {
                        try {
                            JSONObject data = new JSONObject();
                            data.put("title", chatViewModel.mContext.getString(R.string.new_message_from_admin));
                            data.put("body", currentMsg);
                            data.put("message", currentMsg);
                            data.put("id", 1);
                            data.put("customerToken", chatViewModel.mContext.sellerId);
                            data.put("name", chatViewModel.mContext.sellerName);
                            data.put("notificationType", "chatNotification");
                            data.put("sound", "default");
                            JSONObject payload = new JSONObject();
                            // The same data object serves as both the data part and the
                            // notification part of the payload.
                            payload.put("data", data);
                            payload.put("notification", data);
                            payload.put("to", token);
                            payload.put("priority", "high");
                            payload.put("content_available", true);
                            payload.put("time_to_live", 30);
                            payload.put("delay_while_idle", true);
                            // PushSendTask is an inner class of DeviceTokenList, so it is created
                            // through that instance. Its three parameters are the push endpoint,
                            // the JSON body and a key read from preferences, which is an empty
                            // string when none is stored.
                            AsyncTask task = chatViewModel.new PushSendTask();
                            String[] params = new String[3];
                            params[0] = "https://fcm.googleapis.com/fcm/send";
                            params[1] = payload.toString();
                            SharedPreferences sharedPreferences = chatViewModel.mContext.getSharedPreferences("customerPreference", 0);
                            params[2] = sharedPreferences.getString("apiKey", "");
                            task.execute(params);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // Non-admin path: calls chatNotifyAdmin with the customer token, "1", the
                    // message and the seller's id and name. The request runs on the io scheduler,
                    // and BaseModelObserver handles its result on the main thread.
                    ChatActivity chatActivity = chatViewModel.mContext;
                    String sellerName = chatActivity.sellerName;
                    String sellerId = chatActivity.sellerId;
                    Retrofit retrofit = RetrofitClient.getClient();
                    retrofit.create(MpApiDetails.class).chatNotifyAdmin(AppUtils.getCustomerToken(chatActivity), "1", currentMsg, sellerId, sellerName)
                            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                            .subscribe(new BaseModelObserver(chatViewModel, chatViewModel.mContext, true));
                }
                // Clears the activity's message input so the next message starts empty. Both
                // branches reach this step, even when the database write was skipped.
                chatViewModel.mContext.mContentViewBinding.currentMsgInput.setText("");
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a setter that runs during this pass causes
        // another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String currentMsg = mCurrentMsg;
        int showSendButtonViewVISIBLEViewGONE = 0;
        Boolean showSendButton = mShowSendButton;
        boolean showSendButtonGetValue = false;

        // Send-button flag or full refresh: the button shows only when the flag is true, and a
        // null flag counts as false and hides it.
        if ((dirtyFlags & 0xcL) != 0) {



                // read showSendButton
                showSendButtonGetValue = safeUnbox(showSendButton);
            if ((dirtyFlags & 0xcL) != 0) {
                // Bits 0x10 and 0x20 are set only on this local copy; nothing later in this pass
                // tests them.
                if (showSendButtonGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read showSendButton ? View.VISIBLE : View.GONE
            showSendButtonViewVISIBLEViewGONE = ((showSendButtonGetValue) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.sendButton.setVisibility(showSendButtonViewVISIBLEViewGONE);
        }
        // Runs only on a full refresh, so the click listener and the text watcher that drives
        // sendCallback are installed once per invalidateAll, not on every message change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.sendButton.setOnClickListener(sendClickListener);
            TextViewBindingAdapter.setTextWatcher(this.currentMsgInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, sendCallback);
        }
        // Message or full refresh: writes mCurrentMsg into the input, which is how a setCurrentMsg
        // call from outside changes the text shown.
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.currentMsgInput, currentMsg);
        }
    }
}
