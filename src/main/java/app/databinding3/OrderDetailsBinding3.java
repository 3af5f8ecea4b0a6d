/*
 * Abstract binding for an order details screen with a back layer, a card container, a
 * swipe-to-refresh layout and a toolbar, plus order-details and item-holder variables. The views
 * are stored once in the constructor; setOrderDetails and setItemModel are abstract, while
 * getOrderDetails reads the field directly.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;
import com.lorvilia.mobikul.models.user.OrderDetailsModel;

import app.ui.actions.OrderItemHolder;

public abstract class OrderDetailsBinding3 extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat backLayer;

  @NonNull
  public final MaterialCardView mainContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  public OrderDetailsModel mOrderDetails;

  public OrderItemHolder mItemModel;

  /**
   * Hands the binding component, root and local field count to ViewDataBinding, then assigns the
   * four view fields from their arguments.
   */
  public OrderDetailsBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat backLayer, MaterialCardView mainContainer, FrameLayout progress,
      SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLayer = backLayer;
    this.mainContainer = mainContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  public abstract void setOrderDetails(@Nullable OrderDetailsModel orderDetails);

  /**
   * Returns the field as is, so null until it has been assigned.
   */
  @Nullable
  public OrderDetailsModel getOrderDetails() {
    return mOrderDetails;
  }

  public abstract void setItemModel(@Nullable OrderItemHolder itemModel);
}
