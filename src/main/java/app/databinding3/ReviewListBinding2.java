package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.models.user.ReviewListResponseModel;

/**
 * Abstract binding that exposes one RecyclerView and two variables. empty is a boxed Boolean and
 * stays null until assigned.
 */
public abstract class ReviewListBinding2 extends ViewDataBinding {

    public final RecyclerView reviewList;
    public ReviewListResponseModel reviews;
    public Boolean empty;

    public ReviewListBinding2(Object bindingComponent, View root, int localFieldCount
        , RecyclerView reviewList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.reviewList = reviewList;
    }

    public abstract void setReviews(ReviewListResponseModel reviews);
    public abstract void setEmpty(Boolean empty);
}
