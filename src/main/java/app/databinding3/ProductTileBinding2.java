/*
 * Binds a product tile card to a ProductTileData and a CatalogProductHandler, and sends taps and
 * checkbox changes back to them. The constructor maps fourteen views, creates three
 * IndexedClickListeners whose codes 1, 2 and 3 all arrive in onItemClick, and invalidates
 * everything. Setters and onFieldChange record what changed as dirty bits, which executeBindings
 * takes under the object lock: 0x1 tile, 0x2 quantity, 0x4 handler, 0x8 tile field 38 and 0x10
 * full invalidate. The tile is also observed in slot 0, so its own notifications refresh the card
 * without another setProductTile call.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.lorvilia.mobikul.customviews.ZoomImageView;
import com.lorvilia.mobikul.models.product.ProductTileData;

import app.R;
import app.ui.click.IndexedClickListener;
import app.dialog.BindingAdapters;
import app.dialog.SessionUtils;
import app.ui.actions.CatalogProductHandler;
import app.databinding.BindingUtils;
/**
 * 商品
 */
public class ProductTileBinding2 extends ProductTileBinding implements IndexedClickListener.ItemClickCallback {
    /**
     * Maps two view ids to array slots 12 and 13, so mapBindings finds those views by id instead
     * of by binding tag; the static block below fills it once.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Writes the other direction of the checkbox binding: when the checkbox changes, its checked
     * state is copied into the tile's addToCart flag. With no tile bound, the change is dropped.
     * The listener is attached only during a full invalidate.
     */
    public InverseBindingListener addToCartListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean aBoolean = wishlistCheckBox.isChecked();
            ProductTileData productTileDataObj1 = productTile;
            boolean productTileDataObj1NotNull = productTileDataObj1 != null;
            if (productTileDataObj1NotNull) {
                productTileDataObj1.setAddToCart(aBoolean);
            }
        }
    };
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces the value with 0x10.
     */
    public long dirtyFlags = -1;

    public final ZoomImageView productImage;
    public final View.OnClickListener wishListClickListener;

    static {
        sViewsWithIds.put(R.id.product_image, 12);
        sViewsWithIds.put(R.id.price_ll, 13);
    }

    // 商品row
    public ProductTileBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover indices 0 to 13, the highest being the id-mapped slot 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ProductTileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the single observable slot that setProductTile uses through
        // updateRegistration(0, ...). The positional casts have to follow the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 1,
                (RelativeLayout) bindings[1], // tileContainer
                (ShimmerFrameLayout) bindings[11], // shimmerLayout
                (LinearLayoutCompat) bindings[13],
                (MaterialCardView) bindings[0],
                (TextView) bindings[8],
                (ShimmerFrameLayout) bindings[12],
                (AppCompatCheckBox) bindings[10],
                (TextView) bindings[7],
                (TextView) bindings[6],
                (TextView) bindings[5],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (LottieAnimationView) bindings[9]);
        // mapBindings found these views through their binding tags, and the tags are cleared once
        // the references are held.
        tileContainer.setTag(null);
        productImage = (ZoomImageView) bindings[2];
        productImage.setTag(null);
        shimmerLayout.setTag(null);
        tileCard.setTag(null);
        nameText.setTag(null);
        wishlistCheckBox.setTag(null);
        priceText.setTag(null);
        specialPriceText.setTag(null);
        ratingText.setTag(null);
        reviewCountText.setTag(null);
        stockText.setTag(null);
        wishlistAnimation.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Click codes are 1 for the tile container, 2 for the product image and 3 for the wishlist
        // animation. onItemClick switches on these values, so a new listener needs a new code and
        // a new case.
        wishListClickListener = new IndexedClickListener(this, 3);
        cardClickListener = new IndexedClickListener(this, 1);
        quickViewClickListener = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    public final View.OnClickListener cardClickListener;
    public final View.OnClickListener quickViewClickListener;

    // 点击处理
    @Override
    public final void onItemClick(int code, View view) {
        ProductTileData productTile;
        CatalogProductHandler tileHandler;
        Integer quantity;

        // Codes 1 and 2 both open the product, and code 3 toggles the wishlist. Each case needs
        // both a handler and a tile and otherwise returns without effect; unknown codes are
        // ignored.
        switch (code) {
            case 1:
                tileHandler = this.tileHandler;
                productTile = this.productTile;
                if ((tileHandler != null ? 1 : 0) != 0) {
                    boolean z;
                    if (productTile != null) {
                        z = true;
                    } else {
                        z = false;
                    }
                    if (z) {
                        // 打开商品
                        tileHandler.openProduct(productTile.getId(), productTile.getName(), productTile.getThumbNail(), productTile.getDominantColor());
                        return;
                    }
                    return;
                }
                return;
            case 2:
                tileHandler = this.tileHandler;
                productTile = this.productTile;
                if ((tileHandler != null ? 1 : 0) != 0) {
                    boolean z;
                    if (productTile != null) {
                        z = true;
                    } else {
                        z = false;
                    }
                    if (z) {
                        // Image taps open the same product as card taps, with the same four
                        // arguments.
                        tileHandler.openProduct(productTile.getId(), productTile.getName(), productTile.getThumbNail(), productTile.getDominantColor());
                        return;
                    }
                    return;
                }
                return;
            case 3:
                // 切换收藏
                tileHandler = this.tileHandler;
                // Quantity is read at tap time and may be null. setQuantity only sets bit 0x2,
                // which no block of executeBindings tests, so a new quantity changes no view.
                quantity = this.quantity;
                productTile = this.productTile;
                boolean z;
                if ((tileHandler != null ? 1 : 0) != 0) {
                    z = true;
                } else {
                    z = false;
                }
                if (z) {
                    if (productTile != null) {
                        View clickedView = view;
                        Integer num = quantity;
                        String productId = productTile.getId();
                        boolean inWishList = productTile.isInWishList();
                        String wishListItemId = productTile.getWishListItemId();
                        // Passes the clicked view, the quantity, and the tile's current wishlist
                        // flag and item id; the tile itself is not changed here.
                        tileHandler.toggleWishlist(clickedView, num, productId, inWishList, wishListItemId);
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }


    // setTileHandler
    @Override
    public void setTileHandler(@Nullable CatalogProductHandler tileHandler) {
        this.tileHandler = tileHandler;
        synchronized (this) {
            // Bit 0x4 is in none of the masks of executeBindings, so a new handler updates no view
            // and is read only when a tap arrives.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    // setProductTile
    @Override
    public void setProductTile(@Nullable ProductTileData productTile) {
        // Registers the new tile in observable slot 0 and drops the previous registration, so only
        // the current tile's notifications reach onFieldChange. This call requires ProductTileData
        // to be an Observable.
        updateRegistration(0, productTile);
        this.productTile = productTile;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    // setQuantity
    @Override
    public void setQuantity(@Nullable Integer quantity) {
        this.quantity = quantity;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }




    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ProductTileData productTile = ProductTileBinding2.this.productTile;
        boolean addToCart = false;
        boolean isInWishList = false;
        String groupedPrice = null;
        String formattedFinalPrice = null;
        String thumbNail = null;
        String formattedPrice = null;
        String formattedMaxPrice = null;
        String dominantColor = null;
        String formattedMinPrice = null;
        String name = null;
        int maxPriceVisibility = 0;
        int priceVisibility = 0;
        int newVisibility = 0;
        int minPriceVisibility = 0;
        int groupedPriceVisibility = 0;
        int specialPriceVisibility = 0;

        // 0x19 groups the changes that affect the tile's views: a new tile (0x1), a field-38
        // notification (0x8) and a full invalidate (0x10). Every tile property except the wishlist
        // flag is read only under 0x11, so a field-38 change skips them.
        if ((dirtyFlags & 0x19L) != 0) {
            long tileFlags = dirtyFlags & 0x11L;
            if (tileFlags != 0) {
                boolean hasMaxPrice = false;
                boolean hasPrice = false;
                boolean isNew = false;
                boolean hasMinPrice = false;
                boolean hasGroupedPrice = false;
                boolean hasSpecialPrice = false;
                // With no tile, every string stays null and every has-flag stays false, so all the
                // price and badge views below become GONE.
                if (productTile != null) {
                    addToCart = productTile.getAddToCart();
                    hasMaxPrice = productTile.hasMaxPrice();
                    groupedPrice = productTile.getGroupedPrice();
                    hasPrice = productTile.hasPrice();
                    formattedFinalPrice = productTile.getFormattedFinalPrice();
                    thumbNail = productTile.getThumbNail();
                    formattedPrice = productTile.getFormattedPrice();
                    formattedMaxPrice = productTile.getFormattedMaxPrice();
                    isNew = productTile.isNew();
                    hasMinPrice = productTile.hasMinPrice();
                    hasGroupedPrice = productTile.hasGroupedPrice();
                    hasSpecialPrice = productTile.hasSpecialPrice();
                    dominantColor = productTile.getDominantColor();
                    formattedMinPrice = productTile.getFormattedMinPrice();
                    name = productTile.getName();
                }
                if (tileFlags != 0) {
                    dirtyFlags |= hasMaxPrice ? 0x40L : 0x20L;
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= hasPrice ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= isNew ? 0x40000L : 0x20000L;
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= hasMinPrice ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= hasGroupedPrice ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= hasSpecialPrice ? 0x4000L : 0x2000L;
                }
                // Each flag maps to VISIBLE or GONE. For example, a tile with a max price but no
                // special price gets maxPriceVisibility VISIBLE, which shows both priceText and
                // specialPriceText, while stockText gets GONE.
                maxPriceVisibility = hasMaxPrice ? View.VISIBLE : View.GONE;
                priceVisibility = hasPrice ? View.VISIBLE : View.GONE;
                newVisibility = isNew ? View.VISIBLE : View.GONE;
                minPriceVisibility = hasMinPrice ? View.VISIBLE : View.GONE;
                groupedPriceVisibility = hasGroupedPrice ? View.VISIBLE : View.GONE;
                specialPriceVisibility = hasSpecialPrice ? View.VISIBLE : View.GONE;
            }
            if (productTile != null) {
                isInWishList = productTile.isInWishList();
            }
        }

        long initFlags = dirtyFlags & 0x10L;
        if (initFlags != 0) {
            if (initFlags != 0) {
                dirtyFlags |= 0x100000L;
            }
            if ((dirtyFlags & 0x10L) != 0) {
                dirtyFlags |= SessionUtils.isLoggedIn(getRoot().getContext()) ? 0x10000L : 0x8000L;
            }
        }
        // Listeners and the wishlist visibility are set only on a full invalidate. The login state
        // is read here and not kept, so a tile keeps its visibility after a login or logout until
        // invalidateAll runs again.
        if ((dirtyFlags & 0x10L) != 0) {
            ProductTileBinding2.this.tileContainer.setOnClickListener(cardClickListener);
            productImage.setOnClickListener(this.quickViewClickListener);

            // Hooks addToCartListener to the checkbox so user toggles write back into the tile,
            // while setChecked below pushes the tile's value the other way.
            BindingUtils.setCheckedListener(this.wishlistCheckBox, null, this.addToCartListener);

            ProductTileBinding2.this.wishlistAnimation.setOnClickListener(this.wishListClickListener);

            // 仅登录后显示收藏
            ProductTileBinding2.this.wishlistAnimation.setVisibility(SessionUtils.isLoggedIn(getRoot().getContext()) ? View.VISIBLE : View.GONE);
        }

        // Runs for a new tile or a full invalidate: loads the image with the tile's dominant color
        // and writes each text together with its visibility.
        if ((0x11L & dirtyFlags) != 0) {
            BindingAdapters.loadImage(this.productImage, thumbNail, dominantColor);
            this.shimmerLayout.setVisibility(newVisibility);
            BindingUtils.setText(this.nameText, groupedPrice);
            this.nameText.setVisibility(groupedPriceVisibility);
            BindingUtils.setChecked(this.wishlistCheckBox, addToCart);
            BindingUtils.setText(this.wishlistCheckBox, name);  // 商品名称
            BindingUtils.setText(this.priceText, formattedMaxPrice);
            this.priceText.setVisibility(maxPriceVisibility);
            this.specialPriceText.setVisibility(maxPriceVisibility);
            BindingUtils.setText(this.ratingText, formattedMinPrice);
            this.ratingText.setVisibility(minPriceVisibility);
            BindingUtils.setText(this.reviewCountText, formattedFinalPrice);
            this.reviewCountText.setVisibility(priceVisibility);
            BindingUtils.setText(this.stockText, formattedPrice);
            this.stockText.setVisibility(specialPriceVisibility);
        }


        // Example: the tile notifies field 38 and onFieldChange sets 0x8. On the next run the 0x11
        // block is skipped, and only isInWishList is re-read to update the wishlist animation.
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapters.setWishlistChecked(this.wishlistAnimation, isInWishList);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidate is bit 0x10, which every block of executeBindings responds to.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the tile, is observed. fieldId 0 means the whole tile changed and marks
        // 0x1, which rebinds everything tile-related; any field other than 0 or 38 returns false
        // and causes no rebind.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
        } else {
            // Field 38 only refreshes the wishlist state
            if (fieldId != 38) {
                return false;
            }
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
        }
        // Returning true lets ViewDataBinding schedule a rebind for the bits just set.
        return true;
    }


}
