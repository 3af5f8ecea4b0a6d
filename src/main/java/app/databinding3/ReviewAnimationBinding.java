/*
 * Declares a review list binding with a RecyclerView and a Lottie animation view named for an
 * empty state. It holds the review response, a sort holder and a loading flag as public fields
 * whose setters are left to subclasses.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvilia.mobikul.models.user.ReviewListResponseModel;

import app.ui.actions.PlaceholderHolder;

public abstract class ReviewAnimationBinding extends ViewDataBinding {

    public final RecyclerView reviewList;
    public ReviewListResponseModel reviews;
    public PlaceholderHolder sort;
    public final LottieAnimationView emptyAnimation;
    public Boolean loading;

    /**
     * The animation comes before the list here, the reverse of the field order, but the types
     * differ, so a swap would not compile. The loading field is boxed and is null until set.
     */
    public ReviewAnimationBinding(Object bindingComponent, View root, int localFieldCount
        , LottieAnimationView emptyAnimation
        , RecyclerView reviewList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.emptyAnimation = emptyAnimation;
        this.reviewList = reviewList;
    }

    public abstract void setReviews(ReviewListResponseModel reviews);
    public abstract void setSort(PlaceholderHolder sort);
    public abstract void setLoading(Boolean loading);
}
