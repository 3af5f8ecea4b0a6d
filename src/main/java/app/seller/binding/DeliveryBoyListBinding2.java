/*
 * Binds the delivery boy list screen. The constructor maps six views: the first three come from
 * layout tags and the last three from the IDs in sViewsWithIds. It then marks the constant
 * bindings dirty. The loading and view model setters each record a bit in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose bits are set. A click on the image runs onItemClick, which asks the view model's
 * fragment to load data. One observable field, with local id 0, is tracked through onFieldChange.
 */
package app.seller.binding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.ui.click.IndexedClickListener;

import com.asiantrade.android.R;
import com.lorvilia.cyberen.deliveryboy.models.GetDeliveryBoyListResponseData;

public class DeliveryBoyListBinding2 extends DeliveryBoyListBinding implements IndexedClickListener.ItemClickCallback {

    /**
     * Maps view IDs to slots 3 to 5 of the array that mapBindings fills, so those views are found
     * by ID; slots 0 to 2 are filled from tagged views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.main_layout, 3);
        sViewsWithIds.put(R.id.delivery_boy_list_rv, 4);
        sViewsWithIds.put(R.id.empty_view, 5);
    }

    // views
    public final AppCompatImageView mboundView1;
    /**
     * Created once in the constructor with id 1 and attached to mboundView1 on the first bind;
     * onItemClick receives that id but does not branch on it.
     */
    public final View.OnClickListener mCallback1;
    public final ProgressBar mboundView2;

    // OnClickListener
    @SuppressLint("RestrictedApi")
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // The view model is read at click time, so the click acts on whichever view model was set
        // last; with none set, the click does nothing.
        viewModelJavaLangObjectNull = (mViewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            mViewModel.getFragment().loadData(true, false);
        }
    }

    public DeliveryBoyListBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, one more than the highest index put in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DeliveryBoyListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single local id 0 handled
        // in onFieldChange; the slot indices used here must match those in sViewsWithIds.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (android.widget.RelativeLayout) bindings[3]
        );
        this.container.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(this, 1);
        // Field initializers run after super returns, so mDirtyFlags is all ones here; this call
        // replaces that with just 0x8 before the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than or-ing drops other pending bits; 0x8 drives the background and
            // click listener, and the 0xa tests include it, so visibility is set too.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        this.mLoading = Loading;
        synchronized (this) {
            // This bit alone makes executeBindings recompute the progress bar's visibility, since
            // its test mask 0xa includes 0x2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable app.deliveryboy.assign.FragmentHolder ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // No mask in executeBindings includes 0x4; the view model only matters when
            // onItemClick reads it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean objectSet = false;
        // Only local field 0 is observed; any other id is reported as not handled.
        if (localFieldId != 0) {
            return false;
        }
        GetDeliveryBoyListResponseData data = (GetDeliveryBoyListResponseData) object;
        // Only field id 0 marks bit 0x1 and returns true; other field ids leave the flags
        // unchanged and return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                objectSet = true;
            }
        }
        return objectSet;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing in one locked step means a setter running during the rest of this
        // pass leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Loading
        java.lang.Boolean Loading = mLoading;

        boolean androidDatabindingSafeUnboxLoading = false;
        int androidDatabindingViewDataBindingSafeUnboxLoadingViewVISIBLEViewGONE = 0;

        // 0xa is loading (0x2) or the constant flag (0x8), so visibility is computed on the first
        // bind even if loading was never set. Example: setLoading(true) gives safeUnbox true and
        // View.VISIBLE; setLoading(false) or null gives View.GONE.
        if ((dirtyFlags & 0xaL) != 0) {



            // read Android.databinding.safeUnbox(Loading)
            androidDatabindingSafeUnboxLoading = androidx.databinding.ViewDataBinding.safeUnbox(Loading);
            // Bits 0x10 and 0x20 go only into the local copy, which is dropped when the method
            // returns.
            if ((dirtyFlags & 0xaL) != 0) {
                if (androidDatabindingSafeUnboxLoading) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read Android.databinding.safeUnbox(Loading) ? View.VISIBLE : View.GONE
            androidDatabindingViewDataBindingSafeUnboxLoadingViewVISIBLEViewGONE = (androidDatabindingSafeUnboxLoading) ? (View.VISIBLE) : (View.GONE);
        }

        if ((dirtyFlags & 0x8L) != 0) {

            // After construction only invalidateAll raises 0x8, so the background and listener are
            // reapplied only on a full invalidation.
            app.dialog.AppUtils.setBackground(this.container, helper.functional.extensions.Backgrounds.DEFAULT);
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView2.setVisibility(androidDatabindingViewDataBindingSafeUnboxLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): loading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): android.databinding.safeUnbox(loading) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): android.databinding.safeUnbox(loading) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
