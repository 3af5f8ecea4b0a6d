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

/**
 * Dashboard views: four pie charts, a list, title and summary texts, an empty text, a footer and a
 * button. sellerProfile and viewModel stay null until assigned.
 */
abstract public class SellerDashboardBinding extends ViewDataBinding {
    public final PieChart orderChart;
    public final AppCompatTextView title;
    public final PieChart salesChart;
    public final RecyclerView list;
    public final PieChart revenueChart;
    public final NestedScrollView scrollView;
    public final AppCompatTextView summary;
    public final LinearLayoutCompat container;
    public final AppCompatTextView emptyText;
    public final LinearLayoutCompat footer;
    public final PieChart chart;
    public final Button button;
    public SellerProfileData sellerProfile;
    public StoreReviewFragmentHolder viewModel;


    /**
     * The four PieChart arguments are assigned by position: pieChart to orderChart, pieChart2 to
     * salesChart, pieChart3 to revenueChart and pieChart4 to chart. Because they share one type,
     * swapping arguments swaps charts without any error.
     */
    public SellerDashboardBinding(Object bindingComponent, View view, int n, PieChart pieChart, AppCompatTextView appCompatTextView,
            PieChart pieChart2, RecyclerView recyclerView, PieChart pieChart3,
            NestedScrollView nestedScrollView, AppCompatTextView appCompatTextView2,
            LinearLayoutCompat linearLayoutCompat, AppCompatTextView appCompatTextView3, LinearLayoutCompat linearLayoutCompat2,
            PieChart pieChart4, Button button
    ) {
        super(bindingComponent, view, n);
        this.orderChart = pieChart;
        this.title = appCompatTextView;
        this.salesChart = pieChart2;
        this.list = recyclerView;
        this.revenueChart = pieChart3;
        this.scrollView = nestedScrollView;
        this.summary = appCompatTextView2;
        this.container = linearLayoutCompat;
        this.emptyText = appCompatTextView3;
        this.footer = linearLayoutCompat2;
        this.chart = pieChart4;
        this.button = button;
    }
    abstract public void setSellerProfile(SellerProfileData sellerProfile);
    abstract public void setViewModel(StoreReviewFragmentHolder storeReviewFragmentHolder);
}
