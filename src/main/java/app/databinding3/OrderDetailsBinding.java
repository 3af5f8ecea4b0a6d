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

/**
 * Exposes nine views of the order details layout and three bindable variables. All three setters
 * accept null.
 */
public abstract class OrderDetailsBinding extends ViewDataBinding {

    @NonNull
    public final TextView orderIdText;

    @NonNull
    public final TextView orderDateText;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final AppCompatTextView totalText;

    @NonNull
    public final RecyclerView itemsList;

    @NonNull
    public final RecyclerView historyList;

    @NonNull
    public final TextView trackingText;

    @NonNull
    public final AppCompatImageView statusIcon;

    @NonNull
    public final MaterialCardView summaryCard;

    /**
     * This is a boxed Boolean, so it may be null until set. Readers must handle null.
     */
    @Bindable
    public Boolean mIsExpanded;

    @Bindable
    public OrderDetailsModel mOrderDetails;

    @Bindable
    public OrderDetailsViewModel mHandler;

    /**
     * labelItems is accepted but never stored, so that view cannot be reached through this
     * binding. Callers must still pass it in this position, between totalText and itemsList.
     */
    public OrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView orderIdText, TextView orderDateText, AppCompatTextView statusText,
        AppCompatTextView totalText, AppCompatTextView labelItems, RecyclerView itemsList,
        RecyclerView historyList, TextView trackingText, AppCompatImageView statusIcon,
        MaterialCardView summaryCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderIdText = orderIdText;
        this.orderDateText = orderDateText;
        this.statusText = statusText;
        this.totalText = totalText;
        this.itemsList = itemsList;
        this.historyList = historyList;
        this.trackingText = trackingText;
        this.statusIcon = statusIcon;
        this.summaryCard = summaryCard;
    }

    public abstract void setIsExpanded(@Nullable Boolean isExpanded);

    public abstract void setOrderDetails(@Nullable OrderDetailsModel orderDetails);

    public abstract void setHandler(@Nullable OrderDetailsViewModel handler);
}
