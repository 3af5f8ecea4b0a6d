/*
 * Declares a binding for an order-details screen. It holds text views for mobile, vehicle number,
 * name, rating and OTP, RecyclerViews for items and history, and an avatar image inside a card.
 * Three bindable values, an expanded flag, the order details model and a handler, are set through
 * abstract setters.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.lorvilia.mobikul.models.user.OrderDetailsModel;

import app.ui.actions.OrderDetailsViewModel;

public abstract class OrderDetailsBinding extends ViewDataBinding {

    @NonNull
    public final TextView mobileText;

    @NonNull
    public final TextView vehicleNumberText;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView ratingText;

    @NonNull
    public final RecyclerView itemsList;

    @NonNull
    public final RecyclerView historyList;

    @NonNull
    public final TextView otpText;

    @NonNull
    public final AppCompatImageView avatarImage;

    @NonNull
    public final MaterialCardView avatarCard;

    /**
     * Unlike the other bindings in this package, these fields are protected and have no getters.
     * Only subclasses and classes in this package can read them back.
     */
    @Bindable
    protected Boolean isExpanded;

    @Bindable
    protected OrderDetailsModel orderDetails;

    @Bindable
    protected OrderDetailsViewModel orderHandler;

    /**
     * labelItems is accepted but never stored, so that view cannot be reached through this
     * binding. Callers must still pass it in this position, between ratingText and itemsList.
     */
    public OrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView mobileText, TextView vehicleNumberText, AppCompatTextView nameText,
        AppCompatTextView ratingText, AppCompatTextView labelItems, RecyclerView itemsList,
        RecyclerView historyList, TextView otpText, AppCompatImageView avatarImage,
        MaterialCardView avatarCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mobileText = mobileText;
        this.vehicleNumberText = vehicleNumberText;
        this.nameText = nameText;
        this.ratingText = ratingText;
        this.itemsList = itemsList;
        this.historyList = historyList;
        this.otpText = otpText;
        this.avatarImage = avatarImage;
        this.avatarCard = avatarCard;
    }

    /**
     * isExpanded is a Boolean and the setter accepts null, so implementations see three states
     * rather than two.
     */
    public abstract void setIsExpanded(@Nullable Boolean isExpanded);

    public abstract void setOrderDetails(@Nullable OrderDetailsModel orderDetails);

    public abstract void setHandler(@Nullable OrderDetailsViewModel handler);
}
