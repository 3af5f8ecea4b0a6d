/*
 * Binding that exposes a RecyclerView for reviews, with an empty-state flag and the review list
 * data as bindable fields.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.models.product.ReviewListData;

public abstract class ReviewListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView reviewList;

    @Bindable
    public Boolean mIsEmpty;

    @Bindable
    public ReviewListData mReviewData;

    public ReviewListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView reviewList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reviewList = reviewList;
    }

    /**
     * The setter accepts null. ReviewListBindingImpl unboxes the value with safeUnbox, so null
     * there counts as false.
     */
    public abstract void setIsEmpty(@Nullable Boolean isEmpty);

}
