package app.databinding3;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.lorvilia.mobikul.models.checkout.CartDetailsResponseModel;

/**
 * The cart sheet: items, discount code and price details.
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
    @Nullable
    private CartDetailsResponseModel mData;
    @Nullable
    private Boolean mLoading;
    /** One bit a variable, in declaration order, and 0x4 for a full rebind. */
    private long mDirtyFlags = -1;

    public FragmentCartBottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private FragmentCartBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.scrollView = (NestedScrollView) bindings[1];
        this.cartItemsRv = (RecyclerView) bindings[2];
        this.priceDetailsHeading = (AppCompatTextView) bindings[3];
        this.discountCodeHeading = (AppCompatTextView) bindings[4];
        this.discountCode = (TextInputEditText) bindings[5];
        this.progressBar = (ProgressBar) bindings[6];
        this.scrollView.setTag(null);
        this.cartItemsRv.setTag(null);
        this.priceDetailsHeading.setTag(null);
        this.discountCodeHeading.setTag(null);
        this.discountCode.setTag(null);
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
                setData((CartDetailsResponseModel) variable);
                return true;
            case 50:
                setLoading((Boolean) variable);
                return true;
        }
        return false;
    }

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
        Boolean loading = this.mLoading;
        if (dirtyFlags == 0) {
            return;
        }
        progressBar.setVisibility(loading != null && loading ? View.VISIBLE : View.GONE);
        if ((dirtyFlags & 0x4L) != 0 && cartItemsRv.getLayoutManager() == null) {
            cartItemsRv.setLayoutManager(new LinearLayoutManager(getRoot().getContext()));
        }
    }
}
