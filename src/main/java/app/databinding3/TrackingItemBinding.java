/*
 * Binds a TrackingData's title and number into two text views through dirty flags. Setting the
 * data or invalidating sets a bit in mDirtyFlags under the object's lock and requests a rebind.
 * executeBindings then takes and clears the flags and, when either bit is set, writes both
 * strings. The data field, mTrackingData, is inherited from TrackingBinding.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.user.TrackingData;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TrackingItemBinding extends TrackingBinding  {

    public final LinearLayout rootLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView numberText;

    public TrackingItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        this.numberText = (AppCompatTextView) bindings[2];
        this.numberText.setTag(null);
        setRootTag(root);
        // The all-ones initializer of mDirtyFlags has already run, because it runs once super
        // returns. invalidateAll replaces it with 0x2, so the first pass writes both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 is dropped. Nothing is lost,
                // because 0x2 alone still passes the 0x3 mask and triggers the same writes.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTrackingData(TrackingData TrackingData) {

        this.mTrackingData = TrackingData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String trackingDataTitle = null;
        com.lorvilia.mobikul.models.user.TrackingData trackingData = this.mTrackingData;
        java.lang.String trackingDataNumber = null;

        // Example: after setTrackingData the flags are 0x1, and 0x1 & 0x3 = 1, so both getters are
        // read. With null data both strings stay null, and both texts are set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (trackingData != null) {
                    // read trackingData.title
                    trackingDataTitle = trackingData.getTitle();
                    // read trackingData.number
                    trackingDataNumber = trackingData.getNumber();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, trackingDataTitle);
            TextViewBindingAdapter.setText(this.numberText, trackingDataNumber);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trackingData
        flag 1 (0x2L): null
    flag mapping end*/
}
