/*
 * Binding for a review-details screen that exposes one RecyclerView, reviewList. It holds three
 * bindable values: a loading flag, the review details response and a handler. Each is replaced
 * through an abstract setter that accepts null.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.models.user.ReviewDetailsResponseModel;

import app.shop.client.actions.ReviewDetailsHandler;

public abstract class ReviewDetailsBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView reviewList;

    /**
     * mIsLoading is a Boolean, so besides true and false it can be null.
     */
    @Bindable
    public Boolean mIsLoading;

    @Bindable
    public ReviewDetailsResponseModel mReviewDetails;

    @Bindable
    public ReviewDetailsHandler mHandler;

    public ReviewDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView reviewList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reviewList = reviewList;
    }

    public abstract void setIsLoading(@Nullable Boolean isLoading);

    public abstract void setReviewDetails(@Nullable ReviewDetailsResponseModel reviewDetails);

    public abstract void setHandler(@Nullable ReviewDetailsHandler handler);
}
