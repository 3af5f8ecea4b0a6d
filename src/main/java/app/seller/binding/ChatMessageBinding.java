/*
 * Base binding of the chat screen that keeps the message list, the progress bar, the send button
 * and its container, the input card and the text input, all passed in by a subclass constructor.
 * Three variables are held in protected fields: the current message text, the chat view model of
 * type DeviceTokenList, and a flag for showing the send button. Each has a getter here, while its
 * setter is abstract.
 */
package app.seller.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.seller.ui2.DeviceTokenList;

import com.google.android.material.card.MaterialCardView;

/**
 * Chat screen: the message list and the input row with its send button.
 */
public abstract class ChatMessageBinding extends ViewDataBinding {

    public final RecyclerView msgRecyclerView;
    public final ProgressBar progressBar;
    public final ImageButton sendButton;
    public final LinearLayoutCompat sendButtonContainer;
    public final MaterialCardView sendMessageCardView;
    public final EditText currentMsgInput;

    protected String mCurrentMsg;
    protected DeviceTokenList mChatViewModel;
    /**
     * A boxed Boolean, so it stays null until a setter stores a value.
     */
    protected Boolean mShowSendButton;

    /**
     * The six views are passed by position; the order here must match what the concrete
     * constructor supplies.
     */
    public ChatMessageBinding(Object component, View root, int localFieldCount,
            RecyclerView msgRecyclerView, ProgressBar progressBar, ImageButton sendButton,
            LinearLayoutCompat sendButtonContainer, MaterialCardView sendMessageCardView,
            EditText currentMsgInput) {
        super(component, root, localFieldCount);
        this.msgRecyclerView = msgRecyclerView;
        this.progressBar = progressBar;
        this.sendButton = sendButton;
        this.sendButtonContainer = sendButtonContainer;
        this.sendMessageCardView = sendMessageCardView;
        this.currentMsgInput = currentMsgInput;
    }

    public String getCurrentMsg() {
        return mCurrentMsg;
    }

    public DeviceTokenList getChatViewModel() {
        return mChatViewModel;
    }

    public Boolean getShowSendButton() {
        return mShowSendButton;
    }

    public abstract void setCurrentMsg(String currentMsg);

    public abstract void setChatViewModel(DeviceTokenList chatViewModel);

    public abstract void setShowSendButton(Boolean showSendButton);
}
