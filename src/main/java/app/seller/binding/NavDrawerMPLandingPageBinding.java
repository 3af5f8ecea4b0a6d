/*
 * Abstract base whose getter returns mLandingHandlers, while storing a value is left to the
 * subclass through the abstract setter.
 */
package app.seller.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.seller.ui2.EmptyHolder2;

/**
 * This binding keeps no view fields; it holds only mLandingHandlers.
 */
public abstract class NavDrawerMPLandingPageBinding extends ViewDataBinding {

    protected EmptyHolder2 mLandingHandlers;
    public NavDrawerMPLandingPageBinding(
            Object component,
            View root,
            int localFieldCount,
            AppCompatTextView text) {
        super(component, root, localFieldCount);
    }

    public EmptyHolder2 getLandingHandlers() {
        return mLandingHandlers;
    }

    /**
     * The subclass must assign mLandingHandlers here for getLandingHandlers to return it;
     * otherwise it stays null.
     */
    public abstract void setLandingHandlers(EmptyHolder2 landingHandlers);

}
