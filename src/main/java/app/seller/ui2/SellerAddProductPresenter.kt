/*
 * Drives the add/edit product screen for a SellerAddProductActivity, reading and writing that
 * activity's binding, dialog, toast and product id directly. Saving validates the AddProductData
 * and flattens it into one saveProduct request, which runs on an IO thread and delivers its
 * results on the main thread. On success the presenter stores the returned product id, retitles
 * the screen for editing and reloads the product. Network failures go through showErrorDialog,
 * which shares the activity's single mCustomDialog slot with the server-error dialog, so only one
 * of them is shown at a time. The presenter also handles image permission checks, the
 * special-price date pickers and opening a collection fragment.
 */
package app.seller.ui2

import app.dialog.SessionUtils
import app.dialog.AlertDismissListener
import app.dialog.AlertDialogHelper
import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.asiantrade.android.R
import app.databinding2.AppStyles
import app.databinding2.StringResources
import app.dialog.AppUtils
import app.dialog.ErrorMessages
import app.network.ResponseObserver
import app.network.RetrofitClient
import app.seller.ui.CollectionTypeFragment
import com.lorvilia.cyberen.activities.SellerAddProductActivity
import com.lorvilia.cyberen.models.seller.AddProductData
import com.lorvilia.cyberen.models.seller.SaveProductResponseData
import com.lorvilia.cyberen.network.MpApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class SellerAddProductPresenter(val activity: SellerAddProductActivity){
    @JvmField
    val mContext: SellerAddProductActivity = activity
    var photoUri: Uri? = null


    /**
     * Reports a failed save. The loading state is always cleared first, but a dialog appears only
     * when a network is connected, the error is not an HTTP 304, and no other custom dialog is
     * already showing.
     */
    fun showErrorDialog(e: Throwable) {

        activity.contentViewBinding.setLoading(false)
        val connectivityManager =
            activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network counts as disconnected, so when offline the method returns
        // silently after hiding the loader.
        val isConnected = connectivityManager.activeNetworkInfo?.isConnected == true
        if (isConnected) {
            // A 304 response is not reported as an error
            if (e !is HttpException || e.code() != 304) {
                var title: String? = activity.getString(R.string.oops)
                var message: String? = ErrorMessages.getMessage(activity, e)
                var positiveButton: String? = activity.getString(R.string.try_again)
                // The positive "try again" button and the negative "close" button get their
                // behaviour from these listener objects. Their effect depends on those classes,
                // not on this method.
                var positiveButtonClickListener: DialogInterface.OnClickListener? = ProductCreatedDialogListener(this)
                var negativeButton: String?  = activity.getString(R.string.close)
                var negativeButtonClickListener: DialogInterface.OnClickListener? = DismissDialogListenerB
                if (title != null && message != null) {
                    // Only one dialog is kept in mCustomDialog, so an error arriving while another
                    // dialog is visible is dropped rather than stacked.
                    if (activity.mCustomDialog != null && activity.mCustomDialog?.isShowing == true) {
                        return
                    }
                    val builder =
                        AlertDialog.Builder(activity, AppStyles.AlertDialogTheme)
                    builder.setTitle(title)
                    builder.setMessage(message)
                    builder.setCancelable(false)
                    if (positiveButton != null) {
                        builder.setPositiveButton(positiveButton, positiveButtonClickListener)
                    } else {
                        builder.setPositiveButton(
                            activity.resources.getString(StringResources.ok),
                            DialogInterface.OnClickListener { dialogInterface, _ -> dialogInterface.dismiss() }
                        )
                    }
                    if (negativeButton != null) {
                        builder.setNegativeButton(negativeButton, negativeButtonClickListener)
                    }
                    // The dialog is stored on the activity so that later calls can detect that it
                    // is still showing.
                    activity.mCustomDialog = builder.create()
                    activity.mCustomDialog?.show()
                }
            }
        }
    }
    /**
     * Starts image picking when read storage, write storage and camera are all granted. Otherwise
     * it asks for all three permissions together.
     */
    fun requestStoragePermissions() {
        // Any earlier pending photo is discarded each time picking is attempted, including when
        // only the permission request is sent.
        activity.pendingPhoto = null
        if (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // The chooser result comes back to the activity with request code 1006, so its result
            // handler must check for that code.
            activity.startActivityForResult(Intent.createChooser(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), null), 1006)
        } else {
            // Runtime permission requests exist only from API 23 on. On older versions with a
            // permission missing, nothing happens.
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                activity.requestPermissions(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    ),
                    1004
                )
            }
        }
    }

    /**
     * Opens a date picker for one of the special-price date fields, starting at today's date.
     * Picking the "from" date clears and enables the "to" field. The "to" picker cannot go earlier
     * than the parsed "from" date.
     */
    fun showDatePicker(view: View) {
        val mCalendar = Calendar.getInstance()
        // The picker reports a zero-based month, which Calendar.MONTH also uses, so the value is
        // stored unchanged. The field then shows a four-digit year, two-digit month and two-digit
        // day joined by dashes.
        val datePickedListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            mCalendar.set(Calendar.YEAR, year)
            mCalendar.set(Calendar.MONTH, month)
            mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            (view as EditText).setText(dateFormat.format(mCalendar.time))
            // Changing the start date makes any existing end date stale, so the end field is
            // cleared again after a pick.
            if (view.getId() == R.id.special_price_from_et) {
                activity.contentViewBinding.specialPriceToEt.setText("")
            }
        }
        val datePickerDialog = DatePickerDialog(
            activity,
            R.style.AlertDialogTheme,
            datePickedListener,
            mCalendar.get(Calendar.YEAR),
            mCalendar.get(Calendar.MONTH),
            mCalendar.get(Calendar.DAY_OF_MONTH)
        )
        // DatePickerDialog is its own click listener, so its positive button still fires the
        // date-set callback while using the app's button labels.
        datePickerDialog.setButton(
            Dialog.BUTTON_POSITIVE,
            activity.getString(R.string.ok),
            datePickerDialog
        )
        datePickerDialog.setButton(
            Dialog.BUTTON_NEGATIVE,
            activity.getString(R.string.cancel),
            datePickerDialog
        )
        // Opening the "from" picker clears the "to" field even if the user then cancels.
        if (view.getId() == R.id.special_price_from_et) {
            activity.contentViewBinding.specialPriceToEt.isEnabled = true
            activity.contentViewBinding.specialPriceToEt.setText("")
        } else if (view.getId() == R.id.special_price_to_et) {
            // The default 0 is the epoch, so if the "from" field is empty or unparseable the "to"
            // picker has no effective lower bound.
            var minDateMillis = 0L
            try {
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                val specialPriceFromEt = activity.contentViewBinding.specialPriceFromEt
                // The parse uses the same pattern the listener writes, so any date this picker
                // produced parses back to midnight of that day.
                minDateMillis = (simpleDateFormat.parse(specialPriceFromEt.text.toString()) as Date).time
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            datePickerDialog.datePicker.minDate = minDateMillis
        }
        datePickerDialog.show()
    }
    /**
     * Sends the product only when AddProductData.isFormValidated passes. Invalid forms produce no
     * request and leave the loading state untouched.
     */
    fun saveProduct2(addProductData: AddProductData) {
        if (addProductData.isFormValidated(activity)) {
            // The status code is 1 when the enabled radio button is checked and 2 otherwise.
            addProductData.status = if (activity.contentViewBinding.statusEnabledRb.isChecked) 1 else 2
            AppUtils.hideSoftKeyboard(activity)
            activity.contentViewBinding.setLoading(true)
            val productId = activity.productId
            // Throws if the activity has no loaded responseData, and this happens before any
            // request is sent.
            val responseData = activity.responseData!!
            val imagesData = responseData.imagesData
            // Boolean form fields are sent as 1/0. The weight is forced to "0" when the product
            // has no weight. The downloadable flag is "1" or null.
            RetrofitClient.getRetrofit().create(MpApiDetails::class.java)
                .saveProduct(
                    SessionUtils.getStoreId(activity),
                    SessionUtils.getCustomerToken(activity),
                    productId,
                    addProductData.type,
                    addProductData.status,
                    addProductData.featuredProduct,
                    addProductData.attributeSetId,
                    addProductData.websiteJSONArray,
                    addProductData.categoryIdsJSONArray,
                    addProductData.name,
                    addProductData.description,
                    addProductData.shortDescription,
                    addProductData.sku,
                    addProductData.price,
                    addProductData.specialPrice,
                    addProductData.specialFromDateForRequest,
                    addProductData.specialToDateForRequest,
                    addProductData.qty,
                    if (addProductData.isInStock) 1 else 0,
                    addProductData.visibility,
                    addProductData.taxClassId,
                    if (addProductData.productHasWeight) 1 else 0,
                    if (addProductData.productHasWeight) addProductData.weight else "0",
                    addProductData.metaTitle,
                    addProductData.metaKeyword,
                    addProductData.metaDescription,
                    addProductData.mpProductCartLimit,
                    addProductData.mediaGalleryJSONArray,
                    addProductData.crossSellJSONArray,
                    addProductData.upsellJSONArray,
                    addProductData.relatedJSONArray,
                    if (addProductData.isDownloadableProduct) "1" else null,
                    addProductData.linksTitle,
                    addProductData.purchasedSeparately,
                    addProductData.linksJsonData,
                    addProductData.samplesTitle,
                    addProductData.samplesJsonData,
                    addProductData.deleteImageId,
                    imagesData
                )
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(object : ResponseObserver<SaveProductResponseData>(activity, true) {
                    // Called on the main thread because of observeOn. The loader is cleared before
                    // the success or failure branch runs.
                    override fun onNext(saveProductResponseData: SaveProductResponseData) {
                        super.onNext(saveProductResponseData)
                        activity.contentViewBinding.setLoading(false)
                        if (saveProductResponseData.success) {
                            // RESULT_OK is set only when the screen was opened with a productId
                            // extra, that is, for an edit launched by another screen.
                            if (activity.intent.hasExtra("productId")) {
                                activity.setResult(Activity.RESULT_OK, Intent())
                            }
                            val toastMessage: CharSequence = saveProductResponseData.message
                            // A new toast cancels the previous one so that messages do not queue
                            // up.
                            if (toastMessage.isNotEmpty()) {
                                activity.mToast?.cancel()
                                activity.mToast = Toast.makeText(activity, toastMessage, Toast.LENGTH_LONG)
                                activity.mToast!!.show()
                            }
                            // Storing the returned id means a later save on this screen sends that
                            // id, so the request targets the saved product.
                            activity.productId = saveProductResponseData.productId
                            activity.contentViewBinding.errorText = null
                            activity.supportActionBar?.title = activity.getString(R.string.edit_product)
                            // Reloads the saved product from the server so the form reflects what
                            // was stored.
                            activity.loadProductData()
                        } else {
                            // A response that arrives but reports failure shows the server's
                            // message in an error dialog with a single OK button.
                            val title: String? = activity.getString(R.string.error)
                            val message: String = saveProductResponseData.message
                            val positiveButton: String? = activity.getString(R.string.ok)
                            val positiveButtonClickListener: DialogInterface.OnClickListener? = AlertDismissListener
                            if (title != null && message != null) {
                                // Uses the same single-dialog rule as showErrorDialog, so a
                                // message is skipped while another dialog is visible.
                                if (activity.mCustomDialog != null && activity.mCustomDialog?.isShowing == true) {
                                    return
                                }
                                val builder =
                                    AlertDialog.Builder(activity, AppStyles.AlertDialogTheme)
                                builder.setTitle(title)
                                builder.setMessage(message)
                                builder.setCancelable(false)
                                if (positiveButton != null) {
                                    builder.setPositiveButton(
                                        positiveButton,
                                        positiveButtonClickListener
                                    )
                                } else {
                                    builder.setPositiveButton(
                                        activity.resources.getString(StringResources.ok),
                                        DialogInterface.OnClickListener { dialogInterface, _ -> dialogInterface.dismiss() }
                                    )
                                }
                                activity.mCustomDialog = builder.create()
                                activity.mCustomDialog?.show()
                            }
                        }
                    }

                    // Transport and HTTP errors are handed to showErrorDialog, which also clears
                    // the loader.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        this@SellerAddProductPresenter.showErrorDialog(e)
                    }
                })
        }
    }

    /**
     * Opens CollectionTypeFragment over the form for the given collection type and reports detach
     * back to the activity.
     */
    fun openCollectionFragment(collectionType: String?) {
        AppUtils.hideSoftKeyboard(activity)
        val sellerFragmentManager = activity.supportFragmentManager
        val collectionTypeFragment = CollectionTypeFragment()
        val bundle = Bundle()
        // The type is passed under the "collectionType" argument key, and a null value is stored
        // as is.
        bundle.putString("collectionType", collectionType)
        collectionTypeFragment.arguments = bundle
        // The activity is notified through this interface when the fragment detaches.
        collectionTypeFragment.onDetachInterface = activity
        val fragMemTransaction = sellerFragmentManager.beginTransaction()
        fragMemTransaction.setCustomAnimations(
            R.anim.enter_from_right,
            R.anim.exit_to_left,
            R.anim.enter_from_left,
            R.anim.exit_to_right
        )
        // The fragment is added, not replaced, so the form stays underneath in main_container and
        // keeps its state.
        fragMemTransaction.add(
            R.id.main_container,
            collectionTypeFragment,
            CollectionTypeFragment::class.java.simpleName
        )
        // Pushing the transaction onto the back stack lets Back remove the fragment using the
        // reverse slide animations.
        fragMemTransaction.addToBackStack(CollectionTypeFragment::class.java.simpleName)
        fragMemTransaction.commit()
    }


}
