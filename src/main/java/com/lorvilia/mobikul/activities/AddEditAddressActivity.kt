package com.lorvilia.mobikul.activities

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
import app.user.form.AddressForm
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Form for a new address or an edited one (extras addressId, "" for a new one, and addressCount).
 * The country spinner fills the state spinner through CountrySelectListener.
 */
class AddEditAddressActivity : BaseActivity() {
    lateinit var contentViewBinding: ActivityAddEditAddressBinding
    var addressId = ""
    var addressCount = 0
    /** Set while a saved free-text region is restored, so the country listener keeps it. */
    var regionSet = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentViewBinding = DataBindingUtil.setContentView(this, LayoutIds.activity_add_edit_address)
        addressId = intent.getStringExtra("addressId") ?: ""
        addressCount = intent.getIntExtra("addressCount", 0)
        supportActionBar?.title = getString(if (addressId.isEmpty()) StringResources.activity_title_add_address else StringResources.activity_title_edit_address)
        loadAddressForm()
    }

    fun loadAddressForm() {
        contentViewBinding.setLoading(true)
        RetrofitClient.getRetrofit().create(ApiDetails::class.java)
                .getAddressFormData(SessionUtils.getStoreId(this), SessionUtils.getCustomerToken(this), addressId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseObserver<AddressForm>(this, false) {
                    override fun onNext(model: AddressForm) {
                        super.onNext(model)
                        contentViewBinding.setLoading(false)
                        if (model.success) {
                            regionSet = model.addressData.region.isNotEmpty()
                            contentViewBinding.presenter = model
                            val countryNames = ArrayList<String>()
                            var selected = 0
                            model.countryData.forEachIndexed { index, country ->
                                countryNames.add(country.name)
                                if (country.country_id == model.addressData.country_id) selected = index
                            }
                            contentViewBinding.countrySpinner.adapter = ArrayAdapter(this@AddEditAddressActivity, LayoutIds.custom_spinner_item, countryNames)
                            contentViewBinding.countrySpinner.onItemSelectedListener = CountrySelectListener(this@AddEditAddressActivity)
                            contentViewBinding.countrySpinner.setSelection(selected)
                        } else {
                            showToast(model.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        contentViewBinding.setLoading(false)
                        showToast(getString(StringResources.something_went_wrong))
                    }
                })
    }

    private fun showToast(message: String) {
        if (message.isNotEmpty()) {
            mToast?.cancel()
            mToast = Toast.makeText(this, message, Toast.LENGTH_LONG)
            mToast!!.show()
        }
    }
}
