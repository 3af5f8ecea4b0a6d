/*
 * Binding for a swatch option that exposes the RelativeLayout swatchContainer. It keeps the
 * swatch's SelectableItem and the SwatchAttributeData handler as bindable fields.
 * SwatchBindingImpl reads the item to draw the swatch and uses the handler when the swatch is
 * clicked.
 */
package app.databinding3;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.actions.SwatchAttributeData;
import app.user.account.SelectableItem;

public abstract class SwatchBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout swatchContainer;

    @Bindable
    public SelectableItem mSwatchData;

    @Bindable
    public SwatchAttributeData mOptionHandler;

    public SwatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout swatchContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swatchContainer = swatchContainer;
    }

    public abstract void setSwatchData(@Nullable SelectableItem swatchData);

    public abstract void setOptionHandler(@Nullable SwatchAttributeData optionHandler);
}
