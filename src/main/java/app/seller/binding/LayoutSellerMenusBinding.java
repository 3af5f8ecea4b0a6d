package app.seller.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The seller menu block of the navigation drawer.
 */
public abstract class LayoutSellerMenusBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public LayoutSellerMenusBinding(Object component, View root, int localFieldCount, RecyclerView recyclerView) {
        super(component, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
