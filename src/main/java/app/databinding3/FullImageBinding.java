/*
 * Abstract binding base that holds one image view handed in by a subclass constructor and declares
 * no variables.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class FullImageBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView image;

    protected FullImageBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
}
