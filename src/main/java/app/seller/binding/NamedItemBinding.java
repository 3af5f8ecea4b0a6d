package app.seller.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.seller.ui2.AddProductContextHolder;

/**
 * A single button bound to a name, an id and an AddProductContextHolder. All three stay null until
 * assigned.
 */
abstract public class NamedItemBinding extends ViewDataBinding {
    public final Button button;
    public String name;
    public AddProductContextHolder viewModel;
    public String id;

    public NamedItemBinding(Object bindingComponent, View view, int n, Button button
    ) {
        super(bindingComponent, view, n);
        this.button = button;
    }

    abstract public void setName(String name);
    abstract public void setViewModel(AddProductContextHolder viewModel);
    abstract public void setId(String id);
}
