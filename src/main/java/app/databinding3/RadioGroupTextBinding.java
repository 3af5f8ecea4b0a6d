/*
 * Abstract binding with no fields, variables or setters of its own; its constructor hands the
 * binding component, root view and local field count to ViewDataBinding.
 */
package app.databinding3;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupTextBinding extends ViewDataBinding {
  public RadioGroupTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup buttons, AppCompatTextView title, AppCompatTextView value,
      AppCompatTextView error) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
