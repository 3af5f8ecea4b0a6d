/*
 * Abstract data-binding base for search-result layouts. It keeps the result list, search card and
 * search view, plus loading and empty flags that subclasses store in their setters and read in
 * executeBindings.
 */
package app.seller.binding;

import android.view.View;
import android.widget.SearchView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

abstract public class SearchResultsBinding extends ViewDataBinding {
    public final RecyclerView resultList;
    public final MaterialCardView searchCard;
    public final SearchView searchView;
    public Boolean loading;
    public Boolean empty;

    public SearchResultsBinding(Object bindingComponent, View view, int n,
            LottieAnimationView lottieAnimationView, RecyclerView recyclerView,
            MaterialCardView materialCardView, SearchView searchView) {
        // The LottieAnimationView argument is not stored in any field.
        super(bindingComponent, view, n);
        this.resultList = recyclerView;
        this.searchCard = materialCardView;
        this.searchView = searchView;
    }

    abstract public void setLoading(Boolean loading);
    abstract public void setEmpty(Boolean empty);
}
