/*
 * Binds a ProductTileData to a grid tile. setPosition, setItem and setHandler each store their
 * value, OR a bit into mDirtyFlags and request a rebind. executeBindings later snapshots and
 * clears those bits, then writes name, price, image and wish-list state into the views. Click
 * listeners and the heart's visibility are set only on a pass that carries the full-rebind bit
 * 0x8, which the constructor's invalidateAll supplies for the first pass. The listeners read
 * mItem, mHandler and mPosition when tapped, so they follow later setter calls without being
 * attached again.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvilia.mobikul.models.product.ProductTileData;

import app.dialog.BindingAdapters;
import app.dialog.SessionUtils;
import app.ui.actions.CatalogProductHandler;

/**
 * One catalog product tile: image, name and price; a tap opens the product, the heart (shown when
 * signed in) adds it to or removes it from the wish list.
 */
public class ItemCatalogProductGridBinding extends CatalogProductGridItemBinding {
    /** One bit a variable, in declaration order, and 0x8 for a full rebind. */
    private long mDirtyFlags = -1;

    @NonNull
    public final LottieAnimationView wishlistAnimation;

    public ItemCatalogProductGridBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots. Slots 1 to 3 go to the superclass constructor and slot 4
        // is the heart animation.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemCatalogProductGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
        // Clears the tag mapBindings used to find each view, now that the view is held in a field.
        this.productImage.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.wishlistAnimation = (LottieAnimationView) bindings[4];
        this.wishlistAnimation.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x8, so the first pass attaches listeners and decides whether the
        // heart is visible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because a full pass covers every variable anyway.
            mDirtyFlags = 0x8L;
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
        // Ids other than 57, 14 and 33 return false, so the caller can tell the variable was not
        // applied. A value of the wrong type for a known id fails its cast with
        // ClassCastException.
        switch (variableId) {
            case 57:
                setPosition((Integer) variable);
                return true;
            case 14:
                setItem((ProductTileData) variable);
                return true;
            case 33:
                setHandler((CatalogProductHandler) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        this.mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable ProductTileData item) {
        this.mItem = item;
        synchronized (this) {
            // Example: construction leaves 0x8, this makes it 0xA, and the pass clears it to 0. A
            // later setPosition leaves only 0x1, which still rewrites every view but does not
            // reattach the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable CatalogProductHandler handler) {
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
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
            // Snapshot and clear happen in one locked step, so a setter running during the pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductTileData item = this.mItem;
        if (dirtyFlags == 0) {
            return;
        }
        String name = null;
        String price = null;
        String thumbNail = null;
        String dominantColor = null;
        // With a null item, all four values stay null: both texts are blanked and loadImage gets
        // nulls.
        if (item != null) {
            name = item.getName();
            price = item.getFormattedFinalPrice();
            thumbNail = item.getThumbNail();
            dominantColor = item.getDominantColor();
        }
        TextViewBindingAdapter.setText(nameText, name);
        TextViewBindingAdapter.setText(priceText, price);
        BindingAdapters.loadImage(productImage, thumbNail, dominantColor);
        // A null item, or one not in the wish list, unchecks the heart.
        BindingAdapters.setWishlistChecked(wishlistAnimation, item != null && item.isInWishList());
        if ((dirtyFlags & 0x8L) != 0) {
            getRoot().setOnClickListener(this::openProduct);
            wishlistAnimation.setOnClickListener(this::toggleWishlist);
            // Sign-in state is read only on a full pass, so a change after that shows up only once
            // invalidateAll runs again.
            wishlistAnimation.setVisibility(SessionUtils.isLoggedIn(getRoot().getContext()) ? View.VISIBLE : View.GONE);
        }
    }

    /** Adds the product to the wish list, or asks before removing it, through the row's handler. */
    private void toggleWishlist(View view) {
        ProductTileData item = mItem;
        CatalogProductHandler handler = mHandler;
        if (item != null && handler != null) {
            // mPosition is passed as stored, and is null if setPosition was never called.
            handler.toggleWishlist(view, mPosition, item.getId(), item.isInWishList(), item.getWishListItemId());
        }
    }

    /** Opens the product page through the row's handler; nothing happens before item and handler are set. */
    private void openProduct(View view) {
        ProductTileData item = mItem;
        CatalogProductHandler handler = mHandler;
        if (item != null && handler != null) {
            handler.openProduct(item.getId(), item.getName(), item.getThumbNail(), item.getDominantColor());
        }
    }
}
