/*
 * Binds one gallery image to the image view of a pager item. Four variables each own a dirty bit:
 * name 0x1, gallery 0x2, product model 0x4, position 0x8, and 0x10 marks a full rebind. Each
 * setter stores into the inherited field, sets its bit under the instance lock, notifies its
 * property id and requests a rebind. executeBindings then loads the large image and sets the
 * description only when the name, the gallery or a full rebind is flagged.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.product.ImageGalleryData;

import app.dialog.BindingAdapters;
import app.ui.actions.ImageGalleryHolder;

/**
 * Binding of item_product_page_view_pager.
 */
public class ItemProductPageViewPagerBinding extends ImageGalleryBinding {
    /** One bit a variable, in declaration order, and 0x10 for a full rebind. */
    private long mDirtyFlags = -1;

    public ItemProductPageViewPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped, and index 1 holds the image view passed to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemProductPageViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives zero local fields, so onFieldChange is never asked about observed
        // fields.
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        // Clears the mapping tag from the image view after it has been found.
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the bit above the four variable bits 0x1 to 0x8.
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
        // The ids map as 14 to name, 120 to gallery, 33 to product model and 57 to position; any
        // other id returns false. A non-null value of the wrong type makes the cast throw
        // ClassCastException.
        switch (variableId) {
            case 14:
                setProductName((String) variable);
                return true;
            case 120:
                setImageGallery((ImageGalleryData) variable);
                return true;
            case 33:
                setProductModel((ImageGalleryHolder) variable);
                return true;
            case 57:
                // Casting to Integer lets null through, which matches the nullable parameter of
                // setPosition.
                setPosition((Integer) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setProductName(@Nullable String productName) {
        this.mProductName = productName;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setImageGallery(@Nullable ImageGalleryData imageGallery) {
        this.mImageGallery = imageGallery;
        synchronized (this) {
            // OR-ing keeps the other bits, so several setters called before one pass are all seen
            // by that pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    public void setProductModel(@Nullable ImageGalleryHolder productModel) {
        this.mProductModel = productModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        this.mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(57);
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
        ImageGalleryData image = mImageGallery;
        // 0x13 is 0x10 | 0x2 | 0x1. For example, setPosition alone leaves 0x8, and 0x8 & 0x13 = 0,
        // so the view is left as it was. setProductName leaves 0x1, which passes the mask. A null
        // gallery skips the block in every case, so the previous image and description stay.
        if ((dirtyFlags & 0x13L) != 0 && image != null) {
            BindingAdapters.loadImage(imageView, image.getLargeImage(), image.getDominantColor());
            // The description is set only together with the image, so it also waits for a non-null
            // gallery.
            imageView.setContentDescription(mProductName);
        }
    }
}
