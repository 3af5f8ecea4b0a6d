/*
 * Holds the report form's views: name, email and reason inputs with their layouts, a reason radio
 * group, a divider and the container. It also holds four bindable values: a submit-enabled flag, a
 * report id, the ReportData and the ReportPresenter. The getters return the stored values as they
 * are, and the setters are abstract, so the concrete subclass decides how each value is stored and
 * how it reaches the form's views.
 */
package app.seller.binding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.seller.ui2.ReportPresenter;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvilia.cyberen.models.sellerinfo.ReportData;

public abstract class SellerReportBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final TextInputEditText reasonInput;
    @NonNull
    public final TextInputLayout reasonLayout;
    @NonNull
    public final RadioGroup reasonGroup;
    @NonNull
    public final View divider;
    @NonNull
    public final TextInputEditText nameInput;
    @NonNull
    public final TextInputLayout nameLayout;
    @NonNull
    public final RelativeLayout container;
    /**
     * Boxed Boolean and Integer, so both may be null. A null submit flag is distinct from false,
     * and a null id is distinct from any number.
     */
    @Bindable
    protected Boolean submitEnabled;
    @Bindable
    protected Integer reportId;
    @Bindable
    protected ReportData report;
    /**
     * Protected, so code outside the package reads it through getViewModel and replaces it through
     * setViewModel.
     */
    @Bindable
    protected ReportPresenter viewModel;

    public SellerReportBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayoutCompat body, TextInputEditText emailInput, TextInputLayout emailLayout, TextInputEditText reasonInput
            , TextInputLayout reasonLayout, RadioGroup reasonGroup, View divider, NestedScrollView scrollView
            , TextInputEditText nameInput, TextInputLayout nameLayout, RelativeLayout container
            , MaterialCardView submitCard) {
        // The superclass keeps the binding component, the root view and the count of observable
        // slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.reasonInput = reasonInput;
        this.reasonLayout = reasonLayout;
        this.reasonGroup = reasonGroup;
        this.divider = divider;
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.container = container;
    }

    /**
     * Returns the field directly, with no default applied, so the result is null if nothing has
     * been stored.
     */
    public Boolean getSubmitEnabled() {
        return submitEnabled;
    }

    public ReportData getReport() {
        return report;
    }

    public Integer getReportId() {
        return reportId;
    }

    public ReportPresenter getViewModel() {
        return viewModel;
    }

    /**
     * Each of the four setters accepts null, in line with the reference types of the fields.
     */
    public abstract void setSubmitEnabled(@Nullable Boolean submitEnabled);

    public abstract void setReport(@Nullable ReportData report);

    public abstract void setReportId(@Nullable Integer reportId);

    public abstract void setViewModel(@Nullable ReportPresenter viewModel);
}
