/*
 * Shows a seller's return, shipping and privacy policy texts through a data-bound layout:
 * onCreateView inflates the binding, and onActivityCreated runs later and fills it from the
 * fragment arguments.
 */
package app.seller.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.seller.binding.PolicyBinding
import app.seller.ui2.StorePolicyLauncher
import app.ui.fragments.BaseListFragment
import com.asiantrade.android.R

class SellerProfileMoreMenuFragment : BaseListFragment() {
    /**
     * Assigned in onCreateView, so reading it any earlier throws.
     */
    private lateinit var contentBinding: PolicyBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        contentBinding.policyHandler = StorePolicyLauncher(this)
        // Each policy is null when the arguments or its key are absent.
        contentBinding.returnPolicy = arguments?.getString("return_policy")
        contentBinding.shippingPolicy = arguments?.getString("shipping_policy")
        contentBinding.privacyPolicy = arguments?.getString("privacy_policy")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        contentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_seller_profile_more_menu, container, false)
        return contentBinding.root
    }
}
