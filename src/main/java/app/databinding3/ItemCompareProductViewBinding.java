/*
 * Binds one compared ProductTileData to its name and price texts and routes taps through
 * IndexedClickListener. The root gets source id 1 and removeButton gets id 2, and both end in
 * onItemClick, which reads mData and mHandler at tap time. setData and setHandler store their
 * value, OR in bits 0x1 and 0x2 and request a rebind. executeBindings rewrites the texts only when
 * the data bit or the full-rebind bit 0x4 is set, and attaches the two listeners only on a full
 * pass.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.actions.CatalogProductHandler;
import app.ui.click.IndexedClickListener;
import com.lorvilia.mobikul.models.product.ProductTileData;

/**
 * Binding of item_compare_product_view: one compared product; a tap opens it, its remove button
 * takes it off the compare list.
 */
public class ItemCompareProductViewBinding extends ViewDataBinding implements IndexedClickListener.ItemClickCallback {
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final Button removeButton;
    @Nullable
    private ProductTileData mData;
    @Nullable
    private CatalogProductHandler mHandler;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    /** One bit a variable, in declaration order, and 0x4 for a full rebind. */
    private long mDirtyFlags = -1;

    public ItemCompareProductViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemCompareProductViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.priceText = (TextView) bindings[2];
        this.priceText.setTag(null);
        this.removeButton = (Button) bindings[3];
        this.removeButton.setTag(null);
        // Both listeners are built once and share this binding as their callback. The number
        // passed in is the source id that onItemClick branches on.
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback2 = new IndexedClickListener(this, 2);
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
        // Id 14 sets the product and 33 sets the handler. Any other id returns false.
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
            // The handler bit 0x2 does not reach the texts, because the text step tests mask 0x5.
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
        ProductTileData data = this.mData;
        // Mask 0x5 is the data bit 0x1 plus the full bit 0x4. Example: after setHandler the flags
        // are 0x2, and 0x2 & 0x5 = 0, so the texts stay. After setData they are 0x1, which gives
        // 1, so the texts are rewritten. A null product leaves the texts as they were.
        if ((dirtyFlags & 0x5L) != 0 && data != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameText, data.getName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(priceText, data.getFormattedFinalPrice());
        }
        if ((dirtyFlags & 0x4L) != 0) {
            getRoot().setOnClickListener(mCallback1);
            removeButton.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        ProductTileData data = mData;
        CatalogProductHandler handler = mHandler;
        // Source 2 is the remove button. Every other source id, which here can only be 1 from the
        // root, opens the product.
        if (sourceId == 2) {
            // Removal needs a non-null id, while the open branch passes the id on even when it is
            // null.
            if (data != null && handler != null && data.getId() != null) {
                handler.removeFromCompare(data.getId());
            }
        } else if (data != null && handler != null) {
            handler.openProduct(data.getId(), data.getName(), data.getThumbNail(), data.getDominantColor());
        }
    }
}
