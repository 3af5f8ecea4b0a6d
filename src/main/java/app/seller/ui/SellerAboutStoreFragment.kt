/*
 * Puts the shop description from the arguments on a data-bound layout. onCreateView inflates the
 * layout and keeps the binding. onActivityCreated, which runs after it, sets the description, and
 * a missing argument leaves it null.
 */
package app.seller.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.seller.binding.ProductDescriptionBinding
import app.ui.fragments.BaseListFragment
import com.asiantrade.android.R

/**
 * About-store tab of the seller profile: the shop's description (argument "description", HTML).
 */
class SellerAboutStoreFragment : BaseListFragment() {
    /**
     * lateinit: it is read only after onCreateView has assigned it.
     */
    private lateinit var contentBinding: ProductDescriptionBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        contentBinding.description = arguments?.getString("description")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        contentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_seller_profile_about_store, container, false)
        return contentBinding.root
    }
}
