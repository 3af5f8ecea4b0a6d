/*
 * Loads the address form from the server for addressId, binds it as the presenter, and fills the
 * country spinner, preselecting the saved country. Results for request 1013 (location settings)
 * and 1015 (permission) call customer.onClickLocate again. A LocationManager fix, or an address
 * returned under request 1014, goes through fillAddress, which edits the bound AddressForm in
 * place and rebinds it. Location updates are removed on the first fix and again in onDestroy.
 */
package com.lorvilia.mobikul.activities

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.databinding2.LayoutIds
import app.databinding2.StringResources
import app.databinding3.ActivityAddEditAddressBinding
import app.dialog.SessionUtils
import app.listeners.CountrySelectListener
import app.network.ResponseObserver
import app.network.RetrofitClient
import app.ui.actions.CustomerModel
import app.user.form.AddressForm
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale

/**
 * Form for a new address or an edited one (extras addressId, "" for a new one, and addressCount).
 * The country spinner fills the state spinner through CountrySelectListener. The form can be filled
 * from the current location (CustomerModel): from location updates, or from the address picker.
 */
class AddEditAddressActivity : BaseActivity(), LocationListener {
    lateinit var contentViewBinding: ActivityAddEditAddressBinding
    /**
     * An empty string means a new address; the value is also passed unchanged to
     * getAddressFormData.
     */
    var addressId = ""
    var addressCount = 0
    /** Set while a saved free-text region is restored, so the country listener keeps it. */
    var regionSet = false
    /**
     * Nullable because the system service lookup may return null; every use goes through a safe
     * call.
     */
    var locationManager: LocationManager? = null
    lateinit var customer: CustomerModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentViewBinding = DataBindingUtil.setContentView(this, LayoutIds.activity_add_edit_address)
        addressId = intent.getStringExtra("addressId") ?: ""
        addressCount = intent.getIntExtra("addressCount", 0)
        supportActionBar?.title = getString(if (addressId.isEmpty()) StringResources.activity_title_add_address else StringResources.activity_title_edit_address)
        locationManager = getSystemService(LOCATION_SERVICE) as LocationManager?
        customer = CustomerModel(this)
        contentViewBinding.setCustomer(customer)
        loadAddressForm()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1013 && resultCode == Activity.RESULT_OK) {
            // Location was switched on through the settings resolution.
            customer.onClickLocate()
        } else if (requestCode == 1014) {
            // The loading flag is cleared whatever the picker returned, including a cancel.
            contentViewBinding.setLoadingFlag(false)
            val address = data?.getParcelableExtra<Address>("address")
            if (resultCode == Activity.RESULT_OK && address != null) {
                fillAddress(address)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Retries if any of the requested permissions was granted, even when others were denied.
        if (requestCode == 1015 && grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
            customer.onClickLocate()
        }
    }

    override fun onDestroy() {
        // Stops updates so the listener does not outlive the activity.
        locationManager?.removeUpdates(this)
        super.onDestroy()
    }

    override fun onLocationChanged(location: Location) {
        // Only the first fix is used, because updates stop before geocoding starts.
        locationManager?.removeUpdates(this)
        contentViewBinding.setLoadingFlag(false)
        try {
            // Asks the Geocoder for one result; a null or empty list leaves the form unchanged,
            // and exceptions such as IOException when the service is unavailable are only logged.
            Geocoder(this, Locale.getDefault()).getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()?.let { fillAddress(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Writes the street, city and postcode of a located address into the form. */
    private fun fillAddress(address: Address) {
        // Without a bound form, for example before loadAddressForm succeeds, the located address
        // is dropped.
        val form = contentViewBinding.presenter ?: return
        // The first formatted address line is preferred over the thoroughfare. The street is
        // replaced only when non-empty, while city and postcode are always overwritten, even with
        // null.
        val street = address.getAddressLine(0) ?: address.thoroughfare
        if (!street.isNullOrEmpty()) {
            form.addressData.street = arrayListOf(street)
        }
        form.addressData.city = address.locality ?: address.subAdminArea
        form.addressData.postcode = address.postalCode
        // Setting the same form again and executing pending bindings pushes the changed fields to
        // the views immediately.
        contentViewBinding.setPresenter(form)
        contentViewBinding.executePendingBindings()
    }

    fun loadAddressForm() {
        contentViewBinding.setLoadingFlag(true)
        RetrofitClient.getRetrofit().create(ApiDetails::class.java)
                .getAddressFormData(SessionUtils.getStoreId(this), SessionUtils.getCustomerToken(this), addressId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseObserver<AddressForm>(this, false) {
                    override fun onNext(model: AddressForm) {
                        super.onNext(model)
                        contentViewBinding.setLoadingFlag(false)
                        if (model.success) {
                            // regionSet is true when the saved address already has a region.
                            regionSet = !model.addressData.region.isNullOrEmpty()
                            contentViewBinding.setPresenter(model)
                            val countryNames = ArrayList<String>()
                            // selected stays 0 when no country matches, so the first country is
                            // shown; for example, ids [IN, US] with a saved US give 1.
                            var selected = 0
                            model.countryData.forEachIndexed { index, country ->
                                countryNames.add(country.name ?: "")
                                if (country.country_id == model.addressData.country_id) selected = index
                            }
                            contentViewBinding.countrySpinner!!.adapter = ArrayAdapter(this@AddEditAddressActivity, LayoutIds.custom_spinner_item, countryNames)
                            // The listener is attached before setSelection, so it also sees the
                            // preselected country.
                            contentViewBinding.countrySpinner!!.onItemSelectedListener = CountrySelectListener(this@AddEditAddressActivity)
                            contentViewBinding.countrySpinner!!.setSelection(selected)
                        } else {
                            showToast(model.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        contentViewBinding.setLoadingFlag(false)
                        // Network or parsing errors show a generic text after the loading flag is
                        // cleared.
                        showToast(getString(StringResources.something_went_wrong))
                    }
                })
    }

    private fun showToast(message: String) {
        // An empty message shows nothing; any earlier toast is cancelled first.
        if (message.isNotEmpty()) {
            mToast?.cancel()
            mToast = Toast.makeText(this, message, Toast.LENGTH_LONG)
            mToast!!.show()
        }
    }
}
