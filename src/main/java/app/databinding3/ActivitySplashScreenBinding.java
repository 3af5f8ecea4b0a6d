/*
 * Binds the splash screen's progress bar to a nullable loading flag. setLoading, called directly
 * or through setVariable with id 50, stores the flag, marks bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags and sets the bar's visibility whenever the flag bit
 * or the full-rebind bit 0x2 is set.
 */
package app.databinding3;

import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_splash_screen: a progress bar while the home page loads.
 */
public class ActivitySplashScreenBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @Nullable
    private Boolean mLoading;
    /** One bit a variable, in declaration order, and 0x2 for a full rebind. */
    private long mDirtyFlags = -1;

    public ActivitySplashScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root and, in slot 1, the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ActivitySplashScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with only bit 0x2, which the visibility mask includes, so the
        // first pass sets the bar even before any setLoading call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
            case 50:
                setLoading((Boolean) variable);
                return true;
        }
        return false;
    }

    public void setLoading(@Nullable Boolean loading) {
        this.mLoading = loading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Nullable
    public Boolean getLoading() {
        return mLoading;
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
        Boolean loading = this.mLoading;
        // 0x3 is the loading bit plus the full-rebind bit. For example, setLoading(false) gives
        // flags 0x1, the test passes and the bar becomes GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null flag counts as not loading, so before setLoading is called the bar starts out
            // GONE.
            progressBar.setVisibility(loading != null && loading ? View.VISIBLE : View.GONE);
        }
    }
}
