/*
 * Abstract data-binding class for a checkout review screen. It holds final references to the
 * layout's price labels, address and item lists, payment radio group, coupon card and gift switch,
 * plus four public variable fields. ViewDataBinding supplies the binding machinery, and every
 * setter is abstract, so a concrete subclass decides how the loading flag, address info,
 * review-and-payment data and payment holder reach these views. The view fields are set once in
 * the constructor and can't be reassigned.
 */
package app.databinding3;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.lorvilia.mobikul.models.checkout.CheckoutAddressInfoResponseModel;
import com.lorvilia.mobikul.models.checkout.ReviewsAndPaymentsResponseModel;

import app.ui.actions.CheckoutPaymentHolder;

public abstract class CheckoutReviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView subtotalLabel;

  @NonNull
  public final AppCompatTextView shippingLabel;

  @NonNull
  public final LinearLayoutCompat summaryLayout;

  @NonNull
  public final AppCompatTextView totalLabel;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RadioGroup paymentGroup;

  @NonNull
  public final MaterialCardView couponCard;

  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final AppCompatTextView discountLabel;

  @NonNull
  public final SwitchCompat giftSwitch;

  /**
   * Loading flag variable; as a primitive it starts false and can never be null.
   */
  public boolean mLoading;

  public CheckoutAddressInfoResponseModel mAddressInfo;

  public ReviewsAndPaymentsResponseModel mReviews;

  public CheckoutPaymentHolder mPaymentModel;

  /**
   * Assigns each final view field from its matching argument; _localFieldCount goes to
   * ViewDataBinding as the number of observable slots it tracks.
   */
  public CheckoutReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView subtotalLabel, AppCompatTextView shippingLabel,
      LinearLayoutCompat summaryLayout, AppCompatTextView totalLabel, NestedScrollView scrollView,
      RadioGroup paymentGroup, MaterialCardView couponCard, LinearLayoutCompat paymentLayout,
      RecyclerView addressList, RecyclerView itemList, AppCompatTextView discountLabel,
      SwitchCompat giftSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtotalLabel = subtotalLabel;
    this.shippingLabel = shippingLabel;
    this.summaryLayout = summaryLayout;
    this.totalLabel = totalLabel;
    this.scrollView = scrollView;
    this.paymentGroup = paymentGroup;
    this.couponCard = couponCard;
    this.addressList = addressList;
    this.itemList = itemList;
    this.discountLabel = discountLabel;
    this.giftSwitch = giftSwitch;
  }

  /**
   * Each setter below is abstract, and the three that take objects accept null as marked.
   */
  public abstract void setLoading(boolean loading);

  public abstract void setAddressInfo(@Nullable CheckoutAddressInfoResponseModel addressInfo);

  public abstract void setReviews(@Nullable ReviewsAndPaymentsResponseModel reviews);

  public abstract void setPaymentModel(@Nullable CheckoutPaymentHolder paymentModel);
}
