/*
 * Binds the compare-products screen: five views are captured from the layout, and two variables,
 * the compare list response and a loading flag, drive the empty-list text and the progress bar.
 * Each setter stores its value, sets its own dirty bit and asks for a rebind; executeBindings
 * takes and clears the bits under the lock and updates only the views whose bit, or the
 * full-rebind bit, is set. The three lists are exposed as fields and are not touched by the
 * binding.
 */
package app.databinding3;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lorvilia.mobikul.models.product.CompareListResponseModel;

/**
 * Binding of activity_compare_products: the compared products side by side, their add-to-cart
 * buttons and their attributes below them, the server's message when nothing is compared, and a
 * progress bar.
 */
public class ActivityCompareProductsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView productsRv;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView addToCartRv;
    @NonNull
    public final RecyclerView attributesRv;
    @NonNull
    public final TextView emptyText;
    @Nullable
    private CompareListResponseModel mData;
    @Nullable
    private Boolean mLoading;
    /** One bit a variable, in declaration order, and 0x4 for a full rebind. */
    private long mDirtyFlags = -1;

    public ActivityCompareProductsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five views at 1 to 5, in the order the constructor
        // casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private ActivityCompareProductsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.productsRv = (RecyclerView) bindings[1];
        this.productsRv.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.addToCartRv = (RecyclerView) bindings[3];
        this.addToCartRv.setTag(null);
        this.attributesRv = (RecyclerView) bindings[4];
        this.attributesRv.setTag(null);
        this.emptyText = (TextView) bindings[5];
        this.emptyText.setTag(null);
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
        // Ids other than these two return false so the caller knows the layout has no such
        // variable.
        switch (variableId) {
            case 14:
                setData((CompareListResponseModel) variable);
                return true;
            case 50:
                setLoading((Boolean) variable);
                return true;
        }
        return false;
    }

    public void setData(@Nullable CompareListResponseModel data) {
        this.mData = data;
        // The bit is set under the same lock executeBindings clears it with, so a change made
        // during a pass is kept for the next one.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Nullable
    public CompareListResponseModel getData() {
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
        CompareListResponseModel data = this.mData;
        // 0x5 is the data bit 0x1 plus the full-rebind bit 0x4. With data whose product list is
        // empty the message is shown; with null data the text is null and the view is gone; with a
        // non-empty list the text is still set but hidden.
        if ((dirtyFlags & 0x5L) != 0) {
            emptyText.setText(data == null ? null : data.getMessage());
            emptyText.setVisibility(data != null && data.getProductList().isEmpty() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // 0x6 is the loading bit 0x2 plus 0x4; a null loading counts as false, so the bar
            // stays gone until true is set.
            progressBar.setVisibility(loading != null && loading ? View.VISIBLE : View.GONE);
        }
    }
}
