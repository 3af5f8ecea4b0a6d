package app.seller.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.seller.ui2.EmptyHolder2;

/**
 * This binding keeps no view fields; it holds only mHandler.
 */
public abstract class OrderHandlerBinding extends ViewDataBinding {

    public EmptyHolder2 mHandler;
    public OrderHandlerBinding(
            Object component,
            View root,
            int localFieldCount,
            AppCompatTextView text) {
        super(component, root, localFieldCount);
    }

    public abstract void setHandler(EmptyHolder2 handler);

}
