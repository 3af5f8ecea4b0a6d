/*
 * Drives the cart sheet from two variables, the cart response and a loading flag, over twelve
 * views cast from a 13-slot array. Each setter stores its value, sets its dirty bit under the
 * lock, notifies property listeners and schedules a pass; executeBindings then applies the
 * changes. A pass with any dirty bit updates the progress bar, a full rebind also installs the
 * item list's layout manager, and a data or full rebind with non-null data refreshes the empty
 * state, the coupon field and the price details.
 */
package app.databinding3;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.lorvilia.mobikul.models.checkout.CartDetailsResponseModel;

import app.R;
import app.adapters2.OrderTotalsAdapter;

/**
 * The cart sheet: items, discount code, price details, Empty cart and Proceed.
 */
public class FragmentCartBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView cartItemsRv;
    @NonNull
    public final AppCompatTextView priceDetailsHeading;
    @NonNull
    public final AppCompatTextView discountCodeHeading;
    @NonNull
    public final TextInputEditText discountCode;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatButton applyCouponButton;
    @NonNull
    public final RecyclerView priceDetailsRv;
    @NonNull
    public final AppCompatButton emptyCartButton;
    @NonNull
    public final AppCompatButton proceedButton;
    /** Discount code, price details and the buttons: shown while the cart has items. */
    @NonNull
    public final LinearLayoutCompat cartContent;
    @NonNull
    public final AppCompatTextView emptyCartText;
    /**
     * Last cart set through setData; while null, the cart views keep whatever they last showed.
     */
    @Nullable
    private CartDetailsResponseModel mData;
    /**
     * Null counts as not loading, so the progress bar is hidden.
     */
    @Nullable
    private Boolean mLoading;
    /** One bit a variable, in declaration order, and 0x4 for a full rebind. */
    private long mDirtyFlags = -1;

    public FragmentCartBottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root and slots 1 to 12 the views cast below; with no id table, every view
        // is found by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, null));
    }

    private FragmentCartBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.scrollView = (NestedScrollView) bindings[1];
        this.cartItemsRv = (RecyclerView) bindings[2];
        this.priceDetailsHeading = (AppCompatTextView) bindings[3];
        this.discountCodeHeading = (AppCompatTextView) bindings[4];
        this.discountCode = (TextInputEditText) bindings[5];
        this.progressBar = (ProgressBar) bindings[6];
        this.applyCouponButton = (AppCompatButton) bindings[7];
        this.priceDetailsRv = (RecyclerView) bindings[8];
        this.emptyCartButton = (AppCompatButton) bindings[9];
        this.proceedButton = (AppCompatButton) bindings[10];
        this.cartContent = (LinearLayoutCompat) bindings[11];
        this.emptyCartText = (AppCompatTextView) bindings[12];
        this.scrollView.setTag(null);
        this.cartItemsRv.setTag(null);
        this.priceDetailsHeading.setTag(null);
        this.discountCodeHeading.setTag(null);
        this.discountCode.setTag(null);
        this.progressBar.setTag(null);
        this.applyCouponButton.setTag(null);
        this.priceDetailsRv.setTag(null);
        this.emptyCartButton.setTag(null);
        this.proceedButton.setTag(null);
        this.cartContent.setTag(null);
        this.emptyCartText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit 0x4, so the first pass installs the layout manager even though
        // data is usually still null then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Id 14 is the cart and 50 the loading flag; a value of the wrong type makes the cast
        // throw ClassCastException.
        switch (variableId) {
            case 14:
                setData((CartDetailsResponseModel) variable);
                return true;
            case 50:
                setLoading((Boolean) variable);
                return true;
        }
        return false;
    }

    /**
     * Views change only in the later pass, not here; bit 0x1 lets that pass refresh the cart
     * views.
     */
    public void setData(@Nullable CartDetailsResponseModel data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Nullable
    public CartDetailsResponseModel getData() {
        return mData;
    }

    /**
     * Sets bit 0x2, which executeBindings does not test by itself; the progress bar is updated on
     * any dirty pass.
     */
    public void setLoading(@Nullable Boolean loading) {
        this.mLoading = loading;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Nullable
    public Boolean getLoading() {
        return mLoading;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Zero flags mean nothing changed since the last pass, so no view is touched.
        Boolean loading = this.mLoading;
        if (dirtyFlags == 0) {
            return;
        }
        // Runs whenever any bit is dirty, so a cart update also re-applies the current loading
        // state.
        progressBar.setVisibility(loading != null && loading ? View.VISIBLE : View.GONE);
        // Only on a full rebind, and only when the list has no manager yet, so an existing manager
        // is kept.
        if ((dirtyFlags & 0x4L) != 0 && cartItemsRv.getLayoutManager() == null) {
            cartItemsRv.setLayoutManager(new LinearLayoutManager(getRoot().getContext()));
        }
        // The cart as loaded: its price details, and the applied coupon, which the button then
        // removes; an empty cart shows the server's message instead.
        CartDetailsResponseModel data = this.mData;
        // 0x5 is the data bit 0x1 or the full bit 0x4. Example: setLoading alone leaves flags 0x2,
        // and 0x2 & 0x5 is 0, so the cart views are left alone.
        if ((dirtyFlags & 0x5L) != 0 && data != null) {
            // getItems() is dereferenced, so the response must carry a list; an empty one hides
            // cartContent and shows the message.
            boolean empty = data.getItems().isEmpty();
            cartContent.setVisibility(empty ? View.GONE : View.VISIBLE);
            emptyCartText.setVisibility(empty ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setText(emptyCartText, data.getMessage());
            // A null coupon becomes "", leaving the field editable with Apply; a code such as a
            // saved coupon locks the field and the button reads Remove.
            String coupon = data.getCouponCode() == null ? "" : data.getCouponCode();
            TextViewBindingAdapter.setText(discountCode, coupon);
            discountCode.setEnabled(coupon.isEmpty());
            applyCouponButton.setText(coupon.isEmpty() ? R.string.apply : R.string.remove);
            // A new adapter replaces the old one on each data or full pass.
            priceDetailsRv.setAdapter(new OrderTotalsAdapter(getRoot().getContext(), data.getTotals()));
        }
    }
}
