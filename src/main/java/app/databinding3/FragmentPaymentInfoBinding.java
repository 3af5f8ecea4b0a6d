/*
 * Binds the checkout review and payment screen: the ordered items, the selected shipping address,
 * the totals labels and the Place Order button. Four setters (loading, address info, reviews,
 * payment model) each store their value, set one dirty bit (0x1, 0x2, 0x4, 0x8) and request a
 * rebind; invalidateAll sets 0x10 instead. executeBindings takes and clears the bits under the
 * lock. It then rebuilds a part only when that part's own bit or 0x10 is set. Both lists use
 * OrderTotalsAdapter fed with label/amount rows from row, and showTotal fills each totals label
 * from the reviews' totals by code.
 */
package app.databinding3;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.lorvilia.mobikul.models.checkout.CheckoutAddressInfoResponseModel;
import com.lorvilia.mobikul.models.checkout.ReviewsAndPaymentsResponseModel;
import com.lorvilia.mobikul.models.catalog.CartItem;
import com.lorvilia.mobikul.models.user.TotalsData;

import java.util.ArrayList;
import java.util.List;

import app.R;
import app.adapters2.OrderTotalsAdapter;

import app.ui.actions.CheckoutPaymentHolder;

/**
 * Binding of fragment_payment_info.
 */
public class FragmentPaymentInfoBinding extends CheckoutReviewBinding {
    /** One bit a variable, in declaration order, and 0x10 for a full rebind. */
    private long mDirtyFlags = -1;
    @NonNull
    public final AppCompatButton placeOrderButton;

    public FragmentPaymentInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14-slot array holds twelve views for the superclass, the button and one slot not
        // read here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, null));
    }

    private FragmentPaymentInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 12 go to CheckoutReviewBinding's views in the order its constructor takes
        // them. Slot 13, the button, is the only view this class declares itself.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (LinearLayoutCompat) bindings[3], (AppCompatTextView) bindings[4], (NestedScrollView) bindings[5], (RadioGroup) bindings[6], (MaterialCardView) bindings[7], (LinearLayoutCompat) bindings[8], (RecyclerView) bindings[9], (RecyclerView) bindings[10], (AppCompatTextView) bindings[11], (SwitchCompat) bindings[12]);
        this.subtotalLabel.setTag(null);
        this.shippingLabel.setTag(null);
        this.summaryLayout.setTag(null);
        this.totalLabel.setTag(null);
        this.scrollView.setTag(null);
        this.paymentGroup.setTag(null);
        this.couponCard.setTag(null);
        this.addressList.setTag(null);
        this.itemList.setTag(null);
        this.discountLabel.setTag(null);
        this.giftSwitch.setTag(null);
        // Assigned after super because a final field of this class cannot be set before the
        // superclass constructor returns.
        this.placeOrderButton = (AppCompatButton) bindings[13];
        this.placeOrderButton.setTag(null);
        setRootTag(root);
        // The constructor ends with flags 0x10, so the first pass builds every part that has data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 50, 14, 120 and 33 route to the four setters; any other id returns false.
        switch (variableId) {
            case 50:
                setLoading((Boolean) variable);
                return true;
            case 14:
                setAddressInfo((CheckoutAddressInfoResponseModel) variable);
                return true;
            case 120:
                setReviews((ReviewsAndPaymentsResponseModel) variable);
                return true;
            case 33:
                setPaymentModel((CheckoutPaymentHolder) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setLoading(@Nullable boolean loading) {
        // Bit 0x1 makes the next pass recheck only the button's enabled state (mask 0x11).
        this.mLoading = loading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setAddressInfo(@Nullable CheckoutAddressInfoResponseModel addressInfo) {
        this.mAddressInfo = addressInfo;
        synchronized (this) {
            // Bit 0x2 makes the next pass rebuild only the address list (mask 0x12).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setReviews(@Nullable ReviewsAndPaymentsResponseModel reviews) {
        this.mReviews = reviews;
        synchronized (this) {
            // Bit 0x4 makes the next pass rebuild the items and the four totals labels (mask
            // 0x14).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    public void setPaymentModel(@Nullable CheckoutPaymentHolder paymentModel) {
        // The click listener set on a full rebind reads mPaymentModel at tap time, so the new
        // model is used from the next tap even though no view is rebound for bit 0x8.
        this.mPaymentModel = paymentModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** One review row for OrderTotalsAdapter: a text at the start, an amount at the end. */
    private static TotalsData row(String label, String amount) {
        TotalsData row = new TotalsData();
        row.setLabel(label);
        row.setValue(amount);
        return row;
    }

    /**
     * The review: the items, the shipping address, and the totals by their codes (subtotal,
     * shipping, discount, grand_total; no discount line without one). Place Order, off while
     * loading, goes to the payment model.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole block works on one model even if setReviews runs
        // meanwhile.
        ReviewsAndPaymentsResponseModel reviews = this.mReviews;
        // Mask 0x14 means reviews changed (0x4) or a full rebind (0x10). For example, after
        // invalidateAll the flags are 0x10, 0x10 & 0x14 is 0x10 and the block runs. A null reviews
        // skips it and leaves the views as they were.
        if ((dirtyFlags & 0x14L) != 0 && reviews != null) {
            ArrayList<TotalsData> items = new ArrayList<>();
            for (CartItem item : reviews.getOrderReviewData()) {
                // Each item becomes a row labelled with the x_times_y string, formatted with the
                // item's name and quantity, and with the item subtotal as its amount.
                items.add(row(getRoot().getResources().getString(R.string.x_times_y, item.getName(), item.getQty()), item.getSubTotal()));
            }
            // A new adapter replaces the old one on every pass that reaches here.
            itemList.setAdapter(new OrderTotalsAdapter(getRoot().getContext(), items));
            showTotal(subtotalLabel, reviews, "subtotal");
            showTotal(shippingLabel, reviews, "shipping");
            // When the totals carry no discount code, showTotal hides this label instead of
            // showing an empty line.
            showTotal(discountLabel, reviews, "discount");
            showTotal(totalLabel, reviews, "grand_total");
        }
        CheckoutAddressInfoResponseModel addressInfo = this.mAddressInfo;
        // Mask 0x12 means address info changed or a full rebind. A null address info skips the
        // block.
        if ((dirtyFlags & 0x12L) != 0 && addressInfo != null) {
            ArrayList<TotalsData> addresses = new ArrayList<>();
            // A single row: the selected address text as the label and an empty amount.
            addresses.add(row(addressInfo.getSelectedAddressData().getValue(), ""));
            addressList.setAdapter(new OrderTotalsAdapter(getRoot().getContext(), addresses));
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Mask 0x11 means loading changed or a full rebind; the button is disabled while
            // mLoading is true.
            placeOrderButton.setEnabled(!mLoading);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Installed only on a full rebind; the lambda looks up mPaymentModel on each click,
            // and a click with no model does nothing.
            placeOrderButton.setOnClickListener(v -> {
                if (mPaymentModel != null) {
                    mPaymentModel.onClickPlaceOrder();
                }
            });
        }
    }

    /** Shows the total with the code as "label amount", or hides the view when there is none. */
    private static void showTotal(AppCompatTextView view, ReviewsAndPaymentsResponseModel reviews, String code) {
        TotalsData found = null;
        // Scans every total without stopping, so when a code occurs twice the last match is shown.
        for (TotalsData total : reviews.getTotals()) {
            if (code.equals(total.getCode())) {
                found = total;
            }
        }
        view.setVisibility(found == null ? View.GONE : View.VISIBLE);
        // For example, a total with label "Subtotal" and formatted value "$10.00" shows "Subtotal
        // $10.00". With no match the text is cleared as well as hidden.
        TextViewBindingAdapter.setText(view, found == null ? "" : found.getLabel() + " " + found.getFormattedValue());
    }
}
