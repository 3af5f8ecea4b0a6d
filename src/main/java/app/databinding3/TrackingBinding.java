/*
 * Abstract binding for a layout with a single TrackingData variable; the subclass's
 * setTrackingData fills mTrackingData, which getTrackingData returns as is, null before any set.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.user.TrackingData;

public abstract class TrackingBinding extends ViewDataBinding {
    @Bindable
    protected TrackingData mTrackingData;

    /**
     * Only subclasses construct it, passing the layout's root and local field count on to
     * ViewDataBinding.
     */
    protected TrackingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTrackingData(@Nullable TrackingData trackingData);

    @Nullable
    public TrackingData getTrackingData() {
        return mTrackingData;
    }
}
