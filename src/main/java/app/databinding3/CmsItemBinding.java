/*
 * Abstract binding for a CMS list item with one title text view and two bindable variables: the
 * CmsData and an EmptyStateHolder exposed as viewModel. The setters are abstract, and getCms and
 * getViewModel return the protected fields unchanged.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.homepage.CmsData;

import app.ui.actions.EmptyStateHolder;

public abstract class CmsItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleText;

    @Bindable
    protected CmsData mCms;

    @Bindable
    protected EmptyStateHolder mViewModel;

    /**
     * titleText is final, so the view reference is fixed once this constructor has run.
     */
    protected CmsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setCms(@Nullable CmsData cms);

    @Nullable
    public CmsData getCms() {
        return mCms;
    }

    public abstract void setViewModel(@Nullable EmptyStateHolder viewModel);

    @Nullable
    public EmptyStateHolder getViewModel() {
        return mViewModel;
    }
}
