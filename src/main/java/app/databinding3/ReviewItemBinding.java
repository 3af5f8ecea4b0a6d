/*
 * Abstract binding for a review list item with one rating image view and two variables, a review
 * and a context holder, each set through an abstract setter that accepts null.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.user.ReviewsListItem;

import app.ui.actions.ContextHolder;

public abstract class ReviewItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ratingImage;

  public ReviewsListItem mReview;

  public ContextHolder mItemModel;

  /**
   * Keeps the rating image in a final field after ViewDataBinding setup.
   */
  public ReviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ratingImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingImage = ratingImage;
  }

  public abstract void setReview(@Nullable ReviewsListItem review);

  public abstract void setItemModel(@Nullable ContextHolder itemModel);
}
