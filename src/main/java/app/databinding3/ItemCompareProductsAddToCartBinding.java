/*
 * Wires a compared product's Add to Cart button to a CatalogProductHandler. The button gets one
 * IndexedClickListener whose callback is onItemClick, which reads mData and mHandler at tap time
 * and calls addToCart with the product id. setData and setHandler only store the value, OR in bits
 * 0x1 and 0x2, notify and request a rebind; no view shows either value. The listener is attached
 * on the first pass, driven by the full-rebind bit 0x4 that invalidateAll sets in the constructor.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.actions.CatalogProductHandler;
import app.ui.click.IndexedClickListener;
import com.lorvilia.mobikul.models.product.ProductTileData;

/**
 * Binding of item_compare_products_add_to_cart: a compared product's Add to Cart button, which adds
 * the product to the cart.
 */
public class ItemCompareProductsAddToCartBinding extends ViewDataBinding implements IndexedClickListener.ItemClickCallback {
    @NonNull
    public final Button addToCartButton;
    @Nullable
    private ProductTileData mData;
    @Nullable
    private CatalogProductHandler mHandler;
    private final View.OnClickListener mCallback1;
    /** One bit a variable, in declaration order, and 0x4 for a full rebind. */
    private long mDirtyFlags = -1;

    public ItemCompareProductsAddToCartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped, and slot 1 is the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemCompareProductsAddToCartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.addToCartButton = (Button) bindings[1];
        this.addToCartButton.setTag(null);
        // The source id 1 is never read by onItemClick, since this is the only listener.
        mCallback1 = new IndexedClickListener(this, 1);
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
                setData((ProductTileData) variable);
                return true;
            case 33:
                setHandler((CatalogProductHandler) variable);
                return true;
        }
        return false;
    }

    public void setData(@Nullable ProductTileData data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Nullable
    public ProductTileData getData() {
        return mData;
    }

    public void setHandler(@Nullable CatalogProductHandler handler) {
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Nullable
    public CatalogProductHandler getHandler() {
        return mHandler;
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
        // Only the full bit matters here. A pass caused by setData (0x1) or setHandler (0x2) alone
        // changes nothing, because the listener already reads the current fields.
        if ((dirtyFlags & 0x4L) != 0) {
            addToCartButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        ProductTileData data = mData;
        CatalogProductHandler handler = mHandler;
        // A tap does nothing until both data and handler are set, and also does nothing for a
        // product whose id is null.
        if (data != null && handler != null && data.getId() != null) {
            handler.addToCart(data.getId());
        }
    }
}
