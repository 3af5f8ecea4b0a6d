/*
 * Binds a forgot-password dialog with an e-mail field, submit and cancel buttons, and a progress
 * bar. The e-mail field is bound both ways to a Token form: emailWatcher copies typed text into
 * the form, and executeBindings writes the form's value into the field when the form changes. Both
 * buttons report to onItemClick, with index 1 for submit and 2 for cancel. Both actions are
 * skipped while the handler's fragment view model is loading. Dirty bits are 1 for loading, 2 for
 * the handler, 4 for the form, and 8 for a full invalidate.
 */
package app.databinding3;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Observable;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.content.Context;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.lorvilia.mobikul.activities.BaseActivity;
import com.lorvilia.mobikul.models.BaseModel;
import com.lorvilia.mobikul.network.ApiDetails;

import retrofit2.Retrofit;

import app.databinding2.StringResources;
import app.dialog.SessionUtils;
import app.ui.click.IndexedClickListener;
import app.network.RetrofitClient;
import app.ui.actions.ForgotPasswordHandler;
import app.ui.actions.ForgotPasswordObserver;
import app.user.form.Token;
import app.util.ToastUtils;
public class ForgotPasswordBinding2 extends ForgotPasswordBindingBase implements IndexedClickListener.ItemClickCallback {

    public final View.OnClickListener cancelClickListener;
    public final View.OnClickListener submitClickListener;
    public final RelativeLayout rootLayout;
    public final TextView cancelButton;
    public final TextView submitButton;
    public final ProgressBar progressBar;
    /**
     * Each edit copies the field's text into the form. With no form set, the text is not stored
     * anywhere.
     */
    public InverseBindingListener emailWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String internalGetEmail = TextViewBindingAdapter.getTextString(email);
            Token token = form;
            if (token != null) {
                token.setValue(internalGetEmail);
            }
        }
    };
    public long dirtyFlags = -1;

    public ForgotPasswordBinding2(DataBindingComponent bindingComponent, View root) {
        // There is no id map: the root, e-mail field, submit, cancel and progress bar fill slots 0
        // to 4 from their tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    // The layout's views are mapped once and handed over here.
    private ForgotPasswordBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EditText) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton = (TextView) bindings[2];
        this.submitButton.setTag(null);
        this.cancelButton = (TextView) bindings[3];
        this.cancelButton.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.email.setTag(null);
        setRootTag(root);
        this.cancelClickListener = new IndexedClickListener(this, 2);
        this.submitClickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    // Source 1 submits the entered e-mail, source 2 closes the dialog; both are ignored while loading.
    @Override
    public final void onItemClick(int sourceId, View view) {
        // Any index other than 1 or 2 is ignored.
        if (sourceId != 1) {
            if (sourceId == 2) {
                ForgotPasswordHandler handler = this.handler;
                if (handler != null) {
                    // Cancel is skipped while loading, so a pending request keeps the dialog open.
                    Boolean loading = handler.getFragment().viewModel().loading;
                    if (!loading) {
                        handler.getFragment().dismiss();
                    }
                }
            }
        } else {
            ForgotPasswordHandler handler = this.handler;
            Token form = this.form;
            // Submit needs both a handler and a form, since the address is read from the form and
            // not from the view.
            if (handler != null && form != null) {
                String emailAddress = form.getValue();
                Boolean loading = handler.getFragment().viewModel().loading;
                if (!loading) {
                    // The address must fully match Patterns.EMAIL_ADDRESS. Unlike the contact
                    // form, it is not trimmed first.
                    if (!Patterns.EMAIL_ADDRESS.matcher(emailAddress).matches()) {
                        Context context = handler.getFragment().getContext();
                        String mMessage = handler.getFragment().getResources().getString(StringResources.enter_valid_email);
                        // An empty message produces no toast.
                        if (mMessage.length() > 0) {
                            // The fragment's context must be a BaseActivity here, or the cast
                            // fails.
                            BaseActivity baseActivity = (BaseActivity) context;
                            Toast toast = baseActivity.getMToast();
                            // Any toast still showing is cancelled first, so repeated invalid
                            // submits do not stack toasts.
                            if (toast != null) {
                                toast.cancel();
                            }
                            Toast toast2 = ToastUtils.makeToast(context, mMessage, 1, baseActivity);
                            toast2.show();
                        }
                    } else {
                        // Loading is set before the request starts, so further submit or cancel
                        // clicks are ignored until it is cleared.
                        handler.getFragment().viewModel().setLoading(Boolean.TRUE);
                        Context mContext = handler.getFragment().getContext();
                        Retrofit retrofit = RetrofitClient.getClient();
                        // Website and store ids are read from the session. The call runs on an io
                        // thread and its result is observed on the main thread.
                        Observable<BaseModel> request = retrofit.create(ApiDetails.class)
                                .forgotPassword(SessionUtils.getWebsiteId(mContext), SessionUtils.getStoreId(mContext), emailAddress)
                                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
                        Context observerContext = handler.getFragment().getContext();
                        request.subscribe(new ForgotPasswordObserver(handler, observerContext, true));
                    }
                }
            }
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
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
        int i;
        String internalGetEmail;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean bool = this.loading;
        Token token = this.form;
        // 9 covers bit 1 for loading and bit 8 for invalidate. If loading is true, i is 0 and the
        // bar shows; otherwise i is 8 and the bar is gone. A null loading also unboxes to false.
        if ((9 & j) != 0) {
            if (safeUnbox(bool)) {
                j |= 32;
                i = 0;
            } else {
                j |= 16;
                i = 8;
            }
        } else {
            i = 0;
        }
        // 12 covers bit 4 for the form and bit 8 for invalidate. With a null form the field is set
        // to null text.
        if ((j & 12) == 0 || token == null) {
            internalGetEmail = null;
        } else {
            internalGetEmail = token.getValue();
        }
        // Listeners and the text watcher are attached only on a full invalidate.
        if ((j & 8) != 0) {
            this.submitButton.setOnClickListener(this.submitClickListener);
            this.cancelButton.setOnClickListener(this.cancelClickListener);
            TextViewBindingAdapter.setTextWatcher(this.email, null, null, null, this.emailWatcher);
        }
        if ((9 & j) != 0) {
            this.progressBar.setVisibility(i);
        }
        if ((j & 12) != 0) {
            // For example, setForm with a token holding some address sets bit 4. Since 4 & 12 is
            // nonzero, the field is filled from token.getValue().
            TextViewBindingAdapter.setText(this.email, internalGetEmail);
        }
    }

    @Override
    public void setForm(Token token) {
        this.form = token;
        synchronized (this) {
            // Bit 4 makes the next executeBindings push the new form's value into the e-mail
            // field.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setHandler(ForgotPasswordHandler forgotPasswordHandler) {
        this.handler = forgotPasswordHandler;
        synchronized (this) {
            // Bit 2 is not tested in executeBindings; clicks read the handler field directly.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setLoading(Boolean bool) {
        this.loading = bool;
        synchronized (this) {
            // Bit 1 makes the next executeBindings update the progress bar's visibility.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
}
