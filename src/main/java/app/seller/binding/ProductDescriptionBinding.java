/*
 * Abstract binding holding a scroll view and a description string. WebDescriptionBinding
 * implements the setter that stores the string and triggers a rebind.
 */
package app.seller.binding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ProductDescriptionBinding extends ViewDataBinding
{
    protected String description;
    public final NestedScrollView scrollView;

    public ProductDescriptionBinding(Object obj, View view, int i, NestedScrollView nestedScrollView) {
        super(obj, view, i);
        this.scrollView = nestedScrollView;
    }

    /**
     * Returns the stored description, which stays null until a setDescription implementation
     * writes it.
     */
    public String getDescription() {
        return description;
    }

    public abstract void setDescription(String str);
}
