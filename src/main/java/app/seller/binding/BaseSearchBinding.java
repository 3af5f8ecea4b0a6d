/*
 * Base of the order filter sheet binding. A subclass constructor passes in nineteen views in a
 * fixed parameter order, and they are kept as public final fields for the screen code. The
 * increment id, the two date strings and the fragment callback live in protected fields. The
 * getters read those fields and leave the writing to the abstract setters.
 */
package app.seller.binding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.seller.ui2.ReportCallback;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Seller order filter sheet: order number, creation date range and order status, each in a
 * section that its arrow opens and closes.
 */
public abstract class BaseSearchBinding extends ViewDataBinding {

    public final Button searchButton;
    public final AppCompatTextView resetButton;
    public final TextInputEditText fromDateInput;
    public final TextInputLayout fromDateTil;
    public final LinearLayoutCompat layoutBtn;
    public final LinearLayoutCompat fromDateLayout;
    public final TextInputEditText orderEt;
    public final AppCompatSpinner orderStatusSpinner;
    public final TextInputLayout orderTil;
    public final AppCompatTextView creationDateArrow;
    public final LinearLayoutCompat productCreationDateInformation;
    public final AppCompatTextView productStatusArrow;
    public final LinearLayoutCompat productStatusInformation;
    public final NestedScrollView scrollView;
    public final AppCompatTextView productInfoArrow;
    public final LinearLayoutCompat searchProductInformation;
    public final Button submitButton;
    public final TextInputEditText toDateInput;
    public final TextInputLayout toDateTil;

    /**
     * All three search values are held as plain strings, and no parsing or date checking happens
     * here.
     */
    protected String mIncrementId;
    protected String mFromDate;
    protected String mToDate;
    /**
     * Typed as ReportCallback, although the accessors call it the fragment.
     */
    protected ReportCallback mFragment;

    /**
     * Views are passed by position, so two arguments of the same type, such as the two
     * TextInputEditText date inputs, can be swapped without a compile error and would then bind
     * the wrong view.
     */
    public BaseSearchBinding(Object component, View root, int localFieldCount,
            Button searchButton, AppCompatTextView resetButton, TextInputEditText fromDateInput,
            TextInputLayout fromDateTil, LinearLayoutCompat layoutBtn,
            LinearLayoutCompat fromDateLayout, TextInputEditText orderEt,
            AppCompatSpinner orderStatusSpinner, TextInputLayout orderTil,
            AppCompatTextView creationDateArrow, LinearLayoutCompat productCreationDateInformation,
            AppCompatTextView productStatusArrow, LinearLayoutCompat productStatusInformation,
            NestedScrollView scrollView, AppCompatTextView productInfoArrow,
            LinearLayoutCompat searchProductInformation, Button submitButton,
            TextInputEditText toDateInput, TextInputLayout toDateTil) {
        // localFieldCount goes to ViewDataBinding as the number of observable fields the concrete
        // binding tracks.
        super(component, root, localFieldCount);
        this.searchButton = searchButton;
        this.resetButton = resetButton;
        this.fromDateInput = fromDateInput;
        this.fromDateTil = fromDateTil;
        this.layoutBtn = layoutBtn;
        this.fromDateLayout = fromDateLayout;
        this.orderEt = orderEt;
        this.orderStatusSpinner = orderStatusSpinner;
        this.orderTil = orderTil;
        this.creationDateArrow = creationDateArrow;
        this.productCreationDateInformation = productCreationDateInformation;
        this.productStatusArrow = productStatusArrow;
        this.productStatusInformation = productStatusInformation;
        this.scrollView = scrollView;
        this.productInfoArrow = productInfoArrow;
        this.searchProductInformation = searchProductInformation;
        this.submitButton = submitButton;
        this.toDateInput = toDateInput;
        this.toDateTil = toDateTil;
    }

    /**
     * Returns whatever the last setIncrementId call stored, or null before any call.
     */
    public String getIncrementId() {
        return mIncrementId;
    }

    public String getFromDate() {
        return mFromDate;
    }

    public String getToDate() {
        return mToDate;
    }

    public ReportCallback getFragment() {
        return mFragment;
    }

    /**
     * Each setter is abstract; a getter here sees a new value only once the concrete setter writes
     * the matching protected field.
     */
    public abstract void setIncrementId(String incrementId);

    public abstract void setFromDate(String fromDate);

    public abstract void setToDate(String toDate);

    public abstract void setFragment(ReportCallback fragment);
}
