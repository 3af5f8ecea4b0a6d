/*
 * Shows the signed-in customer's saved addresses as a plain list of text rows, and reloads them
 * after an edit. onActivityCreated connects the RecyclerView to the inner adapter and starts
 * loadAddresses. The response refills the fragment's addresses list, which the adapter reads
 * directly, and then tells the adapter to redraw. A row tap hands the address id to
 * AddressNavigator. When the opened screen answers request 1008 with RESULT_OK, onActivityResult
 * runs the same load again.
 */
package app.ui.fragments

import android.app.Activity
import android.content.Intent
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
import app.databinding3.FragmentDashboardAddressesBinding
import app.dialog.SessionUtils
import app.network.ResponseObserver
import app.network.RetrofitClient
import app.ui.actions.AddressNavigator
import com.lorvilia.mobikul.models.user.AddressBookResponseModel
import com.lorvilia.mobikul.models.user.AddressData
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The customer's addresses on the dashboard, loaded from the server. Tapping one edits it in
 * AddEditAddressActivity through AddressNavigator; a saved address (request 1008) reloads them.
 */
class AddressBookFragment : Fragment() {

    /**
     * Set in onCreateView, and every later method expects it to exist, so none of them may run
     * before the view is created.
     */
    lateinit var mContentViewBinding: FragmentDashboardAddressesBinding

    /**
     * The only list behind the adapter. It is changed only in onNext, on the main thread, and the
     * adapter is notified right after.
     */
    private val addresses = ArrayList<AddressData>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mContentViewBinding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_dashboard_addresses, container, false)
        return mContentViewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mContentViewBinding.addressesRv.layoutManager = LinearLayoutManager(context)
        mContentViewBinding.addressesRv.adapter = AddressAdapter()
        // With nested scrolling off, the list scrolls with an enclosing scrolling container rather
        // than on its own.
        mContentViewBinding.addressesRv.isNestedScrollingEnabled = false
        loadAddresses()
    }

    fun loadAddresses() {
        val context = context!!
        RetrofitClient.getRetrofit().create(ApiDetails::class.java)
            .getAddressBookData(SessionUtils.getStoreId(context), SessionUtils.getCustomerToken(context))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<AddressBookResponseModel>(context, true) {
                override fun onNext(model: AddressBookResponseModel) {
                    super.onNext(model)
                    // The answer can arrive after the fragment has left its activity, when the
                    // binding must not be touched. An unsuccessful answer leaves the previous list
                    // shown.
                    if (!isAdded || !model.success) return
                    addresses.clear()
                    addresses.addAll(model.addressList)
                    mContentViewBinding.setData(model)
                    mContentViewBinding.addressesRv.adapter?.notifyDataSetChanged()
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1008 && resultCode == Activity.RESULT_OK) {
            loadAddresses()
        }
    }

    inner class AddressAdapter : RecyclerView.Adapter<AddressAdapter.AddressViewHolder>() {

        inner class AddressViewHolder(val addressView: AppCompatTextView) : RecyclerView.ViewHolder(addressView)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
            val addressView = AppCompatTextView(parent.context)
            addressView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            /**
             * 16 dp converted to pixels and truncated: at density 2.75 this is 44, at 1.5 it is
             * 24.
             */
            val padding = (16 * parent.resources.displayMetrics.density).toInt()
            addressView.setPadding(padding, padding, padding, padding)
            return AddressViewHolder(addressView)
        }

        override fun getItemCount(): Int = addresses.size

        override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
            val address = addresses[position]
            holder.addressView.text = address.value
            // An address with a null id is passed on as the string "0".
            holder.addressView.setOnClickListener { AddressNavigator(this@AddressBookFragment).openEditAddress(address.id ?: "0") }
        }
    }
}
