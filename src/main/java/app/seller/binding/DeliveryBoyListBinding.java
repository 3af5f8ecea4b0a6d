/*
 * Abstract data-binding base for a delivery-boy list layout. It keeps the container, the list and
 * the empty-text view, and holds the list data, view model and loading flag that a subclass fills
 * through setViewModel and setLoading.
 */
package app.seller.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.cyberen.deliveryboy.models.GetDeliveryBoyListResponseData;

import app.deliveryboy.assign.FragmentHolder;

abstract public class DeliveryBoyListBinding extends ViewDataBinding {
    public final LinearLayoutCompat container;
    public final RecyclerView list;
    public final AppCompatTextView emptyText;
    /**
     * Public and without a setter here, so callers assign it directly, and nothing in this class
     * requests a rebind when it changes.
     */
    public GetDeliveryBoyListResponseData listData;
    protected FragmentHolder mViewModel;
    protected Boolean mLoading;

    public DeliveryBoyListBinding(Object bindingComponent, View view, int n, LinearLayoutCompat linearLayoutCompat,
            RecyclerView recyclerView
            , AppCompatTextView appCompatTextView, RelativeLayout relativeLayout
    ) {
        // The RelativeLayout argument is accepted but not kept in any field.
        super(bindingComponent, view, n);
        this.container = linearLayoutCompat;
        this.list = recyclerView;
        this.emptyText = appCompatTextView;
    }
    public FragmentHolder getViewModel() {
        return mViewModel;
    }

    public Boolean getLoading() {
        return mLoading;
    }

    abstract public void setViewModel(FragmentHolder viewModel);

	abstract public void setLoading(Boolean loading);
}
