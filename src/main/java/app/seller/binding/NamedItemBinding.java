/*
 * Abstract data-binding base for a layout with a single button, holding a name, an id and an
 * AddProductContextHolder view model. The getters return whatever a subclass's setName, setId and
 * setViewModel last stored, or null before any call.
 */
package app.seller.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.seller.ui2.AddProductContextHolder;

abstract public class NamedItemBinding extends ViewDataBinding {
    public final Button button;
    protected String mName;
    protected AddProductContextHolder mViewModel;
    protected String mId;

    public NamedItemBinding(Object bindingComponent, View view, int n, Button button
    ) {
        super(bindingComponent, view, n);
        this.button = button;
    }

    public String getName() {
        return mName;
    }

    public AddProductContextHolder getViewModel() {
        return mViewModel;
    }

    public String getId() {
        return mId;
    }

    abstract public void setName(String name);
    abstract public void setViewModel(AddProductContextHolder viewModel);
    abstract public void setId(String id);
}
