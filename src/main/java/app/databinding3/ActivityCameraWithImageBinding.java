/*
 * Binds activity_camera_with_image and exposes its preview container and image view as fields for
 * the activity to fill; it declares no variables, so a rebind changes nothing on screen and only
 * resets the dirty flag.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_camera_with_image: the camera preview and the picture taken.
 */
public class ActivityCameraWithImageBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout previewContainer;
    @NonNull
    public final ImageView imageView;
    /** One bit a variable, in declaration order, and 0x1 for a full rebind. */
    private long mDirtyFlags = -1;

    public ActivityCameraWithImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at index 0, the preview container at 1 and the image view at 2,
        // the indexes the constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ActivityCameraWithImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.previewContainer = (FrameLayout) bindings[1];
        // The layout tag is cleared once the view is captured, so it no longer marks a binding
        // slot.
        this.previewContainer.setTag(null);
        this.imageView = (ImageView) bindings[2];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // The switch has no cases, so every id falls through and the method reports that this
        // layout holds no such variable.
        switch (variableId) {
        }
        return false;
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
