/*
 * Drives an empty-state binding whose base holds the animation, the button and the title,
 * animation-model, visible and label fields. Four setters for ids 14, 33, 120 and 121 store into
 * those fields, set bits 0x1 to 0x8, notify listeners and schedule a pass. The pass reads only
 * label and visible, setting the button text and the root's visibility; title and the animation
 * model are stored but no view is set from them here.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.actions.EmptyModel;

/**
 * Binding of fragment_empty.
 */
public class FragmentEmptyBinding extends LottieButtonBinding {
    /** One bit a variable, in declaration order, and 0x10 for a full rebind. */
    private long mDirtyFlags = -1;

    public FragmentEmptyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private FragmentEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 of the three-slot array go to the base as the animation and the button.
        super(bindingComponent, root, 0, (LottieAnimationView) bindings[1], (AppCompatButton) bindings[2]);
        this.animation.setTag(null);
        this.button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 sits above the four variable bits.
            mDirtyFlags = 0x10L;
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
        // A wrong-typed value makes the cast throw; any id other than the four returns false.
        switch (variableId) {
            case 14:
                setTitle((String) variable);
                return true;
            case 33:
                setAnimationModel((EmptyModel) variable);
                return true;
            case 120:
                setVisible((Boolean) variable);
                return true;
            case 121:
                setLabel((String) variable);
                return true;
        }
        return false;
    }

    /**
     * Stores the title and schedules a pass, though the pass does not read it.
     */
    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Stored and flagged; no view is set from the model in executeBindings.
     */
    @Override
    public void setAnimationModel(@Nullable EmptyModel animationModel) {
        this.mAnimationModel = animationModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setVisible(@Nullable Boolean visible) {
        this.mVisible = visible;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    public void setLabel(@Nullable String label) {
        this.mLabel = label;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(121);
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
        // Both are read before the early return; zero flags leave every view unchanged.
        Boolean visible = this.mVisible;
        String label = this.mLabel;
        if (dirtyFlags == 0) {
            return;
        }
        // Runs on any dirty bit; a null label leaves the button with empty text.
        button.setText(label);
        // Hides the whole layout unless visible is TRUE. Example: setVisible(true) gives flags 0x4
        // and the root turns VISIBLE; null or false gives GONE.
        getRoot().setVisibility(visible != null && visible ? View.VISIBLE : View.GONE);
    }
}
