/*
 * Binds a text string and a StatsMenuClickListener to one text view, using the mText and mItem
 * fields of ItemDetailBindingBase. setText and setItem, reached directly or through setVariable
 * with ids 94 and 33, set bits 1 and 2 and request a rebind. executeBindings writes the text when
 * bit 1 or the full-rebind bit 4 is set, and attaches the click listener only on a full rebind. A
 * tap reaches onItemClick through IndexedClickListener, which passes the tapped view to whichever
 * item is current at that moment.
 */
package app.seller.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.seller.ui2.StatsMenuClickListener;
import app.ui.click.IndexedClickListener;
import com.asiantrade.android.R;

/**
 * An entry of the dashboard's report menu: its text; a tap hands the view to the stats listener.
 */
public class ReportTimeRangeMenuBinding extends ItemDetailBindingBase implements IndexedClickListener.ItemClickCallback {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
    }

    public final LinearLayoutCompat rootLayout;
    public final AppCompatTextView textView;
    public final View.OnClickListener mCallback1;
    // one bit per variable in declaration order, then 4 for a full rebind
    public long mDirtyFlags = -1L;

    public ReportTimeRangeMenuBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root layout, 1 the text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ReportTimeRangeMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (AppCompatTextView) bindings[1];
        this.textView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Created once with index 1 and kept for the binding's life; onItemClick ignores the index
        // because this is the only listener.
        mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 4 is set, and both guards in executeBindings include it, so text and
            // listener are both applied.
            mDirtyFlags = 4L;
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
        // 94 and 33 match the ids notified by setText and setItem; an unknown id returns false.
        if (variableId == 94) {
            setText((String) variable);
            return true;
        }
        if (variableId == 33) {
            setItem((StatsMenuClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setText(String text) {
        this.mText = text;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void setItem(StatsMenuClickListener item) {
        this.mItem = item;
        synchronized (this) {
            // Bit 2 is tested by no guard in executeBindings: the item is read at tap time, so a
            // new item needs no view update.
            mDirtyFlags |= 2L;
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
        String text = this.mText;
        StatsMenuClickListener item = this.mItem;
        // Bit 1 or 4 writes the text; for example, flags 1 after setText write only the text, and
        // flags 4 write both text and listener.
        if ((dirtyFlags & (1L | 4L)) != 0) {
            TextViewBindingAdapter.setText(textView, text);
        }
        // The listener object never changes, so it is attached only on a full rebind, such as the
        // first one.
        if ((dirtyFlags & 4L) != 0) {
            textView.setOnClickListener(mCallback1);
        }
    }

    @Override
    public void onItemClick(int sourceId, View callbackArg_0) {
        // A null item turns the tap into a no-op instead of a NullPointerException.
        StatsMenuClickListener item = mItem;
        if (item != null) {
            item.onStatsClick(callbackArg_0);
        }
    }
}
