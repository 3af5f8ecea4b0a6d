/*
 * Binds one seller review row to a SellerReviewList: four text views and three rating bars.
 * setData stores the review and marks bit 1, and invalidateAll marks bit 2. executeBindings,
 * called later by the base class, copies all seven values when either bit is set and the review is
 * non-null. Nothing is observed, so the row changes only through setData or a full rebind.
 */
package app.seller.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.asiantrade.android.R;
import com.lorvilia.cyberen.models.seller.SellerReviewList;

/**
 * One review of a seller: reviewer, date, summary, text and the price, value and quality ratings.
 */
public class ItemSellerFeedbackBinding extends SellerReviewItemBinding {

    /**
     * Left empty, so the eight tagged views are all that mapBindings collects.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
    }

    public final LinearLayoutCompat rootLayout;
    public final AppCompatTextView nameText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView summaryText;
    public final AppCompatTextView descriptionText;
    public final RatingBar priceRatingBar;
    public final RatingBar valueRatingBar;
    public final RatingBar qualityRatingBar;
    // one bit per variable in declaration order, then 2 for a full rebind
    public long mDirtyFlags = -1L;

    public ItemSellerFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        // Returns the eight views in tag order, matching the casts at indexes 0 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ItemSellerFeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this row registers no observable.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (AppCompatTextView) bindings[1];
        this.nameText.setTag(null);
        this.dateText = (AppCompatTextView) bindings[2];
        this.dateText.setTag(null);
        this.summaryText = (AppCompatTextView) bindings[3];
        this.summaryText.setTag(null);
        this.descriptionText = (AppCompatTextView) bindings[4];
        this.descriptionText.setTag(null);
        this.priceRatingBar = (RatingBar) bindings[5];
        this.priceRatingBar.setTag(null);
        this.valueRatingBar = (RatingBar) bindings[6];
        this.valueRatingBar.setTag(null);
        this.qualityRatingBar = (RatingBar) bindings[7];
        this.qualityRatingBar.setTag(null);
        // Tags the root so a later lookup returns this binding instead of binding again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The first pass runs with the full-rebind bit so every view is filled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since nothing is registered to report field changes.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 14 is the review; any other id returns false.
        if (variableId == 14) {
            setData((SellerReviewList) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(SellerReviewList data) {
        // Stored without registration, so later edits to the review show only after another
        // setData.
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SellerReviewList data = this.mData;
        // Runs on bit 1 or 2; a null review leaves the texts and ratings from the previous bind.
        if ((dirtyFlags & (1L | 2L)) != 0 && data != null) {
            TextViewBindingAdapter.setText(nameText, data.getName());
            TextViewBindingAdapter.setText(dateText, data.getDate());
            TextViewBindingAdapter.setText(summaryText, data.getSummary());
            TextViewBindingAdapter.setText(descriptionText, data.getDescription());
            // Ratings are set directly on the bars rather than through a binding adapter, so each
            // bind writes them even when the value did not change.
            priceRatingBar.setRating(data.getPriceRating());
            valueRatingBar.setRating(data.getValueRating());
            qualityRatingBar.setRating(data.getQualityRating());
        }
    }
}
