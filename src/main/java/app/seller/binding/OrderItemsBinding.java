/*
 * Abstract base that keeps the container, RecyclerView and NestedScrollView given to its
 * constructor as final fields. It exposes the current list handler through getListHandler.
 */
package app.seller.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.seller.ui2.ServiceHolder2;

/**
 * Abstract binding for a list shown inside a scroll view. listHandler is set through
 * setListHandler.
 */
public abstract class OrderItemsBinding extends ViewDataBinding {

    protected ServiceHolder2 listHandler;
    public final LinearLayoutCompat container;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    /**
     * Views arrive by position: container, then text, recyclerView and scrollView.
     */
    public OrderItemsBinding(
            Object component,
            View root,
            int localFieldCount,
            LinearLayoutCompat container,
            AppCompatTextView text,
            RecyclerView recyclerView,
            NestedScrollView scrollView) {
        super(component, root, localFieldCount);
        this.container=container;
        this.recyclerView=recyclerView;
        this.scrollView=scrollView;
    }

    /**
     * Returns null until a subclass's setListHandler stores a handler.
     */
    public ServiceHolder2 getListHandler() {
        return listHandler;
    }

    public abstract void setListHandler(ServiceHolder2 handler);

}
