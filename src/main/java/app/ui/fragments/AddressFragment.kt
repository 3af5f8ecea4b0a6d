/*
 * Lists the addresses of a CheckoutAddressInfoResponseModel and writes the tapped one back into
 * that same object. newInstance stores the model in a field before the fragment is added.
 * onActivityCreated builds the adapter from the model's address list, or leaves the screen if the
 * field was never set. onAddressSelected updates the model, pushes it into the shipping step's
 * binding so that screen redraws, and pops this fragment off the back stack.
 */
package app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.LayoutIds
import app.databinding3.AddressListBinding
import com.lorvilia.mobikul.models.checkout.BillingShippingAddress
import com.lorvilia.mobikul.models.checkout.CheckoutAddressInfoResponseModel

/**
 * The customer's addresses for the checkout's shipping step (opened by AddressFragmentNavigator
 * with the step's address info). Tapping one makes it the selected address of that info, redraws
 * the shipping step and goes back to it.
 */
class AddressFragment : Fragment() {

    lateinit var mContentViewBinding: AddressListBinding

    /**
     * Held only in memory, not in the arguments Bundle, so it is absent when the system recreates
     * the fragment.
     */
    lateinit var addressInfo: CheckoutAddressInfoResponseModel

    companion object {
        fun newInstance(addressInfo: CheckoutAddressInfoResponseModel): AddressFragment {
            val fragment = AddressFragment()
            fragment.addressInfo = addressInfo
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mContentViewBinding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_address_list, container, false)
        return mContentViewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (!::addressInfo.isInitialized) {
            // Restored by the system without the shipping step's data: nothing to choose from.
            fragmentManager?.popBackStack()
            return
        }
        mContentViewBinding.addressList.layoutManager = LinearLayoutManager(context)
        // A null address list gives an empty adapter.
        mContentViewBinding.addressList.adapter = AddressAdapter(addressInfo.addressData ?: ArrayList())
    }

    fun onAddressSelected(address: BillingShippingAddress) {
        addressInfo.selectedAddressData = address
        // The shipping step is the first BaseFragment2 among the activity's fragments; if none is
        // found, only the model changes.
        val shippingStep = activity?.supportFragmentManager?.fragments?.firstOrNull { it is BaseFragment2 } as BaseFragment2?
        shippingStep?.mContentViewBinding?.setAddressInfo(addressInfo)
        fragmentManager?.popBackStack()
    }

    inner class AddressAdapter(private val addresses: ArrayList<BillingShippingAddress>) : RecyclerView.Adapter<AddressAdapter.AddressViewHolder>() {

        inner class AddressViewHolder(val addressView: AppCompatTextView) : RecyclerView.ViewHolder(addressView)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
            val addressView = AppCompatTextView(parent.context)
            addressView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            /**
             * 16 dp converted to pixels and truncated toward zero: density 3.0 gives 48.
             */
            val padding = (16 * parent.resources.displayMetrics.density).toInt()
            addressView.setPadding(padding, padding, padding, padding)
            return AddressViewHolder(addressView)
        }

        override fun getItemCount(): Int = addresses.size

        override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
            val address = addresses[position]
            holder.addressView.text = address.value
            // The row is marked by comparing ids, so the highlight follows the model's selected
            // address and not the object last tapped.
            holder.addressView.isSelected = address.id == addressInfo.selectedAddressData?.id
            // The click passes the bound address object itself, so the selection keeps all of its
            // fields and not only the id.
            holder.addressView.setOnClickListener { onAddressSelected(address) }
        }
    }
}
