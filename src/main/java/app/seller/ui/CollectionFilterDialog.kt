/*
 * Shows a dialog whose view is inflated through data binding from the seller add-product
 * collection filter layout. The binding is kept in mBinding, which is only initialised once
 * onCreateView has run, so nothing may read it before then.
 */
package app.seller.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.asiantrade.android.R
import app.seller.binding.BaseBinding

class CollectionFilterDialog : DialogFragment() {
    lateinit var mBinding: BaseBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_fragment_seller_add_product_collection_filter, container, false
        )
        return mBinding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


}
