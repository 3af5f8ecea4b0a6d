/*
 * Shows a bottom-sheet filter for the customer list, prefilled with the name, email, contact,
 * address and gender position kept by the hosting CustomerListActivity. The views are inflated and
 * bound in onCreateView. The gender spinner is filled in onViewCreated, after the binding exists.
 * The binding gets a ServiceHolder wrapping this fragment as its fragment context.
 */
package app.seller.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import app.ui.fragments.BaseBottomSheetDialog
import app.seller.binding.CustomerDetailBindingBase
import app.seller.ui2.ServiceHolder
import com.asiantrade.android.R
import com.lorvilia.cyberen.activities.CustomerListActivity

class CustomerFilterFragment : BaseBottomSheetDialog() {

    lateinit var contentBinding: CustomerDetailBindingBase
    var listener: FilterListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        contentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_customer_list_filter, container, false)
        // Each cast assumes the host is a CustomerListActivity, and any other host throws
        // ClassCastException.
        contentBinding.name = (context as CustomerListActivity).customerName
        contentBinding.email = (context as CustomerListActivity).customerEmail
        contentBinding.contact = (context as CustomerListActivity).customerContact
        contentBinding.address = (context as CustomerListActivity).customerAddress
        contentBinding.fragmentContext = ServiceHolder(this)
        return contentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val genderArray = resources.getStringArray(R.array.gender)
        contentBinding.quoteStatusSpinner.adapter = ArrayAdapter<String>(requireContext(), R.layout.custom_spinner_item, genderArray)
        // With no saved gender position, the spinner starts at the first entry of the gender
        // array.
        contentBinding.quoteStatusSpinner.setSelection((context as CustomerListActivity).genderPosition ?: 0)
    }

    override fun releaseResources() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface FilterListener {
        fun onApply()
    }
}
