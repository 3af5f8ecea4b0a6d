/*
 * Declares a rating form with a comment input, a rating bar, a submit button and several
 * text-input layouts. Subclasses apply the bindable loading flag, handler and form state through
 * the abstract setters. Only commentInput is declared non-null; the other views may be null, so
 * code using them must check.
 */
package app.seller.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class RatingFormBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText commentInput;
    @Nullable
    public final TextInputLayout commentLayout;
    @Nullable
    public final LinearLayoutCompat container;
    @Nullable
    public final TextInputLayout ratingLayout;
    @Nullable
    public final RatingBar ratingBar;
    @Nullable
    public final Button submitButton;
    @Nullable
    public final TextInputLayout titleLayout;
    @Bindable
    protected Boolean mLoading;
    @Bindable
    protected app.seller.ui2.ReviewSaver mHandler;
    @Bindable
    protected app.model.FormState mItem;

    /**
     * Parameters are positional and several share a type, so order matters: container comes before
     * commentInput, and the errorLayout argument is stored in ratingLayout.
     */
    public RatingFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @Nullable LinearLayoutCompat container, @NonNull TextInputEditText commentInput,
        @Nullable TextInputLayout commentLayout, @Nullable LinearLayoutCompat
        detailContainer, @Nullable TextInputLayout errorLayout, @Nullable RatingBar
        ratingBar, @Nullable Button submitButton, @Nullable TextInputLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.commentInput = commentInput;
        this.commentLayout = commentLayout;
        this.ratingLayout = errorLayout;
        this.ratingBar = ratingBar;
        this.submitButton = submitButton;
        this.titleLayout = titleLayout;
    }

    /**
     * Each getter returns its field as stored, so it can be null before its setter runs.
     */
    public Boolean getLoading() {
        return mLoading;
    }

    public app.seller.ui2.ReviewSaver getHandler() {
        return mHandler;
    }

    public app.model.FormState getItem() {
        return mItem;
    }

    public abstract void setLoading(@Nullable Boolean loading);

    public abstract void setHandler(@Nullable app.seller.ui2.ReviewSaver handler);

    public abstract void setItem(@Nullable app.model.FormState item);
}
