/*
 * Binds one address row: the address text plus edit and delete buttons. setAddress (bit 0x1) and
 * setHandler (bit 0x2) store their values and schedule a pass, and invalidateAll sets 0x4. The
 * pass writes the text on every dirty pass and attaches the two click listeners only on a full
 * rebind. A click comes back through onItemClick with the source id given when the listener was
 * built, and that method reads the current address and handler at click time.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorvilia.mobikul.models.user.AddressData;

import app.ui.actions.AddressBookHolder;
import app.ui.click.IndexedClickListener;

/**
 * One additional address of the address book, with its edit and delete buttons.
 */
public class ItemAdditionalAddressBinding2 extends ItemAdditionalAddressBinding implements IndexedClickListener.ItemClickCallback {
    @NonNull
    public final Button editButton;
    @NonNull
    public final Button deleteButton;
    /**
     * Built once in the constructor and reused on each full rebind, so rebinding adds no new
     * listener objects.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    /** One bit a variable, in declaration order, and 0x4 for a full rebind. */
    private long mDirtyFlags = -1;

    public ItemAdditionalAddressBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: text, edit button and delete button sit in slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemAdditionalAddressBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1]);
        this.addressText.setTag(null);
        this.editButton = (Button) bindings[2];
        this.editButton.setTag(null);
        this.deleteButton = (Button) bindings[3];
        this.deleteButton.setTag(null);
        // Each listener reports this binding with its own id, 1 for edit and 2 for delete, which
        // onItemClick switches on.
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback2 = new IndexedClickListener(this, 2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
                setAddress((AddressData) variable);
                return true;
            case 33:
                setHandler((AddressBookHolder) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setAddress(@Nullable AddressData address) {
        this.mAddress = address;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable AddressBookHolder handler) {
        this.mHandler = handler;
        synchronized (this) {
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
        // Read after the snapshot so the text matches the latest stored address.
        AddressData address = this.mAddress;
        if (dirtyFlags == 0) {
            return;
        }
        // A null address yields null text; otherwise the text is the address's getValue() result.
        TextViewBindingAdapter.setText(addressText, address != null ? address.getValue() : null);
        // Listeners are attached on the first pass and on any invalidateAll, never for a plain
        // address or handler change.
        if ((dirtyFlags & 0x4L) != 0) {
            editButton.setOnClickListener(mCallback1);
            deleteButton.setOnClickListener(mCallback2);
        }
    }

    /** Source 1 edits the address, source 2 deletes it. */
    @Override
    public final void onItemClick(int sourceId, View view) {
        // Copied to locals so the checks and the call below use the same objects even if a setter
        // runs meanwhile.
        AddressData address = mAddress;
        AddressBookHolder handler = mHandler;
        // A click before both values are set, or on an address with no id, does nothing.
        if (address == null || handler == null || address.getId() == null) {
            return;
        }
        // Any id other than 1 reaches the delete branch; with the two listeners built here, that
        // is id 2.
        if (sourceId == 1) {
            handler.onClickEditAddress(address.getId());
        } else {
            handler.onClickDeleteAddress(address.getId());
        }
    }
}
