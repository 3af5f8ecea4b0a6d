/*
 * Declares a review list binding that exposes one RecyclerView and keeps its variables in
 * protected fields that are read through plain getters.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.models.user.ReviewListResponseModel;

/**
 * Abstract binding that exposes one RecyclerView and two variables. isLoading is a boxed Boolean and
 * stays null until assigned.
 */
public abstract class ReviewListBinding2 extends ViewDataBinding {

    public final RecyclerView reviewList;
    protected ReviewListResponseModel reviewListResponseModel;
    protected Boolean isLoading;

    public ReviewListBinding2(Object bindingComponent, View root, int localFieldCount
        , RecyclerView reviewList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.reviewList = reviewList;
    }

    public abstract void setReviewListResponseModel(ReviewListResponseModel reviewListResponseModel);

    /**
     * Returns only what a subclass setter stored. Nothing in this class assigns the field, so
     * until then it is null.
     */
    public ReviewListResponseModel getReviewListResponseModel() {
        return reviewListResponseModel;
    }

    public abstract void setIsLoading(Boolean isLoading);

    /**
     * Works the same way for isLoading, so a null result means the value is unset, not false.
     */
    public Boolean getIsLoading() {
        return isLoading;
    }
}
