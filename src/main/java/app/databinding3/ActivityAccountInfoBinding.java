/*
 * Three variables, isSubscribed, accountInfo and presenter, each set one dirty bit and request a
 * rebind. executeBindings then consumes the bits on the next pass. The form is filled and the
 * spinner listeners attached only once both the model and the presenter are present. The save
 * button's click goes through the IndexedClickListener built in the constructor back into
 * onItemClick. That method calls the presenter only under the same condition that both are set.
 */
package app.databinding3;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.lorvilia.mobikul.models.user.AccountInfoResponseModel;

import java.util.ArrayList;

import app.listeners.PrefixSelectListener;
import app.listeners.SuffixSelectListener;
import app.shop.client.actions.AccountInfoPresenter;
import app.ui.click.IndexedClickListener;

/**
 * Binding of activity_account_info: the account's name, prefix/suffix (spinners whose choice
 * Prefix/SuffixSelectListener keep in accountInfo), e-mail and password change; Save hands the form
 * to the presenter. The views of the base that the form does not use stay hidden.
 */
public class ActivityAccountInfoBinding extends AccountInfoBinding implements IndexedClickListener.ItemClickCallback {
    /**
     * The three views this layout adds to those of the base class, read from binding slots 25 to
     * 27.
     */
    @NonNull
    public final AppCompatSpinner prefixSpinner;
    @NonNull
    public final AppCompatSpinner suffixSpinner;
    @NonNull
    public final TextInputLayout confirmPasswordLayout;
    /**
     * Built once in the constructor with source id 1 and attached to the save button on a full
     * rebind.
     */
    private final View.OnClickListener mCallback1;
    /** One bit a variable, in declaration order, and 0x8 for a full rebind. */
    private long mDirtyFlags = -1;

    public ActivityAccountInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 28 slots from the view tree; the constructor reads slots 1 to 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, null));
    }

    private ActivityAccountInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes slots 1 to 24 in the order of its parameters, and 0
        // observable fields, so no onFieldChange registration is made.
        super(bindingComponent, root, 0, (Switch) bindings[1], (Switch) bindings[2], (TextInputLayout) bindings[3], (TextInputLayout) bindings[4], (TextInputLayout) bindings[5], (TextInputLayout) bindings[6], (TextInputLayout) bindings[7], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[9], (AppCompatSpinner) bindings[10], (TextInputLayout) bindings[11], (TextInputLayout) bindings[12], (TextInputLayout) bindings[13], (TextInputLayout) bindings[14], (TextInputLayout) bindings[15], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[17], (AppCompatSpinner) bindings[18], (AppCompatButton) bindings[19], (TextInputLayout) bindings[20], (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[22], (AppCompatSpinner) bindings[23], (TextInputLayout) bindings[24]);
        // Clearing each tag removes the marker mapBindings used to find the view, leaving the tag
        // free for other uses.
        this.newsletterSwitch.setTag(null);
        this.notificationSwitch.setTag(null);
        this.firstNameLayout.setTag(null);
        this.lastNameLayout.setTag(null);
        this.emailLayout.setTag(null);
        this.oldPasswordLayout.setTag(null);
        this.newPasswordLayout.setTag(null);
        this.dobLabel.setTag(null);
        this.genderLabel.setTag(null);
        this.genderSpinner.setTag(null);
        this.phoneLayout.setTag(null);
        this.addressLayout.setTag(null);
        this.cityLayout.setTag(null);
        this.stateLayout.setTag(null);
        this.zipLayout.setTag(null);
        this.countryLabel.setTag(null);
        this.dateLabel.setTag(null);
        this.countrySpinner.setTag(null);
        this.saveButton.setTag(null);
        this.companyLayout.setTag(null);
        this.taxLabel.setTag(null);
        this.vatLabel.setTag(null);
        this.taxSpinner.setTag(null);
        this.faxLayout.setTag(null);
        this.prefixSpinner = (AppCompatSpinner) bindings[25];
        this.prefixSpinner.setTag(null);
        this.suffixSpinner = (AppCompatSpinner) bindings[26];
        this.suffixSpinner.setTag(null);
        this.confirmPasswordLayout = (TextInputLayout) bindings[27];
        this.confirmPasswordLayout.setTag(null);
        mCallback1 = new IndexedClickListener(this, 1);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings attaches the save listener even
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not OR-ed. Dropping earlier bits loses nothing, because both masks in
            // executeBindings include 0x8.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero whenever a setter or invalidateAll ran since the last executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The ids match those passed to notifyPropertyChanged by each setter. Any other id returns
        // false, telling the caller this layout has no such variable.
        switch (variableId) {
            case 14:
                setIsSubscribed((Boolean) variable);
                return true;
            case 120:
                setAccountInfo((AccountInfoResponseModel) variable);
                return true;
            case 33:
                setPresenter((AccountInfoPresenter) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setIsSubscribed(@Nullable Boolean isSubscribed) {
        this.mIsSubscribed = isSubscribed;
        synchronized (this) {
            // Bit 0x1 is outside both masks in executeBindings, so changing isSubscribed alone
            // writes nothing to the views here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setAccountInfo(@Nullable AccountInfoResponseModel accountInfo) {
        this.mAccountInfo = accountInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable AccountInfoPresenter presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables were registered, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Read-and-clear under the lock, so a setter called while binding sets fresh bits for the
        // next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountInfoResponseModel info = this.mAccountInfo;
        AccountInfoPresenter presenter = this.mPresenter;
        // Mask 0xe covers accountInfo (0x2), presenter (0x4) and full rebind (0x8). For example,
        // if setAccountInfo runs while the presenter is still null, the bit is consumed and
        // nothing is written. A later setPresenter sets 0x4 and the form fills then.
        if ((dirtyFlags & 0xeL) != 0 && info != null && presenter != null) {
            firstNameLayout.getEditText().setText(info.getFirstName());
            lastNameLayout.getEditText().setText(info.getLastName());
            emailLayout.getEditText().setText(info.getEmail());
            // Each new model rebuilds the spinner adapter and reselects its stored value.
            setOptions(prefixSpinner, info.getPrefixOptions(), info.getPrefixValue());
            setOptions(suffixSpinner, info.getSuffixOptions(), info.getSuffixValue());
            // Attached once the model is bound: the listeners write the choice into it.
            prefixSpinner.setOnItemSelectedListener(new PrefixSelectListener(presenter.getActivity()));
            suffixSpinner.setOnItemSelectedListener(new SuffixSelectListener(presenter.getActivity()));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Once is enough, since mCallback1 never changes.
            saveButton.setOnClickListener(mCallback1);
        }
    }

    /** The options after an empty first entry (no prefix or suffix), the value selected. */
    private static void setOptions(AppCompatSpinner spinner, ArrayList<String> options, String value) {
        // Slot 0 is the blank entry, so the options move up by one. For example, ["Mr", "Dr"]
        // becomes ["", "Mr", "Dr"].
        ArrayList<String> entries = new ArrayList<>();
        entries.add("");
        entries.addAll(options);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(spinner.getContext(), android.R.layout.simple_spinner_item, entries);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // A null value looks up the blank entry. A value that is missing gives -1, which Math.max
        // turns into 0, the blank. A duplicate selects its first match. With the example above,
        // "Dr" selects 2. Passing false selects without animation.
        spinner.setSelection(Math.max(0, entries.indexOf(value == null ? "" : value)), false);
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Read once into a local. A click before both presenter and model are set does nothing.
        // sourceId is not checked, because this binding creates only the one callback.
        AccountInfoPresenter presenter = mPresenter;
        if (presenter != null && mAccountInfo != null) {
            presenter.onClickSave();
        }
    }
}
