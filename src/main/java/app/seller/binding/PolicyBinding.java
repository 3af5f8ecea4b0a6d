/*
 * Abstract binding for a store policy screen. It holds three policy strings (return, shipping and
 * privacy), a StorePolicyLauncher handler, and the scroll view passed to the constructor.
 * Subclasses implement the four setters that store each variable.
 */
package app.seller.binding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.seller.ui2.StorePolicyLauncher;

public abstract class PolicyBinding extends ViewDataBinding
{
    public String returnPolicy;
    public StorePolicyLauncher policyHandler;
    public String shippingPolicy;
    public final NestedScrollView scrollView;
    public String privacyPolicy;

    public PolicyBinding(Object obj, View view, int i, NestedScrollView nestedScrollView) {
        super(obj, view, i);
        this.scrollView = nestedScrollView;
    }

    public abstract void setPolicyHandler(StorePolicyLauncher storePolicyLauncher);

    public abstract void setPrivacyPolicy(String str);

    public abstract void setReturnPolicy(String str);

    public abstract void setShippingPolicy(String str);
}
