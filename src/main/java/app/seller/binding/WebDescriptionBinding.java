/*
 * Shows a description as HTML in a WebView inside a scroll view. setDescription stores the string
 * and marks bit 1. executeBindings then passes the description to BindingAdapters.loadHtml, as it
 * also does on a full rebind.
 */
package app.seller.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.dialog.BindingAdapters;

public class WebDescriptionBinding extends ProductDescriptionBinding {
    // 1: description changed, 2: full rebind
    public long dirtyFlags = -1;
    public final WebView mboundView1;

    public WebDescriptionBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // Maps two slots: slot 0 is the scroll view, which the parent keeps, and slot 1 is the
        // WebView.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, null));
    }

    // the mapped views have to be known before the super constructor runs
    private WebDescriptionBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (NestedScrollView) objArr[0]);
        this.mboundView1 = (WebView) objArr[1];
        this.mboundView1.setTag(null);
        this.scrollView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The first full bind (bit 2) loads whatever description is set, which is null if no
        // setter has been called yet.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        // Bits are read and cleared under the lock so a concurrent setDescription marks a bit for
        // the next pass rather than being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String str2 = null;
        String str3 = this.description;
        // Mask 3 means a description change or a full rebind; in any other case the WebView is not
        // reloaded.
        if ((j & 3) != 0) {
            str2 = str3;
        }
        if ((j & 3) != 0) {
            BindingAdapters.loadHtml(this.mboundView1, str2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            z = this.dirtyFlags != 0;
        }
        return z;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void setDescription(String str) {
        this.description = str;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
}
