/*
 * Abstract ViewDataBinding that adds nothing beyond passing its three constructor arguments to the
 * parent.
 */
package app.seller.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding
{
    public BaseBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
