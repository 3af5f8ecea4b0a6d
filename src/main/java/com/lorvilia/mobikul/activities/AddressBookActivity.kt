/*
 * Lists the signed-in customer's saved addresses. onCreate wires the list to an adapter over the
 * addresses field and calls reloadAddresses. reloadAddresses fetches the address book for the
 * stored store id and customer token on an IO thread and handles the result on the main thread.
 * The addresses list is refilled in place and the adapter redrawn, and the same reload runs again
 * when the edit form returns RESULT_OK. Server messages and a generic error go through showToast,
 * which keeps one toast at a time in the mToast field shared with BaseActivity.
 */
package com.lorvilia.mobikul.activities

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters2.AddressBookAdapter
import app.databinding2.LayoutIds
import app.databinding2.StringResources
import app.databinding3.ActivityAddressBookBinding
import app.dialog.SessionUtils
import app.network.ResponseObserver
import app.network.RetrofitClient
import app.ui.actions.AddressBookHolder
import com.lorvilia.mobikul.models.user.AddressBookResponseModel
import com.lorvilia.mobikul.models.user.AddressData
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The customer's addresses; a row edits or deletes one, the add button opens an empty form, through AddressBookHolder. */
class AddressBookActivity : BaseActivity() {
    lateinit var viewModel: ActivityAddressBookBinding
    /**
     * Only cleared and refilled, never reassigned, so the list given to AddressBookAdapter in
     * onCreate stays the same object.
     */
    private val addresses = ArrayList<AddressData>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = DataBindingUtil.setContentView(this, LayoutIds.activity_address_book)
        supportActionBar?.title = getString(StringResources.activity_title_address_book)
        viewModel.addressesRv.layoutManager = LinearLayoutManager(this)
        viewModel.addressesRv.adapter = AddressBookAdapter(this, addresses)
        viewModel.addButton.setOnClickListener { AddressBookHolder(this).onClickEditAddress("") }
        // The first load happens here; later ones come from onActivityResult.
        reloadAddresses()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1008: an address was added or edited in AddEditAddressActivity.
        if (requestCode == 1008 && resultCode == RESULT_OK) {
            reloadAddresses()
        }
    }

    fun reloadAddresses() {
        // The loading flag is cleared in both onNext and onError, so it does not stay on after a
        // finished request.
        viewModel.isLoading = true
        RetrofitClient.getRetrofit().create(ApiDetails::class.java)
                .getAddressBookData(SessionUtils.getStoreId(this), SessionUtils.getCustomerToken(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseObserver<AddressBookResponseModel>(this, false) {
                    override fun onNext(model: AddressBookResponseModel) {
                        super.onNext(model)
                        viewModel.isLoading = false
                        // On a failed response the old rows stay on screen and only the server's
                        // message is shown.
                        if (model.success) {
                            addresses.clear()
                            addresses.addAll(model.addressList)
                            viewModel.data = model
                            viewModel.addressesRv.adapter?.notifyDataSetChanged()
                        } else {
                            showToast(model.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        viewModel.isLoading = false
                        showToast(getString(StringResources.something_went_wrong))
                    }
                })
    }

    private fun showToast(message: String) {
        // An empty server message shows nothing; otherwise the previous toast is cancelled first,
        // so messages replace each other instead of queueing.
        if (message.isNotEmpty()) {
            mToast?.cancel()
            mToast = Toast.makeText(this, message, Toast.LENGTH_LONG)
            mToast!!.show()
        }
    }
}
