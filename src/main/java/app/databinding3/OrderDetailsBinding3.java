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

/**
 * base binding for the order details screen, exposing the views the screen drives directly
 */
public abstract class OrderDetailsBinding3 extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  public OrderDetailsModel mOrderDetails;

  public OrderItemHolder mItemModel;

  /**
   * _localFieldCount sizes the observer slots, so local field ids given to updateRegistration must
   * stay below it
   */
  public OrderDetailsBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat container, MaterialCardView card, FrameLayout progress,
      SwipeRefreshLayout refreshLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.card = card;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * null is accepted for either variable
   */
  public abstract void setOrderDetails(@Nullable OrderDetailsModel orderDetails);

  public abstract void setItemModel(@Nullable OrderItemHolder itemModel);
}
