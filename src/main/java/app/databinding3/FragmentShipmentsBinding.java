/*
 * Binds the shipments list of an order together with a loading spinner. Order details (bit 0x1)
 * and loading (bit 0x2) arrive through setters or setVariable, each setting its bit and scheduling
 * a pass, and invalidateAll sets 0x4. The pass shows or hides the spinner when loading changed or
 * on a full rebind, and gives the list a vertical LinearLayoutManager only on a full rebind when
 * none is set.
 */
package app.databinding3;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.models.user.OrderDetailsModel;

/**
 * The shipments of an order.
 */
public class FragmentShipmentsBinding extends ShipmentsBinding {
    /**
     * Held here rather than in the parent; the constructor fills it from slot 2.
     */
    @NonNull
    public final ProgressBar progressBar;
    /** One bit a variable, in declaration order, and 0x4 for a full rebind. */
    private long mDirtyFlags = -1;

    public FragmentShipmentsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: slot 1 is the shipments list passed to the parent, slot 2 the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private FragmentShipmentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.orderShipmentsRv.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        setRootTag(root);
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
        switch (variableId) {
            case 14:
                setOrderDetails((OrderDetailsModel) variable);
                return true;
            case 50:
                setLoading((Boolean) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setOrderDetails(@Nullable OrderDetailsModel orderDetails) {
        this.mOrderDetails = orderDetails;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLoading(@Nullable Boolean loading) {
        this.mLoading = loading;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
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
        // A pass whose flags were already cleared stops here.
        if (dirtyFlags == 0) {
            return;
        }
        // 0x6 is 0x2 | 0x4, so spinner visibility is redone for a loading change or a full rebind
        // but not for new order details.
        if ((dirtyFlags & 0x6L) != 0) {
            // Only Boolean.TRUE shows the bar; false and null both give GONE, so the bar takes no
            // space while hidden.
            progressBar.setVisibility(mLoading != null && mLoading ? View.VISIBLE : View.GONE);
        }
        // The layout manager is created once; a later full rebind finds it present and keeps it.
        if ((dirtyFlags & 0x4L) != 0 && orderShipmentsRv.getLayoutManager() == null) {
            orderShipmentsRv.setLayoutManager(new LinearLayoutManager(getRoot().getContext()));
        }
    }
}
