/*
 * Backs the address form in three ways. Locating checks the location permission and the device
 * settings through Google Play services before LocationSettingsCallback takes over. selectItem
 * swaps the bound AddressForm, and saving validates that form before posting it. The binding's
 * presenter is the shared state: selectItem writes it and onClickSaveAddress reads it. A save
 * first marks every empty required field, and only when none is empty does it send the address as
 * JSON. It then shows the reply in a dialog on success or in a toast otherwise.
 */
package app.ui.actions

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import android.app.Activity
import android.widget.TextView
import android.widget.Toast
import app.databinding2.StringResources
import app.dialog.AlertDialogHelper
import app.dialog.ErrorMessages
import app.dialog.SessionUtils
import app.network.ResponseObserver
import app.network.RetrofitClient
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.user.form.AddressForm
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.lorvilia.mobikul.activities.AddEditAddressActivity

/**
 * Customer variable of the address form (ContentViewBinding.customer): fills the form from the
 * current location once the location settings allow it (LocationSettingsCallback), or puts a
 * chosen address form in place (ItemDialogClickListener), and saves the form.
 */
class CustomerModel(val activity: AddEditAddressActivity) {

    fun onClickLocate() {
        // Either permission is enough. Only when both are missing are they requested, and the
        // method then stops.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // AddEditAddressActivity calls this again once a permission is granted.
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), 1015)
            return
        }
        // The request asks for high-accuracy location, and the settings check compares it against
        // the device's current settings.
        val request = LocationSettingsRequest.Builder()
                .addLocationRequest(LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY))
                .setAlwaysShow(true)
                .build()
        val client = GoogleApiClient.Builder(activity).addApi(LocationServices.API).build()
        client.connect()
        val callback = LocationSettingsCallback<LocationSettingsResult>(this)
        // The client is disconnected as soon as the result arrives, and the result then goes to
        // LocationSettingsCallback, which holds this model.
        LocationServices.SettingsApi.checkLocationSettings(client, request).setResultCallback { result: LocationSettingsResult ->
            client.disconnect()
            callback.onResult(result)
        }
    }

    fun selectItem(item: AddressForm) {
        // executePendingBindings applies the new form at once, so the fields show it before any
        // later read.
        activity.contentViewBinding.setPresenter(item)
        activity.contentViewBinding.executePendingBindings()
    }

    /**
     * Saves the address once every required field is filled (else each empty one says so and
     * nothing is sent); the answer is shown in a dialog whose OK closes the form
     * (ActivityFinishListener).
     */
    fun onClickSaveAddress() {
        // With no bound form there is nothing to save.
        val form = activity.contentViewBinding.presenter ?: return
        if (!checkRequiredFields(form)) return
        activity.contentViewBinding.setLoadingFlag(true)
        // addressId comes from the activity, and the form's addressData is sent as a JSON string
        // made with the shared Gson.
        RetrofitClient.getRetrofit().create(ApiDetails::class.java)
                .saveAddress(SessionUtils.getStoreId(activity), SessionUtils.getCustomerToken(activity), activity.addressId,
                        BaseActivity.mGson.toJson(form.addressData))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseObserver<BaseModel>(activity, true) {
                    override fun onNext(model: BaseModel) {
                        super.onNext(model)
                        activity.contentViewBinding.setLoadingFlag(false)
                        if (model.success) {
                            // RESULT_OK is set before the dialog, so the result is already in
                            // place when OK closes the form.
                            activity.setResult(Activity.RESULT_OK)
                            AlertDialogHelper.showAlert(activity, activity.getString(StringResources.activity_title_edit_address), model.message, false,
                                    activity.getString(StringResources.ok), ActivityFinishListener(this@CustomerModel))
                        } else {
                            showToast(model.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        activity.contentViewBinding.setLoadingFlag(false)
                        showToast(ErrorMessages.getMessage(activity, e))
                    }
                })
    }

    /** Marks each empty required field of the form; true when none is empty. */
    private fun checkRequiredFields(form: AddressForm): Boolean {
        val binding = activity.contentViewBinding
        val data = form.addressData
        // Each pair links a field to the value it must hold. A field may be null, and only the
        // first street line is checked.
        val required = arrayListOf<Pair<TextView?, String?>>(binding.firstNameLayout?.editText to data.firstname,
                binding.lastNameLayout?.editText to data.lastname, binding.addressInput to data.street.firstOrNull(),
                binding.cityLayout?.editText to data.city, binding.zipLayout?.editText to data.postcode, binding.phoneInput to data.telephone)
        // A region is typed in only when a state is required but no state list exists, so only
        // then is it checked.
        if (form.stateRequired && !form.hasStates) required.add(binding.stateLayout?.editText to data.region)
        val message = activity.getString(StringResources.this_is_a_required_field)
        // Blank counts as empty, so a value made only of spaces fails.
        val empty = required.filter { it.second.isNullOrBlank() }.map { it.first }
        // Every listed field is either marked or cleared, so a field that has been filled loses
        // its old error.
        for ((field, _) in required) field?.error = if (field in empty) message else null
        // For example, with the city and phone blank, both are marked, the city field takes focus
        // because it comes first, and false is returned.
        empty.firstOrNull()?.requestFocus()
        return empty.isEmpty()
    }

    private fun showToast(message: String) {
        if (message.isNotEmpty()) {
            activity.mToast?.cancel()
            activity.mToast = Toast.makeText(activity, message, Toast.LENGTH_LONG)
            activity.mToast!!.show()
        }
    }
}
