/*
 * Binds a report form to a ReportData, a report id, a submit-enabled flag and a ReportPresenter.
 * The form has a title, name, email and reason inputs, a reason panel and a progress bar. Setters
 * OR a bit into dirtyFlags and request a rebind, and executeBindings takes and clears the bits
 * under the lock, then redoes only the blocks whose masks they hit. The three text inputs are
 * two-way: executeBindings writes the report's values into them, and the inverse listeners write
 * typed text back into the report. Button clicks reach onItemClick by index and go to the
 * presenter, or do nothing when there is none.
 */
package app.seller.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvilia.cyberen.models.sellerinfo.ReportData;

import app.dialog.AppUtils;
import app.dialog.BindingAdapters;
import app.dialog.SessionUtils;
import app.seller.ui2.ReportPresenter;
import app.ui.click.IndexedClickListener;

public class ReportFlagBinding extends SellerReportBinding implements IndexedClickListener.ItemClickCallback {

    /**
     * Slots 13 to 18 are found by these view ids. The other slots, 0 to 12, are filled from the
     * layout when mapBindings runs with a size of 19.
     */
    public static final SparseIntArray viewIdIndices = new SparseIntArray();

    static {
        viewIdIndices.put(com.asiantrade.android.R.id.toolbar, 13);
        viewIdIndices.put(com.asiantrade.android.R.id.main_container, 14);
        viewIdIndices.put(com.asiantrade.android.R.id.flag_rg, 15);
        viewIdIndices.put(com.asiantrade.android.R.id.flag_reason_til, 16);
        viewIdIndices.put(com.asiantrade.android.R.id.keyboard_height_layout, 17);
        viewIdIndices.put(com.asiantrade.android.R.id.btn_layout, 18);
    }

    /**
     * Copies emailInput's text into the report's email. Does nothing while report is null.
     */
    public androidx.databinding.InverseBindingListener emailListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Each change reads this.report at that moment, so after setReport the typed text goes
            // to the new report.
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ReportFlagBinding.this.emailInput);
            ReportData data = ReportFlagBinding.this.report;
            if ((data != null ? 1 : 0) != 0) {
                data.setEmail(text);
            }
        }
    };
    /**
     * Copies reasonInput's text into the report's flag message. Does nothing while report is null.
     */
    public androidx.databinding.InverseBindingListener flagMessageListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ReportFlagBinding.this.reasonInput);
            ReportData data = ReportFlagBinding.this.report;
            if ((data != null ? 1 : 0) != 0) {
                data.setFlagMessage(text);
            }
        }
    };
    /**
     * Copies nameInput's text into the report's name. Does nothing while report is null.
     */
    public androidx.databinding.InverseBindingListener nameListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ReportFlagBinding.this.nameInput);
            ReportData data = ReportFlagBinding.this.report;
            if ((data != null ? 1 : 0) != 0) {
                data.setName(text);
            }
        }
    };
    /**
     * Bit 1 is report set or its field 0 changed, 2 is submitEnabled, 4 is viewModel, 8 is
     * reportId, 16 is report field 28 and 32 is a full rebind. executeBindings tests the masks 34,
     * 49, 33, 32 and 40.
     */
    public long dirtyFlags;
    public final AppCompatImageView closeButton;
    public final AppCompatButton resetButton;
    public final AppCompatButton submitButton;
    public final ProgressBar progressBar;
    public final AppCompatTextView titleText;
    public final LinearLayout reasonContainer;
    public final AppCompatTextView reasonHintText;
    /**
     * These three click listeners are created once in the constructor and attached only on a
     * full-rebind pass.
     */
    public final View.OnClickListener submitClickListener;
    public final View.OnClickListener closeClickListener;
    public final View.OnClickListener resetClickListener;

    public ReportFlagBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, viewIdIndices));
    }

    // Takes the views mapped from the layout, indexed as in viewIdIndices.
    private ReportFlagBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed slots: the report, which setReport registers as slot 0.
        super(bindingComponent, root, 1,
                (LinearLayoutCompat)bindings[18], (TextInputEditText)bindings[6],
                (TextInputLayout)bindings[5], (TextInputEditText)bindings[9],
                (TextInputLayout)bindings[16], (RadioGroup)bindings[15], (View)bindings[17],
                (NestedScrollView)bindings[14], (TextInputEditText)bindings[4],
                (TextInputLayout)bindings[3], (RelativeLayout)bindings[0],
                (MaterialCardView)bindings[13]);
        // invalidateAll() below overwrites this with 32, so the first executeBindings() runs every block.
        this.dirtyFlags = -1L;
        this.emailInput.setTag(null);
        this.emailLayout.setTag(null);
        this.reasonInput.setTag(null);
        this.closeButton = (AppCompatImageView)bindings[1];
        this.closeButton.setTag(null);
        this.resetButton = (AppCompatButton)bindings[10];
        this.resetButton.setTag(null);
        this.submitButton = (AppCompatButton)bindings[11];
        this.submitButton.setTag(null);
        this.progressBar = (ProgressBar)bindings[12];
        this.progressBar.setTag(null);
        this.titleText = (AppCompatTextView)bindings[2];
        this.titleText.setTag(null);
        this.reasonContainer = (LinearLayout)bindings[7];
        this.reasonContainer.setTag(null);
        this.reasonHintText = (AppCompatTextView)bindings[8];
        this.reasonHintText.setTag(null);
        this.nameInput.setTag(null);
        this.nameLayout.setTag(null);
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The indices 3, 1 and 2 passed here are the ones onItemClick switches on: 1 is close, 2
        // is reset and 3 is submit.
        this.submitClickListener = new IndexedClickListener(this, 3);
        this.closeClickListener = new IndexedClickListener(this, 1);
        this.resetClickListener = new IndexedClickListener(this, 2);
        // Called last, after all view fields and listeners exist, because the first
        // executeBindings attaches the listeners and touches every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 alone passes every mask executeBindings() tests (34, 49, 33, 32, 40), so the whole form is
            // rebound.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is handled, which is the report registered by updateRegistration(0, report) in setReport.
        if (localFieldId != 0) {
            return false;
        }
        ReportData ReportData = (ReportData)object;
        // Field 0 sets bit 1 and marks the whole report dirty. Field 28 sets bit 16, which in executeBindings()
        // only refreshes the flag message. Any other field id returns false and sets nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
        } else {
            if (fieldId != 28) {
                return false;
            }
            synchronized (this) {
                dirtyFlags |= 16L;
            }
        }
        return true;
    }

    @Override
    public void setReport(ReportData report) {
        // updateRegistration moves observation to the new report, so its property changes reach
        // onFieldChange as slot 0.
        updateRegistration(0, report);
        this.report = report;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setReportId(Integer id) {
        this.reportId = id;
        // Bit 8 reruns only the title and hint block (mask 40).
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ReportPresenter presenter) {
        // Only bit 4 is set, and no mask in executeBindings includes 4, so no view changes.
        // onItemClick reads viewModel when a button is pressed instead.
        this.viewModel = presenter;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setSubmitEnabled(Boolean submitEnabled) {
        this.submitEnabled = submitEnabled;
        // Bit 2 reruns only the progress bar block (mask 34).
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        Boolean submitEnabled;
        String flagMessage;
        int reasonContainerVisibility;
        int progressBarVisibility;
        String email;
        String name;
        String title;
        String flagDescription;
        synchronized (this) {
            // A setter that runs after this swap adds its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        submitEnabled = this.submitEnabled;
        ReportData report = this.report;
        Integer reportId = this.reportId;
        progressBarVisibility = 0;
        reasonContainerVisibility = 0;
        // Mask 34 is submitEnabled (2) or a full rebind (32). Visibility 8 is View.GONE, so the
        // progress bar hides whenever ViewDataBinding.safeUnbox(submitEnabled) is false.
        if ((dirtyFlags & 34L) != 0L) {
            boolean enabled = ViewDataBinding.safeUnbox(submitEnabled);
            if ((dirtyFlags & 34L) != 0L) {
                if (enabled) {
                    dirtyFlags |= 32768;
                } else {
                    dirtyFlags |= 16384;
                }
            }
            if (!enabled) {
                progressBarVisibility = 8;
            }
        }
        // Mask 49 is report (1), report field 28 (16) or a full rebind (32). For example, a
        // field-28 change alone gives flags 16, so l below is 0. Email and name stay null and are
        // not applied, because mask 33 is not hit, while the flag message is read and set on
        // reasonInput.
        if ((dirtyFlags & 49L) != 0L) {
            long l = dirtyFlags & 33L;
            if (l != 0L) {
                boolean bShowReportReason;
                if (report != null) {
                    email = report.getEmail();
                    bShowReportReason = report.getShowReportReason();
                    name = report.getName();
                } else {
                    email = null;
                    bShowReportReason = false;
                    name = null;
                }
                if (l != 0L) {
                    if (bShowReportReason) {
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }
                // The reason container is GONE when report is null or getShowReportReason returns
                // false.
                if (!bShowReportReason) {
                    reasonContainerVisibility = 8;
                }
            } else {
                email = null;
                name = null;
            }
            if (report != null) {
                flagMessage = report.getFlagMessage();
            } else {
                flagMessage = null;
            }
        } else {
            flagMessage = null;
            name = null;
            email = null;
        }
        if ((dirtyFlags & 32L) != 0L) {
            if (SessionUtils.isLoggedIn(getRoot().getContext())) {
                dirtyFlags |= 8192;
            } else {
                dirtyFlags |= 4096;
            }
        }
        // Mask 40 is reportId (8) or a full rebind. A result of 1 from ViewDataBinding.safeUnbox(reportId)
        // picks the seller title and hint; any other value picks the product ones.
        if ((dirtyFlags & 40L) != 0L) {
            // A null reportId unboxes to 0, so it takes the product strings.
            int fourFlags = ViewDataBinding.safeUnbox(reportId);
            boolean bFourFlags = (fourFlags == 1);
            if ((dirtyFlags & 40L) != 0L) {
                if (bFourFlags) {
                    dirtyFlags |= 128;
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 64;
                    dirtyFlags |= 1024;
                }
            }
            title = this.titleText.getResources().getString(bFourFlags ? com.asiantrade.android.R.string.report_seller : com.asiantrade.android.R.string.report_product);
            if (bFourFlags) {
                flagDescription = this.reasonInput.getResources().getString(com.asiantrade.android.R.string.write_a_reason_to_flag_the_seller);
            } else {
                flagDescription = this.reasonInput.getResources().getString(com.asiantrade.android.R.string.write_a_reason_to_flag_this_product);
            }
        } else {
            flagDescription = null;
            title = null;
        }
        // Mask 33 excludes bit 16, so a field-28 change never overwrites the name or email being
        // typed.
        if ((dirtyFlags & 33L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, email);
            this.reasonContainer.setVisibility(reasonContainerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, name);
        }
        // This block runs only on a full rebind. It attaches the three text watchers and the three
        // click listeners, sets the fixed hint and label strings and the theme, and sets the
        // login-based layout visibilities. The login state is therefore read again only when
        // invalidateAll runs.
        if ((dirtyFlags & 32L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.emailListener);
            // The name and notes layouts are GONE when SessionUtils.isLoggedIn returns true.
            this.emailLayout.setVisibility(SessionUtils.isLoggedIn(getRoot().getContext()) ? 8 : 0);
            BindingAdapters.setHintText(this.emailLayout, this.emailLayout.getResources().getString(com.asiantrade.android.R.string.your_email_address));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.reasonInput, null, null, null, this.flagMessageListener);
            this.closeButton.setOnClickListener(this.closeClickListener);
            this.resetButton.setOnClickListener(this.resetClickListener);
            this.submitButton.setOnClickListener(this.submitClickListener);
            BindingAdapters.setLabelText(this.reasonHintText, this.reasonHintText.getResources().getString(com.asiantrade.android.R.string.choose_an_appropriate_reason_for_the_flag));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.nameListener);
            // nameLayout, like emailLayout, is GONE (8) for a logged-in session and VISIBLE (0)
            // otherwise.
            this.nameLayout.setVisibility(SessionUtils.isLoggedIn(getRoot().getContext()) ? 8 : 0);
            BindingAdapters.setHintText(this.nameLayout, this.nameLayout.getResources().getString(com.asiantrade.android.R.string.your_name));
            BindingAdapters.applyTheme(this.container, AppUtils.theme);
        }
        if ((dirtyFlags & 40L) != 0L) {
            this.reasonInput.setHint(flagDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 49L) != 0L) {
            // TextViewBindingAdapter.setText skips the view when the new text matches the current
            // text, so re-applying what the user typed leaves the field as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonInput, flagMessage);
        }
        if ((dirtyFlags & 34L) != 0L) {
            // Shown (0) only when submitEnabled is true; false or null hides it.
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }

    @Override
    public final void onItemClick(int i, View view) {
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    ReportPresenter presenter = this.viewModel;
                    if ((presenter != null ? 1 : 0) != 0) {
                        // Submit leaves all work to submitReport; nothing here reads the form.
                        presenter.submitReport();
                    }
                }
            } else {
                ReportPresenter presenter = this.viewModel;
                if ((presenter != null ? 1 : 0) != 0) {
                    // Reset clears the reason text through the fragment's own binding, then checks
                    // otherMethodRb. The text is cleared before the possible exception below.
                    presenter.getFragment().mContentViewBinding.reasonInput.setText("");
                    RadioButton radioButton = presenter.getFragment().getOtherMethodRb();
                    // A null otherMethodRb (lateinit, not yet set) ends in an exception.
                    if (radioButton == null) {
                        throw new kotlin.UninitializedPropertyAccessException("lateinit property otherMethodRb has not been initialized");
                    }
                    radioButton.setChecked(true);
                }
            }
        } else {
            ReportPresenter presenter = this.viewModel;
            if ((presenter != null ? 1 : 0) != 0) {
                // Close dismisses the presenter's fragment.
                presenter.getFragment().dismiss();
            }
        }
    }
}
