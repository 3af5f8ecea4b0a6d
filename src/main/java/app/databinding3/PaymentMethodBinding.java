/*
 * Abstract binding for one payment-method row: a layout holding a radio button, with a Method
 * variable whose setter a subclass implements.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.checkout.Method;

public abstract class PaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat methodLayout;

  @NonNull
  public final AppCompatRadioButton methodRadio;

  public Method mMethod;

  /**
   * Stores the row layout and radio button in final fields after ViewDataBinding setup.
   */
  public PaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat methodLayout, AppCompatRadioButton methodRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.methodLayout = methodLayout;
    this.methodRadio = methodRadio;
  }

  /**
   * Abstract, so a subclass decides how the method fills the row; null is allowed.
   */
  public abstract void setMethod(@Nullable Method method);
}
