package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.user.DownloadsList;

import app.ui.actions.DownloadableProductsHolder;

/**
 * Binding of activity_my_downloadable_products.
 */
public class ActivityMyDownloadableProductsBinding extends DownloadsBinding {
    /** One bit a variable, in declaration order, and 0x4 for a full rebind. */
    private long mDirtyFlags = -1;

    public ActivityMyDownloadableProductsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ActivityMyDownloadableProductsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1]);
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
            case 33:
                setDownloadViewModel((DownloadableProductsHolder) variable);
                return true;
            case 14:
                setDownloads((DownloadsList) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setDownloadViewModel(@Nullable DownloadableProductsHolder downloadViewModel) {
        this.downloadViewModel = downloadViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setDownloads(@Nullable DownloadsList downloads) {
        this.downloads = downloads;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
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
    }
}
