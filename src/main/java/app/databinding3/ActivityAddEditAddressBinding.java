/*
 * Four variables each set one dirty bit. The presenter is also registered as an observable at
 * local field 0, so its property changes set 0x20. executeBindings runs separate blocks, keyed by
 * masks, for the address fields, the state-versus-region switch, the save button, the error text
 * and the write-back watchers. The watchers send each edit through field() into the address of
 * whichever presenter is current, and setStreetLine grows the street list as needed.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.actions.CustomerModel;
import app.user.form.AddressForm;
import com.lorvilia.mobikul.models.user.AddressDetailsData;

/**
 * Binding of activity_add_edit_address.
 */
public class ActivityAddEditAddressBinding extends ContentViewBinding {
    /** One bit a variable, in declaration order, 0x10 for a full rebind, 0x20 for a property of the presenter. */
    private long mDirtyFlags = -1;

    public ActivityAddEditAddressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 40 slots; the constructor reads slots 1 to 39.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, null, null));
    }

    private ActivityAddEditAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observable slot that setPresenter fills through
        // updateRegistration.
        super(bindingComponent, root, 1, (TextInputLayout) bindings[1], (TextInputLayout) bindings[2], (NestedScrollView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatSpinner) bindings[5], (FloatingActionButton) bindings[6], (LinearLayout) bindings[7], (LinearLayout) bindings[8], (TextInputLayout) bindings[9], (TextInputEditText) bindings[10], (TextInputLayout) bindings[11], (TextInputLayout) bindings[12], (TextInputLayout) bindings[13], (TextInputLayout) bindings[14], (TextInputLayout) bindings[15], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[17], (AppCompatSpinner) bindings[18], (AppCompatButton) bindings[19], (LinearLayout) bindings[20], (TextInputLayout) bindings[21], (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[23], (AppCompatSpinner) bindings[24], (AppCompatTextView) bindings[25], (TextInputLayout) bindings[26], (TextInputEditText) bindings[27], (TextInputLayout) bindings[28], (TextInputEditText) bindings[29], (TextInputLayout) bindings[30], (TextInputEditText) bindings[31], (TextInputLayout) bindings[32], (TextInputEditText) bindings[33], (TextInputLayout) bindings[34], (AppCompatTextView) bindings[35], (AppCompatTextView) bindings[36], (AppCompatSpinner) bindings[37], (TextInputLayout) bindings[38], (TextInputLayout) bindings[39]);
        this.firstNameLayout.setTag(null);
        this.lastNameLayout.setTag(null);
        this.scrollView.setTag(null);
        this.titleText.setTag(null);
        this.regionSpinner.setTag(null);
        this.saveFab.setTag(null);
        this.leftColumn.setTag(null);
        this.rightColumn.setTag(null);
        this.emailLayout.setTag(null);
        this.phoneInput.setTag(null);
        this.cityLayout.setTag(null);
        this.zipLayout.setTag(null);
        this.streetLayout.setTag(null);
        this.companyLayout.setTag(null);
        this.faxLayout.setTag(null);
        this.labelOneText.setTag(null);
        this.labelTwoText.setTag(null);
        this.countrySpinner.setTag(null);
        this.submitButton.setTag(null);
        this.group.setTag(null);
        this.stateLayout.setTag(null);
        this.stateLabel.setTag(null);
        this.stateSpinner.setTag(null);
        this.errorText.setTag(null);
        this.addressLayout.setTag(null);
        this.addressInput.setTag(null);
        this.address2Layout.setTag(null);
        this.address2Input.setTag(null);
        this.vatLayout.setTag(null);
        this.vatInput.setTag(null);
        this.passwordLayout.setTag(null);
        this.passwordInput.setTag(null);
        this.confirmLayout.setTag(null);
        this.hintText.setTag(null);
        this.noteText.setTag(null);
        this.typeSpinner.setTag(null);
        this.extraLayout1.setTag(null);
        this.extraLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed; every mask in executeBindings includes 0x10, so no
            // dropped bit is missed.
            mDirtyFlags = 0x10L;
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
        // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id
        // returns false.
        switch (variableId) {
            case 14:
                setErrorFlag((Boolean) variable);
                return true;
            case 50:
                setLoadingFlag((Boolean) variable);
                return true;
            case 120:
                setCustomer((CustomerModel) variable);
                return true;
            case 33:
                setPresenter((AddressForm) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setErrorFlag(@Nullable Boolean errorFlag) {
        this.errorFlag = errorFlag;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLoadingFlag(@Nullable Boolean loadingFlag) {
        this.loadingFlag = loadingFlag;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setCustomer(@Nullable CustomerModel customer) {
        this.customer = customer;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable AddressForm presenter) {
        // Stops listening to the previous presenter and listens to this one. Its property changes
        // then reach onFieldChange with local id 0.
        updateRegistration(0, presenter);
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                // Returning true makes the base class request a rebind. Bit 0x20 appears only in
                // mask 0x38, so a presenter property change re-evaluates the state/region switch
                // but does not rewrite the typed fields.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Writes the presenter's address into the fields when it is set; the fields write what is
     * typed back into it. The state spinner shows for a country with states, the free-text region
     * otherwise; Save is off while loading and hands the form to the customer model.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no presenter, data is null and the field block is skipped.
        AddressForm form = this.presenter;
        AddressDetailsData data = form == null ? null : form.getAddressData();
        // Mask 0x18 is presenter replaced (0x8) or full rebind (0x10). The fields are rewritten
        // only then, so a presenter property change leaves what the user typed alone.
        if ((dirtyFlags & 0x18L) != 0 && data != null) {
            // These writes run before the 0x10 block below attaches the watchers, so on the first
            // pass filling the form does not write back through them.
            TextViewBindingAdapter.setText(firstNameLayout.getEditText(), data.getFirstname());
            TextViewBindingAdapter.setText(lastNameLayout.getEditText(), data.getLastname());
            TextViewBindingAdapter.setText(phoneInput, data.getTelephone());
            TextViewBindingAdapter.setText(addressInput, data.getStreet().size() > 0 ? data.getStreet().get(0) : "");
            TextViewBindingAdapter.setText(address2Input, data.getStreet().size() > 1 ? data.getStreet().get(1) : "");
            TextViewBindingAdapter.setText(cityLayout.getEditText(), data.getCity());
            TextViewBindingAdapter.setText(zipLayout.getEditText(), data.getPostcode());
            TextViewBindingAdapter.setText(stateLayout.getEditText(), data.getRegion());
            // The second street box is shown only when the form allows more than one street line.
            address2Layout.setVisibility(form.getStreetLineCount() > 1 ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // False with no presenter, so the free-text region shows by default.
            boolean hasStates = form != null && form.getHasStates();
            stateLabel.setVisibility(hasStates ? View.VISIBLE : View.GONE);
            stateSpinner.setVisibility(hasStates ? View.VISIBLE : View.GONE);
            // The spinner pair and the free-text region are always set opposite, so exactly one
            // way of entering the state is visible.
            stateLayout.setVisibility(hasStates ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // safeUnbox turns null into false, so the button stays enabled until loadingFlag is
            // set true.
            submitButton.setEnabled(!safeUnbox(loadingFlag));
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // A null errorFlag also unboxes to false, hiding the error text.
            errorText.setVisibility(safeUnbox(errorFlag) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full rebind. Each lambda reaches the presenter through field() at
            // typing time, so edits go to a presenter set later, not to the one present at attach
            // time.
            TextViewBindingAdapter.setTextWatcher(firstNameLayout.getEditText(), null, null, null, () -> field(d -> d.setFirstname(firstNameLayout.getEditText().getText().toString())));
            TextViewBindingAdapter.setTextWatcher(lastNameLayout.getEditText(), null, null, null, () -> field(d -> d.setLastname(lastNameLayout.getEditText().getText().toString())));
            TextViewBindingAdapter.setTextWatcher(phoneInput, null, null, null, () -> field(d -> d.setTelephone(phoneInput.getText().toString())));
            TextViewBindingAdapter.setTextWatcher(addressInput, null, null, null, () -> field(d -> setStreetLine(d, 0, addressInput.getText().toString())));
            TextViewBindingAdapter.setTextWatcher(address2Input, null, null, null, () -> field(d -> setStreetLine(d, 1, address2Input.getText().toString())));
            TextViewBindingAdapter.setTextWatcher(cityLayout.getEditText(), null, null, null, () -> field(d -> d.setCity(cityLayout.getEditText().getText().toString())));
            TextViewBindingAdapter.setTextWatcher(zipLayout.getEditText(), null, null, null, () -> field(d -> d.setPostcode(zipLayout.getEditText().getText().toString())));
            TextViewBindingAdapter.setTextWatcher(stateLayout.getEditText(), null, null, null, () -> field(d -> d.setRegion(stateLayout.getEditText().getText().toString())));
            // Save goes to the customer variable, not the presenter; while customer is null the
            // click does nothing.
            submitButton.setOnClickListener(v -> {
                if (customer != null) {
                    customer.onClickSaveAddress();
                }
            });
        }
    }

    /** Hands a typed value to the address of the current presenter, if there is one. */
    private void field(java.util.function.Consumer<AddressDetailsData> write) {
        // presenter is read at each call, so edits made while it is null are dropped.
        if (presenter != null) {
            write.accept(presenter.getAddressData());
        }
    }

    /**
     * Writes one street line by index, growing the list so the index exists.
     */
    private static void setStreetLine(AddressDetailsData data, int line, String text) {
        while (data.getStreet().size() <= line) {
            data.getStreet().add("");
        }
        data.getStreet().set(line, text);
    }
}
