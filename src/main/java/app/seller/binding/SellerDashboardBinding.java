/*
 * Abstract data-binding base for a seller review dashboard that keeps twelve views: four pie
 * charts, a reviews list, a scroll view, a login text, two toggle texts, two information panels
 * and a write-review button. It also holds the seller profile and a StoreReviewFragmentHolder.
 * Subclasses set these through setSellerProfile and setViewModel, and the two getters return them.
 */
package app.seller.binding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.lorvilia.cyberen.models.seller.SellerProfileData;

import app.seller.ui2.StoreReviewFragmentHolder;

abstract public class SellerDashboardBinding extends ViewDataBinding {
    public final PieChart emptyPieChart;
    public final AppCompatTextView loginView;
    public final PieChart qualityReviewPieChart;
    public final RecyclerView reviewsRecyclerView;
    public final PieChart reviewPieChart;
    public final NestedScrollView scrollView;
    public final AppCompatTextView reviewsToggle;
    public final LinearLayoutCompat sellerReviewsInformation;
    public final AppCompatTextView storeRatingToggle;
    public final LinearLayoutCompat storeRatingInformation;
    public final PieChart valueReviewPieChart;
    public final Button writeReviewButton;
    protected SellerProfileData sellerProfile;
    protected StoreReviewFragmentHolder sellerProfileHolder;


    /**
     * The four PieChart arguments are assigned by position: pieChart to emptyPieChart, pieChart2 to
     * qualityReviewPieChart, pieChart3 to reviewPieChart and pieChart4 to chart. Because they share one type,
     * swapping arguments swaps charts without any error.
     */
    public SellerDashboardBinding(Object bindingComponent, View view, int n, PieChart pieChart, AppCompatTextView appCompatTextView,
            PieChart pieChart2, RecyclerView recyclerView, PieChart pieChart3,
            NestedScrollView nestedScrollView, AppCompatTextView appCompatTextView2,
            LinearLayoutCompat linearLayoutCompat, AppCompatTextView appCompatTextView3, LinearLayoutCompat linearLayoutCompat2,
            PieChart pieChart4, Button button
    ) {
        super(bindingComponent, view, n);
        this.emptyPieChart = pieChart;
        // The three AppCompatTextView arguments go, in order, to loginView, reviewsToggle and
        // storeRatingToggle. The two LinearLayoutCompat arguments go to sellerReviewsInformation
        // and then storeRatingInformation. As with the charts, swapping two of these still
        // compiles and binds the wrong view.
        this.loginView = appCompatTextView;
        this.qualityReviewPieChart = pieChart2;
        this.reviewsRecyclerView = recyclerView;
        this.reviewPieChart = pieChart3;
        this.scrollView = nestedScrollView;
        this.reviewsToggle = appCompatTextView2;
        this.sellerReviewsInformation = linearLayoutCompat;
        this.storeRatingToggle = appCompatTextView3;
        this.storeRatingInformation = linearLayoutCompat2;
        // The fourth PieChart argument, the one after storeRatingInformation, becomes
        // valueReviewPieChart.
        this.valueReviewPieChart = pieChart4;
        this.writeReviewButton = button;
    }
    public SellerProfileData getSellerProfile() {
        return sellerProfile;
    }

    /**
     * Returns sellerProfileHolder, which is null until a subclass stores one.
     */
    public StoreReviewFragmentHolder getViewModel() {
        return sellerProfileHolder;
    }

    abstract public void setSellerProfile(SellerProfileData sellerProfile);
    abstract public void setViewModel(StoreReviewFragmentHolder storeReviewFragmentHolder);
}
