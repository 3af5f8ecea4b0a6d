/*
 * Binds the contact form layout and submits it when the send button is clicked. The button's
 * listener reports index 1 to onItemClick. That method reads the four inputs through the handler's
 * activity binding, marks each invalid field, and posts the trimmed values with Retrofit only if
 * every check passes. The request runs on the io scheduler and is observed on the main thread by
 * ContactUsSubscriber. Dirty bits record what changed: 1 for loading, 2 for the handler, and 4 for
 * a full invalidate. executeBindings uses them to attach the click listener and to show or hide
 * the progress bar.
 */
package app.databinding3;

import android.text.Editable;
import android.util.Patterns;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvilia.mobikul.activities.ContactUsActivity;
import com.lorvilia.mobikul.network.ApiDetails;

import java.util.regex.Pattern;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.text.StringsKt;

import com.asiantrade.android.R;
import app.databinding2.StringResources;
import app.dialog.AppUtils;
import app.dialog.SessionUtils;
import app.ui.click.IndexedClickListener;
import app.network.RetrofitClient;
import app.ui.actions.ContactUsHandler;
import app.ui.actions.ContactUsSubscriber;
import app.util.ToastUtils;
import retrofit2.Retrofit;

public class ContactUsBinding extends ContactUsBindingBase implements IndexedClickListener.ItemClickCallback {
    /**
     * Lists only the inputs and their layouts, in slots 3 to 10. The root, send button and
     * progress bar in slots 0 to 2 are still read from those slots by the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, then the constructor's invalidateAll narrows it to 4.
     */
    public long dirtyFlags = -1;
    public final View.OnClickListener clickListener;
    public final RelativeLayout rootLayout;
    public final AppCompatButton sendButton;
    public final ProgressBar progressBar;

    static {
        sViewsWithIds.put(R.id.name_til, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.email_til, 5);
        sViewsWithIds.put(R.id.email, 6);
        sViewsWithIds.put(R.id.phone_til, 7);
        sViewsWithIds.put(R.id.phone, 8);
        sViewsWithIds.put(R.id.msg_til, 9);
        sViewsWithIds.put(R.id.msg, 10);
    }

    public ContactUsBinding(DataBindingComponent component, View view) {
        // 11 is the slot count: three untagged views plus the eight mapped ids.
        this(component, view, mapBindings(component, view, 11, null, sViewsWithIds));
    }

    // The layout's views are mapped once and handed over here.
    private ContactUsBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The base class takes the inputs in the order e-mail, message, name, phone, each field
        // before its layout.
        super(component, view, 0,
                (TextInputEditText) bindings[6],
                (TextInputLayout) bindings[5],
                (TextInputEditText) bindings[10],
                (TextInputLayout) bindings[9],
                (TextInputEditText) bindings[4],
                (TextInputLayout) bindings[3],
                (TextInputEditText) bindings[8],
                (TextInputLayout) bindings[7]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sendButton = (AppCompatButton) bindings[1];
        this.sendButton.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        setRootTag(view);
        // Index 1 is handed back as sourceId. This binding has a single click source, so
        // onItemClick never checks the index.
        this.clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    // Checks every field, marks the invalid ones and sends the form only when all of them pass.
    @Override
    public final void onItemClick(int sourceId, View view) {
        // With no handler set, a click does nothing.
        ContactUsHandler handler = this.handler;
        // This is only set, from fieldsValid, in the branch where the name is valid. Any failed
        // check therefore leaves it false.
        boolean isValid = false;
        if (handler != null) {
            AppCompatEditText msgView = handler.getMContext().getMContentViewBinding().msg;
            Editable msgText = msgView.getText();
            boolean fieldsValid;
            // The text is trimmed before the blank test, so a message of only spaces counts as
            // missing.
            if (StringsKt.isBlank(StringsKt.trim(msgText))) {
                TextInputLayout msgTil = handler.getMContext().getMContentViewBinding().msgTil;
                msgTil.setError(ToastUtils.errorMessageBuilder(msgTil, "mContext.mContentViewBinding.msgTil")
                        .append(handler.getMContext().getString(StringResources.comment)).append(" ")
                        .append(handler.getMContext().getString(StringResources.is_required)).toString());
                AppUtils.Companion companion = AppUtils.Companion;
                ContactUsActivity activity = handler.getMContext();
                companion.highlightError(activity, activity.getMContentViewBinding().msgTil);
                handler.getMContext().getMContentViewBinding().msg.requestFocus();
                fieldsValid = false;
            } else {
                TextInputLayout msgTil = handler.getMContext().getMContentViewBinding().msgTil;
                // Turning the error off and then clearing its text removes both the message and
                // the space the layout keeps for it.
                msgTil.setErrorEnabled(false);
                handler.getMContext().getMContentViewBinding().msgTil.setError(null);
                fieldsValid = true;
            }
            AppCompatEditText phoneView = handler.getMContext().getMContentViewBinding().phone;
            Editable phoneText = phoneView.getText();
            // The phone is optional: blank input skips the pattern check and leaves fieldsValid as
            // it is.
            if (!StringsKt.isBlank(StringsKt.trim(phoneText))) {
                Pattern pattern = Patterns.PHONE;
                Editable phoneValue = handler.getMContext().getMContentViewBinding().phone.getText();
                // The trimmed number must fully match Patterns.PHONE. A partial match fails.
                if (!pattern.matcher(StringsKt.trim(phoneValue)).matches()) {
                    TextInputLayout phoneTil = handler.getMContext().getMContentViewBinding().phoneTil;
                    phoneTil.setError(ToastUtils.errorMessageBuilder(phoneTil, "mContext.mContentViewBinding.phoneTil")
                            .append(handler.getMContext().getString(StringResources.enter_a_valid)).append(" ")
                            .append(handler.getMContext().getString(StringResources.mobile)).toString());
                    AppUtils.Companion companion = AppUtils.Companion;
                    ContactUsActivity activity = handler.getMContext();
                    companion.highlightError(activity, activity.getMContentViewBinding().phoneTil);
                    handler.getMContext().getMContentViewBinding().phone.requestFocus();
                    fieldsValid = false;
                } else {
                    TextInputLayout phoneTil = handler.getMContext().getMContentViewBinding().phoneTil;
                    phoneTil.setErrorEnabled(false);
                    handler.getMContext().getMContentViewBinding().phoneTil.setError(null);
                }
            }
            AppCompatEditText emailView = handler.getMContext().getMContentViewBinding().email;
            Editable emailText = emailView.getText();
            // A blank e-mail gets the required error. Otherwise the trimmed text must fully match
            // Patterns.EMAIL_ADDRESS.
            if (StringsKt.isBlank(StringsKt.trim(emailText))) {
                TextInputLayout emailTil = handler.getMContext().getMContentViewBinding().emailTil;
                emailTil.setError(ToastUtils.errorMessageBuilder(emailTil, "mContext.mContentViewBinding.emailTil")
                        .append(handler.getMContext().getString(StringResources.email)).append(" ")
                        .append(handler.getMContext().getString(StringResources.is_required)).toString());
                AppUtils.Companion companion = AppUtils.Companion;
                ContactUsActivity activity = handler.getMContext();
                companion.highlightError(activity, activity.getMContentViewBinding().emailTil);
                // Checks run in the order message, phone, e-mail, name, and each failure requests
                // focus. The last failing field keeps focus, so a blank message and a blank name
                // leave the cursor in the name field.
                handler.getMContext().getMContentViewBinding().email.requestFocus();
                fieldsValid = false;
            } else {
                Pattern pattern = Patterns.EMAIL_ADDRESS;
                Editable emailValue = handler.getMContext().getMContentViewBinding().email.getText();
                if (pattern.matcher(StringsKt.trim(emailValue)).matches()) {
                    TextInputLayout emailTil = handler.getMContext().getMContentViewBinding().emailTil;
                    emailTil.setErrorEnabled(false);
                    handler.getMContext().getMContentViewBinding().emailTil.setError(null);
                } else {
                    TextInputLayout emailTil = handler.getMContext().getMContentViewBinding().emailTil;
                    emailTil.setError(ToastUtils.errorMessageBuilder(emailTil, "mContext.mContentViewBinding.emailTil")
                            .append(handler.getMContext().getString(StringResources.enter_a_valid)).append(" ")
                            .append(handler.getMContext().getString(StringResources.email)).toString());
                    AppUtils.Companion companion = AppUtils.Companion;
                    ContactUsActivity activity = handler.getMContext();
                    companion.highlightError(activity, activity.getMContentViewBinding().emailTil);
                    handler.getMContext().getMContentViewBinding().email.requestFocus();
                    fieldsValid = false;
                }
            }
            AppCompatEditText nameView = handler.getMContext().getMContentViewBinding().name;
            Editable nameText = nameView.getText();
            // The name check is last and does not touch fieldsValid. Instead, a blank name keeps
            // isValid false by skipping the assignment in the else branch.
            if (StringsKt.isBlank(StringsKt.trim(nameText))) {
                TextInputLayout nameTil = handler.getMContext().getMContentViewBinding().nameTil;
                nameTil.setError(ToastUtils.errorMessageBuilder(nameTil, "mContext.mContentViewBinding.nameTil")
                        .append(handler.getMContext().getString(StringResources.name)).append(" ")
                        .append(handler.getMContext().getString(StringResources.is_required)).toString());
                AppUtils.Companion companion = AppUtils.Companion;
                ContactUsActivity activity = handler.getMContext();
                companion.highlightError(activity, activity.getMContentViewBinding().nameTil);
                handler.getMContext().getMContentViewBinding().name.requestFocus();
            } else {
                TextInputLayout nameTil = handler.getMContext().getMContentViewBinding().nameTil;
                nameTil.setErrorEnabled(false);
                handler.getMContext().getMContentViewBinding().nameTil.setError(null);
                // For example, a valid message, an invalid e-mail and a valid name give
                // fieldsValid false, so isValid stays false and nothing is sent.
                isValid = fieldsValid;
            }
            if (isValid) {
                // Loading is switched on before the request is built, which shows the progress bar
                // while the call is pending.
                handler.getMContext().getMContentViewBinding().setLoading(Boolean.TRUE);
                ContactUsActivity activity = handler.getMContext();
                // Values are read again and trimmed, so leading and trailing spaces never reach
                // the request.
                String nameValue = StringsKt.trim(String.valueOf(activity.getMContentViewBinding().name.getText())).toString();
                String emailAddress = StringsKt.trim(String.valueOf(handler.getMContext().getMContentViewBinding().email.getText())).toString();
                String telephone = StringsKt.trim(String.valueOf(handler.getMContext().getMContentViewBinding().phone.getText())).toString();
                String comment = StringsKt.trim(String.valueOf(handler.getMContext().getMContentViewBinding().msg.getText())).toString();
                Retrofit retrofit = RetrofitClient.getClient();
                // The store id comes from the session. subscribeOn moves the network call to an io
                // thread, and observeOn delivers the result to ContactUsSubscriber on the main
                // thread.
                retrofit.create(ApiDetails.class).postContactUs(SessionUtils.getStoreId(activity), nameValue, emailAddress, telephone, comment)
                        .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new ContactUsSubscriber(handler, handler.getMContext(), true));
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never calls for a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-invalidate bit, which makes executeBindings attach the click listener.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long j;
        // The flags are copied and cleared under the lock, so changes made while bindings run set
        // new bits for the next pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean loading = this.loading;
        int internalObserveLoadingProgressBarVisibility = 0;
        // 5 covers bit 1 for loading and bit 4 for invalidate. After invalidateAll j is 4, and 4 &
        // 5 is nonzero, so a still-null loading unboxes to false and the bar is hidden. When
        // loading is true the visibility stays 0 (VISIBLE), and when false it is 8 (GONE).
        if ((j & 5) != 0) {
            boolean isLoading = safeUnbox(loading);
            j |= isLoading ? 16 : 8;
            if (!isLoading) {
                internalObserveLoadingProgressBarVisibility = 8;
            }
        }
        // The listener is attached only on a full invalidate, not on each loading change.
        if ((j & 4) != 0) {
            this.sendButton.setOnClickListener(this.clickListener);
        }
        if ((j & 5) != 0) {
            this.progressBar.setVisibility(internalObserveLoadingProgressBarVisibility);
        }
    }

    @Override
    public void setHandler(ContactUsHandler handler) {
        // The field is stored before the flag is set, so the next click reads the new handler. Bit
        // 2 is not tested in executeBindings.
        this.handler = handler;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setLoading(Boolean loading) {
        // Bit 1 makes the next executeBindings recompute the progress bar's visibility from this
        // value.
        this.loading = loading;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
}
