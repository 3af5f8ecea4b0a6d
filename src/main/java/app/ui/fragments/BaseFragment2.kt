/*
 * Drives the shipping step with two requests in a fixed order. loadAddressInfo fetches the address
 * info and, only when it carries no other error, binds it and then calls loadShippingMethods. The
 * shipping methods answer fills the bound methods and rebuilds the radio group. The radio group
 * writes the checked method's code into the bound address info. After the address form returns,
 * onActivityResult records the ids then shown, and the next address answer selects an address that
 * is not among them.
 */
package app.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding2.LayoutIds
import app.databinding3.CheckoutShippingBindingBase
import app.dialog.SessionUtils
import app.network.ResponseObserver
import app.network.RetrofitClient
import app.ui.actions.AddressFragmentNavigator
import androidx.appcompat.app.AlertDialog
import app.databinding2.AppStyles
import com.asiantrade.android.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.checkout.CheckoutAddressInfoResponseModel
import com.lorvilia.mobikul.models.checkout.ShippingMethodsModel
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The shipping step of the checkout: the customer's addresses and the shipping methods for the
 * cart, loaded from the server. A new address (request 1008) reloads both and becomes the chosen one.
 */
open class BaseFragment2 : Fragment() {

    lateinit var mContentViewBinding: CheckoutShippingBindingBase

    /** Ids of the addresses shown when the address form opened; the one it adds is then chosen. */
    private var knownAddressIds: List<String?>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mContentViewBinding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_shipping_info, container, false)
        return mContentViewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mContentViewBinding.setViewModel(AddressFragmentNavigator(this))
        loadAddressInfo()
    }

    fun loadAddressInfo() {
        val context = context!!
        RetrofitClient.getRetrofit().create(ApiDetails::class.java)
            .getCheckoutAddressInfo(SessionUtils.getStoreId(context), SessionUtils.getCustomerId(context), SessionUtils.getAccessToken(context))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ResponseObserver<CheckoutAddressInfoResponseModel>(context, true) {
                override fun onNext(addressInfo: CheckoutAddressInfoResponseModel) {
                    super.onNext(addressInfo)
                    if (!isAdded) return
                    // A non-empty otherError stops the step here, and neither the address info nor
                    // the shipping methods are bound.
                    if (!addressInfo.otherError.isNullOrEmpty()) {
                        showAddressError(addressInfo)
                        return
                    }
                    // Selects the last address whose id was not shown before. For example, known
                    // ids a and b with an answer of a, b and c make c the selected one. With no
                    // new id, the server's selection stays.
                    knownAddressIds?.let { known ->
                        addressInfo.addressData?.lastOrNull { it.id !in known }?.let { addressInfo.selectedAddressData = it }
                    }
                    // Cleared, so a later reload that the form did not start keeps the server's
                    // choice.
                    knownAddressIds = null
                    mContentViewBinding.setAddressInfo(addressInfo)
                    // Shipping methods are requested only after the address info is bound.
                    loadShippingMethods()
                }
            })
    }

    fun loadShippingMethods() {
        val context = context!!
        RetrofitClient.getRetrofit().create(ApiDetails::class.java)
            .getShippingMethods(SessionUtils.getStoreId(context), SessionUtils.getCustomerId(context), SessionUtils.getAccessToken(context))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ResponseObserver<ShippingMethodsModel>(context, true) {
                override fun onNext(shippingMethods: ShippingMethodsModel) {
                    super.onNext(shippingMethods)
                    if (!isAdded) return
                    mContentViewBinding.setShippingMethods(shippingMethods)
                    showShippingMethods(shippingMethods)
                }
            })
    }

    /**
     * One radio button per shipping method, tagged with its code; checking one makes it the
     * address info's selected method, which the proceed button hands on to the payment step.
     */
    private fun showShippingMethods(shippingMethods: ShippingMethodsModel) {
        val radioGroup = mContentViewBinding.shippingMethodRg
        // The old listener is removed first, so clearing and refilling the group reports no
        // changes.
        radioGroup.setOnCheckedChangeListener(null)
        radioGroup.removeAllViews()
        for (method in shippingMethods.shippingMethods) {
            val radioButton = RadioButton(context)
            // A unique id lets the listener find the checked button from checkedId.
            radioButton.id = View.generateViewId()
            radioButton.tag = method.code
            // A method with a price shows as its title and price separated by a space, for example
            // "Flat 5.00". A method without a price shows only its title.
            radioButton.text = if (method.price.isNullOrEmpty()) method.title else "${method.title} ${method.price}"
            radioGroup.addView(radioButton)
        }
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            val checked = group.findViewById<RadioButton>(checkedId)
            // A checked change with no button found stores an empty code, and a null address info
            // stores nothing.
            mContentViewBinding.addressInfo?.selectedShippingMethod = checked?.tag?.toString() ?: ""
        }
        val selected = shippingMethods.selectedShippingMethod
        if (!selected.isNullOrEmpty()) {
            // The button is checked after the listener is set, so the server's preselected method
            // is also written into the address info.
            radioGroup.findViewWithTag<RadioButton>(selected)?.isChecked = true
        }
    }

    private fun showAddressError(addressInfo: CheckoutAddressInfoResponseModel) {
        val activity = context as BaseActivity
        // If another dialog is already showing on the activity, that dialog stays and this error
        // is not shown.
        if (activity.mCustomDialog != null && activity.mCustomDialog!!.isShowing) {
            return
        }
        val builder = AlertDialog.Builder(activity, AppStyles.AlertDialogTheme)
        builder.setTitle(getString(R.string.error))
        builder.setMessage(addressInfo.message)
        // Not cancelable, so the only way out is the OK button and its listener.
        builder.setCancelable(false)
        builder.setPositiveButton(getString(R.string.ok), AddressErrorClickListener(this, addressInfo))
        activity.mCustomDialog = builder.create()
        activity.mCustomDialog?.show()
    }

    /** The cart cannot be checked out as it is: the checkout closes and the cart shows again. */
    fun handleOtherError() {
        activity?.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1008 && resultCode == Activity.RESULT_OK) {
            // With no address info bound, the list is empty and every address in the next answer
            // counts as new, so the last one is selected.
            knownAddressIds = mContentViewBinding.addressInfo?.addressData?.map { it.id } ?: emptyList()
            loadAddressInfo()
        }
    }
}
