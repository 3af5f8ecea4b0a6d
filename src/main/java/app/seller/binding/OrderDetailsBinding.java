/*
 * Abstract data-binding base for the seller order details screen. It holds the order details model
 * and handler that the subclass's setters store and read. It also keeps final references to the
 * container, card, refresh layout and toolbar, passed in by position.
 */
package app.seller.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.seller.ui2.OrderDetailsHolder;

import com.google.android.material.card.MaterialCardView;
import com.lorvilia.cyberen.models.seller.SellerOrderDetailsModel;

public abstract class OrderDetailsBinding extends ViewDataBinding {


    /**
     * Both stay null until setOrderDetails and setHandler run; the subclass's click handling reads
     * mHandler at click time.
     */
    public SellerOrderDetailsModel mOrderDetails;
    public OrderDetailsHolder mHandler;

    public final LinearLayoutCompat container;
    public final MaterialCardView card;
    public final SwipeRefreshLayout refreshLayout;
    public final Toolbar toolbar;

    /**
     * By position, layout1 becomes container, layout becomes card and layout2 becomes
     * refreshLayout.
     */
    public OrderDetailsBinding(
            Object component,
            View root,
            int localFieldCount,
            LinearLayoutCompat layout1,
            MaterialCardView layout,
            FrameLayout frame,
            SwipeRefreshLayout layout2,
            Toolbar toolbar) {
        super(component, root, localFieldCount);
        container=layout1;
        card=layout;
        refreshLayout=layout2;
        this.toolbar=toolbar;
    }

    public abstract void setOrderDetails(SellerOrderDetailsModel mOrderDetails);
    public abstract void setHandler(OrderDetailsHolder mHandler);

}
