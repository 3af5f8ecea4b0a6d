/*
 * Binds the login and sign-up host layout, which has no captured views beyond the root and two
 * variables of the same handler type. Each setter stores its handler, sets its bit, 0x1 for
 * handler and 0x2 for loginContentController, and requests a rebind; the rebind pass only takes
 * and clears the bits.
 */
package app.databinding3;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.actions.LoginAndSignUpHandler;

/**
 * Binding of activity_login_and_sign_up: the host of the login and sign-up sheets; handler opens sign-up, loginContentController brings the login back.
 */
public class ActivityLoginAndSignUpBinding extends ViewDataBinding {
    @Nullable
    private LoginAndSignUpHandler mHandler;
    @Nullable
    private LoginAndSignUpHandler mLoginContentController;
    /** One bit a variable, in declaration order, and 0x4 for a full rebind. */
    private long mDirtyFlags = -1;

    public ActivityLoginAndSignUpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, the root, so the bindings array carries nothing the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ActivityLoginAndSignUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 sits above the two variable bits, so a full rebind is told apart from a single
            // setter.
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
        // Both ids take a LoginAndSignUpHandler, so the same object can be given as both
        // variables; other ids return false.
        switch (variableId) {
            case 33:
                setHandler((LoginAndSignUpHandler) variable);
                return true;
            case 14:
                setLoginContentController((LoginAndSignUpHandler) variable);
                return true;
        }
        return false;
    }

    public void setHandler(@Nullable LoginAndSignUpHandler handler) {
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Nullable
    public LoginAndSignUpHandler getHandler() {
        return mHandler;
    }

    public void setLoginContentController(@Nullable LoginAndSignUpHandler loginContentController) {
        this.mLoginContentController = loginContentController;
        synchronized (this) {
            // Set under the lock the pass clears it with, so a change during a pass stays pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Nullable
    public LoginAndSignUpHandler getLoginContentController() {
        return mLoginContentController;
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
            // Zeroing the bits is what makes hasPendingBindings return false after the pass.
            mDirtyFlags = 0;
        }
    }
}
