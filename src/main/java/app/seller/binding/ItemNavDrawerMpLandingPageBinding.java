/*
 * Binds the marketplace row of the navigation drawer and opens the marketplace landing screen when
 * the row is tapped. The constructor wraps this binding in an IndexedClickListener with source id
 * 1 before the first invalidateAll, so the listener exists when executeBindings attaches it to the
 * root layout on the full-rebind pass. Taps come back through onItemClick, which starts the
 * landing activity. setLandingHandlers only stores its holder and marks bit 1.
 */
package app.seller.binding;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.seller.ui2.EmptyHolder2;
import app.ui.click.IndexedClickListener;
import com.asiantrade.android.R;
import com.lorvilia.cyberen.activities.MarketplaceLandingActivity;

/**
 * Marketplace entry of the navigation drawer; a tap opens the marketplace landing page.
 */
public class ItemNavDrawerMpLandingPageBinding extends NavDrawerMPLandingPageBinding implements IndexedClickListener.ItemClickCallback {

    /**
     * Empty, so mapBindings collects just the two tagged views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
    }

    public final LinearLayoutCompat rootLayout;
    public final AppCompatTextView titleText;
    public final View.OnClickListener mCallback1;
    // one bit per variable in declaration order, then 2 for a full rebind
    public long mDirtyFlags = -1L;

    public ItemNavDrawerMpLandingPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemNavDrawerMpLandingPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The title view at index 1 is handed to the base class as well as kept in titleText.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1]);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Created before invalidateAll, because the first executeBindings hands this listener to
        // the root layout.
        mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-rebind bit that executeBindings checks before attaching the click
            // listener.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 33 is handled; other ids return false.
        if (variableId == 33) {
            setLandingHandlers((EmptyHolder2) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setLandingHandlers(EmptyHolder2 landingHandlers) {
        this.mLandingHandlers = landingHandlers;
        synchronized (this) {
            // Bit 1 is not tested in executeBindings, so setting the holder leaves the views and
            // the listener as they are.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EmptyHolder2 landingHandlers = this.mLandingHandlers;
        // The listener is attached only on a full rebind, so it is set once per invalidateAll
        // rather than on every set call.
        if ((dirtyFlags & 2L) != 0) {
            rootLayout.setOnClickListener(mCallback1);
        }
    }

    @Override
    public void onItemClick(int sourceId, View callbackArg_0) {
        // The context comes from the tapped view, so the activity starts from whatever context
        // hosts the drawer row; the source id is not read because this row has only one listener.
        Context context = callbackArg_0.getContext();
        context.startActivity(new Intent(context, MarketplaceLandingActivity.class));
    }
}
