/*
 * Binds the settings sheet: an installation date text and a switch for the abandoned-cart setting
 * of a notification presenter. Three setters each store a value, set their own bit (store holder
 * 0x1, presenter 0x2, date 0x4) and schedule a pass, while invalidateAll sets 0x8. The pass
 * rewires the switch only when the presenter changed or on a full rebind, then writes the date
 * text, detaching the listener before setting the checked state and attaching a new one after.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import f1.a.settings.notification.NotificationSettingsPresenter;

import app.ui.actions.StoreHolder;

/**
 * The settings sheet.
 */
public class FragmentSettingsBottomSheetBinding extends SettingsBottomSheetBinding {
    /** One bit a variable, in declaration order, and 0x8 for a full rebind. */
    private long mDirtyFlags = -1;

    public FragmentSettingsBottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: slot 1 is the date text and slot 2 the switch, both passed to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private FragmentSettingsBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (SwitchCompat) bindings[2]);
        this.installationDateText.setTag(null);
        this.abandonedCartSwitch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
            case 33:
                setStoreHolder((StoreHolder) variable);
                return true;
            case 110:
                setSettingsPresenter((NotificationSettingsPresenter) variable);
                return true;
            case 111:
                setInstallationDate((String) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setStoreHolder(@Nullable StoreHolder storeHolder) {
        this.mStoreHolder = storeHolder;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setSettingsPresenter(@Nullable NotificationSettingsPresenter settingsPresenter) {
        this.mSettingsPresenter = settingsPresenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    public void setInstallationDate(@Nullable String installationDate) {
        this.mInstallationDate = installationDate;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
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
        // Both values are read after the snapshot; the presenter is final so the anonymous
        // listener below can capture it.
        String installationDate = this.mInstallationDate;
        final NotificationSettingsPresenter settingsPresenter = this.mSettingsPresenter;
        // Calls to requestRebind that arrive after an earlier pass already cleared the flags end
        // here without touching a view.
        if (dirtyFlags == 0) {
            return;
        }
        // 0xa is 0x2 | 0x8: the switch is rewired for a new presenter or a full rebind, not for a
        // date or store holder change.
        if ((dirtyFlags & 0xaL) != 0) {
            // The stored state is shown before the listener is set, so showing it saves nothing.
            CompoundButtonBindingAdapter.setListeners(abandonedCartSwitch, null, null);
            // With no presenter the switch keeps whatever checked state it already had.
            if (settingsPresenter != null) {
                CompoundButtonBindingAdapter.setChecked(abandonedCartSwitch, settingsPresenter.isAbandonedCartEnabled());
            }
            // A null presenter leaves the switch with no listener; otherwise the new listener is
            // bound to this presenter, so an older one no longer receives changes.
            CompoundButtonBindingAdapter.setListeners(abandonedCartSwitch, settingsPresenter == null ? null
                    : new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Each user toggle writes straight to the presenter, with no second pass over
                    // the binding.
                    settingsPresenter.setAbandonedCartEnabled(isChecked);
                }
            }, null);
        }
        // Runs on every pass with any bit set, not only after setInstallationDate; the adapter
        // leaves the view alone when the text is unchanged.
        TextViewBindingAdapter.setText(installationDateText, installationDate);
    }
}
