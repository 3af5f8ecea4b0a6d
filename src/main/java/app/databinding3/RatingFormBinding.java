/*
 * Declares a rating form binding that exposes its AppCompatRatingBar and holds the form data in a
 * public field; the setter that assigns that field is left to subclasses.
 */
package app.databinding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.product.RatingFormData;

public abstract class RatingFormBinding extends ViewDataBinding {

    public final AppCompatRatingBar ratingBar;
    public RatingFormData ratingForm;

    public RatingFormBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatRatingBar ratingBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ratingBar = ratingBar;
    }

    public abstract void setRatingForm(RatingFormData ratingForm);
}
