/*
 * Binds one downloadable-product row. Name, date and status fill three text views, the
 * remaining-download count goes into emptyText, and the button hands the item's hash to the
 * holder. A DownloadsList (id 14) and a DownloadableProductsHolder (id 33) arrive through
 * setVariable or their setters; each setter sets its own bit and requests a rebind.
 * executeBindings writes the texts and, on a full rebind, attaches the click listener, whose
 * onItemClick reads both variables at tap time.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.actions.DownloadableProductsHolder;
import app.ui.click.IndexedClickListener;
import com.lorvilia.mobikul.models.user.DownloadsList;

/**
 * Binding of item_my_downloadable_products: one downloadable product; the download button hands
 * its hash to the handler.
 */
public class ItemMyDownloadableProductsBinding extends DownloadsBinding implements IndexedClickListener.ItemClickCallback {
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final Button downloadBtn;
    /**
     * Created once in the constructor with source id 1, it routes button taps to onItemClick.
     * executeBindings attaches it.
     */
    private final View.OnClickListener mCallback1;
    /** 0x1 downloads, 0x2 downloadViewModel, 0x4 a full rebind. */
    private long mDirtyFlags = -1;

    public ItemMyDownloadableProductsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped. Slots 1 to 5 hold the views cast below, and slot 0 isn't read
        // here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private ItemMyDownloadableProductsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4] goes to the superclass, which exposes it as emptyText. Each view's tag is
        // cleared once the view has been captured.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[4]);
        this.emptyText.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.dateText = (TextView) bindings[2];
        this.dateText.setTag(null);
        this.statusText = (TextView) bindings[3];
        this.statusText.setTag(null);
        this.downloadBtn = (Button) bindings[5];
        this.downloadBtn.setTag(null);
        mCallback1 = new IndexedClickListener(this, 1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit. The 0x5 mask in executeBindings includes it, so this
            // rewrites the texts as well as attaching the listener.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 14:
                setDownloads((DownloadsList) variable);
                return true;
            case 33:
                setDownloadViewModel((DownloadableProductsHolder) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setDownloads(@Nullable DownloadsList downloads) {
        this.downloads = downloads;
        synchronized (this) {
            // Only the downloads bit is set, so the next executeBindings rewrites the texts but
            // leaves the button listener as it is.
            mDirtyFlags |= 0x1L;
        }
        // 14 is the same id setVariable maps to this variable, so observers of that property are
        // notified.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setDownloadViewModel(@Nullable DownloadableProductsHolder downloadViewModel) {
        this.downloadViewModel = downloadViewModel;
        synchronized (this) {
            // Bit 0x2 is tested by neither mask in executeBindings. The holder is read only when
            // the button is tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DownloadsList data = this.downloads;
        // Mask 0x5 combines the downloads bit and the full-rebind bit. A null DownloadsList skips
        // the block, so the texts keep whatever they last showed.
        if ((dirtyFlags & 0x5L) != 0 && data != null) {
            TextViewBindingAdapter.setText(nameText, data.getProName());
            TextViewBindingAdapter.setText(dateText, data.getDate());
            TextViewBindingAdapter.setText(statusText, data.getStatus());
            TextViewBindingAdapter.setText(emptyText, data.getRemainingDownloads());
        }
        // This runs only on a full rebind, which the constructor triggers, because the listener
        // object never changes.
        if ((dirtyFlags & 0x4L) != 0) {
            downloadBtn.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        DownloadsList data = this.downloads;
        DownloadableProductsHolder handler = this.downloadViewModel;
        // A tap does nothing if either variable is unset or the item's hash is null.
        if (data != null && handler != null && data.getHash() != null) {
            handler.onClickDownload(data.getHash());
        }
    }
}
