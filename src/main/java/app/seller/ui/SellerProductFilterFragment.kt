/*
 * Fills the filter sheet with the list activity's current filter values. The name goes to
 * setProductName, the from and to dates go to setProductDescription and setProductPrice, and a
 * ProductFilterAdapterListener on this fragment goes to setProductModel. The status spinner is
 * filled from a string array and set to the activity's saved position.
 */
package app.seller.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import app.seller.binding.SellerProductFormBinding
import app.seller.ui2.ProductFilterAdapterListener
import app.ui.fragments.BaseBottomSheetDialog
import com.asiantrade.android.R
import com.lorvilia.cyberen.activities.SellerProductsListActivity

/**
 * Filter sheet of the seller's product list: name, a creation-date range and a status, prefilled from the
 * list. Apply (in the binding) writes them back to the list and calls listener.onApply().
 */
class SellerProductFilterFragment : BaseBottomSheetDialog() {

    lateinit var binding: SellerProductFormBinding
    /**
     * Null until it is assigned from outside.
     */
    var listener: OnApplyListener? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_seller_product_filter, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The host must be a SellerProductsListActivity; the cast throws otherwise.
        val activity = context as SellerProductsListActivity
        binding.setProductName(activity.productNameFilter)
        binding.setProductDescription(activity.fromDate)
        binding.setProductPrice(activity.toDate)
        binding.setProductModel(ProductFilterAdapterListener(this))
        // The entries come from a resource array, so the spinner's positions follow the array's
        // order.
        binding.productStatusSpinner.adapter = ArrayAdapter<String>(activity, R.layout.custom_spinner_item,
                resources.getStringArray(R.array.product_status_entries))
        // The saved position must be a valid index into product_status_entries.
        binding.productStatusSpinner.setSelection(activity.productStatusPosition)
    }

    override fun releaseResources() {
    }

    interface OnApplyListener {
        fun onApply()
    }
}
