/*
 * Binds one review from the customer's list. The product image goes through
 * BindingAdapters.loadImage with the thumbnail and dominant color, then the product name, the mean
 * of the rating values on the RatingBar, and the title and detail. A tap on the root opens product
 * details. setReview (id 14) and setItemModel (id 33) store their variable, set a bit and request
 * a rebind. executeBindings fills the views when the review or full-rebind bit is set and a review
 * exists. onItemClick uses the holder's context and the application's intent factory.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorvilia.mobikul.helpers.MobikulApplication;
import com.lorvilia.mobikul.models.product.RatingData;

import com.lorvilia.mobikul.models.user.ReviewsListItem;

import app.dialog.BindingAdapters;
import app.ui.actions.ContextHolder;
import app.ui.click.IndexedClickListener;

/**
 * Binding of item_my_reviews_list: the product's picture (ratingImage) and name, the rating, the
 * review's title and text; a tap opens the product.
 */
public class ItemMyReviewsListBinding extends ReviewItemBinding implements IndexedClickListener.ItemClickCallback {
    @NonNull
    public final TextView productName;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView detailText;
    /**
     * Routes taps on the root view to onItemClick with source id 1.
     */
    private final View.OnClickListener mCallback1;
    /** One bit a variable, in declaration order, and 0x4 for a full rebind. */
    private long mDirtyFlags = -1;

    public ItemMyReviewsListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private ItemMyReviewsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1], the image view, goes to the superclass, which keeps it as ratingImage.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1]);
        this.ratingImage.setTag(null);
        this.productName = (TextView) bindings[2];
        this.productName.setTag(null);
        this.ratingBar = (RatingBar) bindings[3];
        this.ratingBar.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        this.detailText = (TextView) bindings[5];
        this.detailText.setTag(null);
        mCallback1 = new IndexedClickListener(this, 1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The 0x5 mask covers this bit, so a full rebind refills every view. It is also the
            // only trigger for attaching the root listener.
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
                setReview((ReviewsListItem) variable);
                return true;
            case 33:
                setItemModel((ContextHolder) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setReview(@Nullable ReviewsListItem review) {
        this.mReview = review;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setItemModel(@Nullable ContextHolder itemModel) {
        this.mItemModel = itemModel;
        synchronized (this) {
            // Bit 0x2 is in neither mask below, because the holder matters only when the row is
            // tapped.
            mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReviewsListItem review = this.mReview;
        // 0x5 is the review bit plus the full-rebind bit. A null review skips the whole block, and
        // the views keep their previous content.
        if ((dirtyFlags & 0x5L) != 0 && review != null) {
            BindingAdapters.loadImage(ratingImage, review.getThumbNail(), review.getDominantColor());
            TextViewBindingAdapter.setText(productName, review.getProductName());
            // The bar shows the mean of all rating values: for example, 4, 5 and 3 give 12 / 3 =
            // 4.0. A null or empty list leaves count at 0, and the check below yields 0 instead of
            // the NaN that 0f / 0 would give.
            float sum = 0f;
            int count = 0;
            if (review.getRatingData() != null) {
                for (RatingData rating : review.getRatingData()) {
                    sum += rating.getValue();
                    count++;
                }
            }
            ratingBar.setRating(count == 0 ? 0f : sum / count);
            TextViewBindingAdapter.setText(titleText, review.getTitle());
            TextViewBindingAdapter.setText(detailText, review.getDetail());
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached once per full rebind, on the root, so the whole row is the
            // tap target.
            getRoot().setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        ReviewsListItem review = mReview;
        ContextHolder itemModel = mItemModel;
        // Both variables are needed: the review supplies the product id and name, and the holder
        // supplies the context that starts the activity.
        if (review != null && itemModel != null) {
            android.content.Context context = itemModel.getContext();
            // The cast requires the application context to be a MobikulApplication; anything else
            // throws ClassCastException.
            android.content.Intent intent = ((MobikulApplication) context.getApplicationContext()).getProductDetailsIntent(context);
            intent.putExtra("productId", review.getProductId());
            intent.putExtra("productName", review.getProductName());
            context.startActivity(intent);
        }
    }
}
