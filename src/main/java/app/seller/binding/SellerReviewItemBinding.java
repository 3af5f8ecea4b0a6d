/*
 * Holds one data-bound variable, a SellerReviewList; getData reads mData back, which is null until
 * something assigns it.
 */
package app.seller.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorvilia.cyberen.models.seller.SellerReviewList;

/**
 * One review of a seller.
 */
public abstract class SellerReviewItemBinding extends ViewDataBinding {

    protected SellerReviewList mData;

    public SellerReviewItemBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public SellerReviewList getData() {
        return mData;
    }

    public abstract void setData(SellerReviewList data);
}
