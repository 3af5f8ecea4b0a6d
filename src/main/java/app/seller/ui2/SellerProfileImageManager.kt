/*
 * Handles the network and image-picking work for a SellerProfileEditActivity. It opens an image
 * picker once permissions are granted. It sends the whole bound profile, with optional banner and
 * logo files, as one multipart save request. It also deletes a stored banner or logo, but only
 * after the user confirms. bannerFile and logoFile are read by uploadProfileData and are reset
 * only after a successful save. Each request turns on the activity's loading flag and turns it off
 * when it ends. Failures are reported through the activity's single mCustomDialog, which is never
 * replaced while it is showing.
 */
package app.seller.ui2

import android.content.Intent
import app.dialog.AlertDismissListener
import app.dialog.AlertDialogHelper
import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.asiantrade.android.R
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.cyberen.activities.SellerProfileEditActivity
import com.lorvilia.cyberen.network.MpApiDetails
import app.databinding2.AppStyles
import app.databinding2.StringResources
import app.dialog.AppUtils
import app.dialog.ErrorMessages
import app.dialog.SessionUtils
import app.network.ResponseObserver
import app.network.RetrofitClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.HttpException

/**
 * Reads and writes the activity's mContentViewBinding, mToast and mCustomDialog directly, so those
 * fields are state shared between this manager and the activity.
 */
class SellerProfileImageManager(val activity: SellerProfileEditActivity) {
    
    var imageUri: Uri? = null
    /**
     * When non-null, uploadProfileData sends this file as the multipart part named banner. It is
     * set back to null only after a successful save, so a later save with no new pick sends no
     * banner.
     */
    var bannerFile: File? = null
    /**
     * Same rule as bannerFile, sent as the part named logo.
     */
    var logoFile: File? = null
    /**
     * The last type string given to startImageSelection or showDeleteConfirmation.
     */
    var imageType: String? = null
    
    // Network Calls
    
    fun uploadProfileData() {
        // Loading is turned on before anything else, so each way out has to turn it off again: the
        // null-profile check below, onNext and onError.
        activity.mContentViewBinding.setIsLoading(true)
        AppUtils.ChatNotificationHelper.hideKeyboard(activity)
        // Each image part stays null unless its file is set, and the null part is still passed to
        // the save call, so only the images the user picked carry file data.
        var bannerFilePart: MultipartBody.Part? = null
        var logoFilePart: MultipartBody.Part? = null
        if (bannerFile != null) {
            val requestFile = RequestBody.create(MediaType.parse("image/*"), bannerFile!!)
            bannerFilePart = MultipartBody.Part.createFormData("banner", bannerFile!!.name, requestFile)
        }
        if (logoFile != null) {
            val requestFile = RequestBody.create(MediaType.parse("image/*"), logoFile!!)
            logoFilePart = MultipartBody.Part.createFormData("logo", logoFile!!.name, requestFile)
        }
        // mProfile is the profile bound to the edit form, so the values sent are whatever the user
        // has edited into it. If it is null, nothing is sent and loading is cleared at once.
        val sellerProfile2 = activity.mContentViewBinding.mProfile
        if (sellerProfile2 == null) activity.mContentViewBinding.setIsLoading(false)
        if (sellerProfile2 != null) {
            val retrofitInterface = RetrofitClient.getRetrofit().create(MpApiDetails::class.java)
            // Store id and customer token come from the saved session and go as text/plain parts
            // next to the profile fields.
            val storeId = RequestBody.create(MediaType.parse("text/plain"), SessionUtils.getStoreId(activity))
            val customerToken = RequestBody.create(MediaType.parse("text/plain"), SessionUtils.getCustomerToken(activity))
            // Each social flag is sent as an Int, 1 when active and 0 otherwise; for example,
            // isTwitterActive true gives 1. The id beside it goes as text, with null turned into
            // an empty string so no text part is ever null.
            val isTwitterActive = if (sellerProfile2.isTwitterActive) 1 else 0
            val twitterId = RequestBody.create(MediaType.parse("text/plain"), sellerProfile2.twitterId ?: "")
            val isFacebookActive = if (sellerProfile2.isFacebookActive) 1 else 0
            val facebookId = RequestBody.create(MediaType.parse("text/plain"), sellerProfile2.facebookId ?: "")
            val isInstagramActive = if (sellerProfile2.isInstagramActive) 1 else 0
            val instagramId = RequestBody.create(MediaType.parse("text/plain"), sellerProfile2.instagramId ?: "")
            val isGooglePlusActive = if (sellerProfile2.isGoogleplusActive) 1 else 0
            val googleplusId = RequestBody.create(MediaType.parse("text/plain"), sellerProfile2.googleplusId ?: "")
            val isYouTubeActive = if (sellerProfile2.isYoutubeActive) 1 else 0
            val youtubeId = RequestBody.create(MediaType.parse("text/plain"), sellerProfile2.youtubeId ?: "")
            val isVimeoActive = if (sellerProfile2.isVimeoActive) 1 else 0
            val vimeoId = RequestBody.create(MediaType.parse("text/plain"), sellerProfile2.vimeoId ?: "")
            val isPinterestActive = if (sellerProfile2.isPinterestActive) 1 else 0
            val pinterestId = RequestBody.create(MediaType.parse("text/plain"), sellerProfile2.pinterestId ?: "")
            // The other text fields follow the same rule: a null value becomes an empty text/plain
            // part, so a cleared field is sent as empty rather than left out.
            val contactNumber = RequestBody.create(MediaType.parse("text/plain"), sellerProfile2.contactNumber ?: "")
            val taxVat = RequestBody.create(MediaType.parse("text/plain"), sellerProfile2.taxvat ?: "")
            val backgroundColor = RequestBody.create(MediaType.parse("text/plain"), sellerProfile2.backgroundColor ?: "")
            val shopTitle = RequestBody.create(MediaType.parse("text/plain"), sellerProfile2.shopTitle ?: "")
            val companyLocality = RequestBody.create(MediaType.parse("text/plain"), sellerProfile2.companyLocality ?: "")
            val companyDescription = RequestBody.create(MediaType.parse("text/plain"), sellerProfile2.companyDescription ?: "")
            val returnPolicy = RequestBody.create(MediaType.parse("text/plain"), sellerProfile2.returnPolicy ?: "")
            val shippingPolicy = RequestBody.create(MediaType.parse("text/plain"), sellerProfile2.shippingPolicy ?: "")
            val privacyPolicy = RequestBody.create(MediaType.parse("text/plain"), sellerProfile2.privacyPolicy ?: "")
            val country = RequestBody.create(MediaType.parse("text/plain"), sellerProfile2.country ?: "")
            val metaKeyword = RequestBody.create(MediaType.parse("text/plain"), sellerProfile2.metaKeyword ?: "")
            val metaDescription = RequestBody.create(MediaType.parse("text/plain"), sellerProfile2.metaDescription ?: "")
            val paymentDetails = RequestBody.create(MediaType.parse("text/plain"), sellerProfile2.paymentDetails ?: "")
            // Arguments are positional and must follow the order that saveSellerProfileData
            // declares, with the two image parts between shopTitle and companyLocality. The
            // request runs on the io scheduler and the callbacks run on the main thread, which the
            // toast, dialog and binding updates below need.
            retrofitInterface.saveSellerProfileData(
                storeId, customerToken,
                isTwitterActive, twitterId, isFacebookActive, facebookId,
                isInstagramActive, instagramId, isGooglePlusActive, googleplusId,
                isYouTubeActive, youtubeId, isVimeoActive, vimeoId,
                isPinterestActive, pinterestId, contactNumber, taxVat, backgroundColor,
                shopTitle, bannerFilePart, logoFilePart, companyLocality,
                companyDescription, returnPolicy, shippingPolicy, privacyPolicy,
                country, metaKeyword, metaDescription, paymentDetails
            ).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ResponseObserver<BaseModel>(activity, true) {
                    // A reply whose success flag is false still arrives here, not in onError, so
                    // this method handles both outcomes of a delivered response.
                    override fun onNext(baseModel: BaseModel) {
                        super.onNext(baseModel)
                        activity.mContentViewBinding.setIsLoading(false)
                        // On success, a non-empty server message is shown as a long toast; an
                        // empty message shows nothing.
                        if (baseModel.success) {
                            val message = baseModel.message
                            if (message.isNotEmpty()) {
                                message.let {
                                    // Cancelling the previous toast first means repeated saves
                                    // replace the message on screen instead of queueing several.
                                    if (activity.mToast != null) {
                                        activity.mToast!!.cancel()
                                    }
                                    activity.mToast = Toast.makeText(activity, it, Toast.LENGTH_LONG)
                                    activity.mToast!!.show()
                                }
                            }
                            // Clearing the files only after success means the next save does not
                            // upload the same images again, while a failed save keeps them for
                            // another try.
                            bannerFile = null
                            logoFile = null
                        } else {
                            // On failure, the server message becomes the body of an error dialog
                            // with one OK button; setCancelable(false) means only that button
                            // closes it.
                            val mStringCommonErrorTitle = activity.getString(R.string.error)
                            val mStringSignOut = baseModel.message
                            val mStringTryAgain = activity.getString(R.string.ok)
                            val dismissDialogListener = AlertDismissListener
                            if (mStringCommonErrorTitle == null || mStringSignOut == null) return
                            // If a dialog is already showing, this one is dropped rather than
                            // stacked on top of it.
                            if (activity.mCustomDialog != null && activity.mCustomDialog!!.isShowing) return
                            activity.mCustomDialog = AlertDialog.Builder(activity, AppStyles.AlertDialogTheme).apply {
                                setTitle(mStringCommonErrorTitle)
                                setMessage(mStringSignOut)
                                setCancelable(false)
                                if (mStringTryAgain != null) setPositiveButton(mStringTryAgain, dismissDialogListener)
                                else setPositiveButton(activity.resources.getString(StringResources.ok), AlertDismissListener)
                            }.create()
                            if (activity.mCustomDialog != null) {
                                activity.mCustomDialog!!.show()
                            }
                        }
                    }

                    // Transport and HTTP failures arrive here. Loading is cleared first so the
                    // spinner stops even when no dialog follows.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        activity.mContentViewBinding.setIsLoading(false)
                        // Connectivity is read from activeNetworkInfo; with no active network the
                        // status is false and the method returns without a dialog.
                        val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val networkStatus = connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!.isConnected
                        // The error is shown only when online and the response is not 304 Not Modified
                        if (!networkStatus || (e is HttpException && e.code() == 304)) return
                        val mStringCommonErrorTitle = activity.getString(R.string.oops)
                        // ErrorMessages turns the throwable into the dialog text; if that gives
                        // null, no dialog is shown.
                        val mStringTryAgain: String? = ErrorMessages.getErrorMessage(activity, e)
                        val mStringRetry = activity.getString(R.string.try_again)
                        // The positive button is try again, wired to RefreshDialogListener with
                        // this manager, and the negative button is close.
                        val retryListener = RefreshDialogListener(this@SellerProfileImageManager)
                        val mStringCancel = activity.getString(R.string.close)
                        val dismissDialogListener = DismissListenerThree
                        if (mStringCommonErrorTitle == null || mStringTryAgain == null) return
                        if (activity.mCustomDialog != null && activity.mCustomDialog!!.isShowing) return
                        activity.mCustomDialog = AlertDialog.Builder(activity, AppStyles.AlertDialogTheme).apply {
                            setTitle(mStringCommonErrorTitle)
                            setMessage(mStringTryAgain)
                            setCancelable(false)
                            if (mStringRetry != null) setPositiveButton(mStringRetry, retryListener)
                            else setPositiveButton(activity!!.resources.getString(StringResources.ok), AlertDismissListener)
                            if (mStringCancel != null) setNegativeButton(mStringCancel, dismissDialogListener)
                        }.create()
                        if (activity.mCustomDialog != null) {
                            activity.mCustomDialog!!.show()
                        }
                    }
                })
        }
    }
    
    /**
     * Records the type, then only asks the user; the delete request is made only from the OK
     * button of this dialog.
     */
    fun showDeleteConfirmation(type: String) {
        imageType = type
        val title = activity.getString(R.string.delete)
        // The message is chosen with contains, so any type that includes banner gets the banner
        // text and every other type gets the logo text; for example, banner gives the banner
        // question and logo gives the logo question.
        val message = if (type.contains("banner")) activity.getString(R.string.are_you_sure_you_want_to_delete_this_banner) else activity.getString(R.string.are_you_sure_you_want_to_delete_this_logo)
        val okBtnTxt = activity.getString(R.string.ok)
        // The OK handler captures this call's type, so the request and the success branch use it
        // even if imageType changes before the tap.
        val okClick = object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface, which: Int) {
                dialog.dismiss()
                // The confirmation is dismissed first so it no longer counts as the showing
                // mCustomDialog; otherwise an error dialog from this request would be dropped by
                // the isShowing check.
                activity.mContentViewBinding.setIsLoading(true)
                // Sends the type string given to this call, and the success branch reads the
                // same value.
                RetrofitClient.getRetrofit().create(MpApiDetails::class.java).deleteSellerImage(SessionUtils.getStoreId(activity), SessionUtils.getCustomerToken(activity), type)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(object : ResponseObserver<BaseModel>(activity, true) {
                        override fun onNext(baseModel: BaseModel) {
                            super.onNext(baseModel)
                            activity.mContentViewBinding.setIsLoading(false)
                            if (baseModel.success) {
                                // Matching here is exact. banner clears bannerImage and logo
                                // clears profileImage on the bound profile, while any other type
                                // clears neither field even though the request was sent.
                                when (type) {
                                    "banner" -> activity.mContentViewBinding.mProfile?.bannerImage = ""
                                    "logo" -> activity.mContentViewBinding.mProfile?.profileImage = ""
                                }
                            } else {
                                // A delivered reply with success false gets the same one-button
                                // error dialog as a failed save, with DismissListenerFour on OK.
                                val mStringCommonErrorTitle = activity.getString(R.string.error)
                                val mStringSignOut = baseModel.message
                                val mStringTryAgain = activity.getString(R.string.ok)
                                val dismissDialogListener = DismissListenerFour
                                if (mStringCommonErrorTitle == null || mStringSignOut == null) return
                                if (activity.mCustomDialog != null && activity.mCustomDialog!!.isShowing) return
                                activity.mCustomDialog = AlertDialog.Builder(activity, AppStyles.AlertDialogTheme).apply {
                                    setTitle(mStringCommonErrorTitle)
                                    setMessage(mStringSignOut)
                                    setCancelable(false)
                                    if (mStringTryAgain != null) setPositiveButton(mStringTryAgain, dismissDialogListener)
                                    else setPositiveButton(activity.resources.getString(StringResources.ok), AlertDismissListener)
                                }.create()
                                if (activity.mCustomDialog != null) {
                                    activity.mCustomDialog!!.show()
                                }
                            }
                        }

                        // Same handling as the save's onError, except the close button uses
                        // DismissListenerTwo.
                        override fun onError(e: Throwable) {
                            super.onError(e)
                            activity.mContentViewBinding.setIsLoading(false)
                            val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                            val networkStatus = connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!.isConnected
                            // The error is shown only when online and the response is not 304 Not Modified
                            if (!networkStatus || (e is HttpException && e.code() == 304)) return
                            val mStringCommonErrorTitle = activity.getString(R.string.oops)
                            val mStringTryAgain: String? = ErrorMessages.getErrorMessage(activity, e)
                            val mStringRetry = activity.getString(R.string.try_again)
                            val retryListener = RefreshDialogListener(this@SellerProfileImageManager)
                            val mStringCancel = activity.getString(R.string.close)
                            val dismissDialogListener = DismissListenerTwo
                            if (mStringCommonErrorTitle == null || mStringTryAgain == null) return
                            if (activity.mCustomDialog != null && activity.mCustomDialog!!.isShowing) return
                            activity.mCustomDialog = AlertDialog.Builder(activity, AppStyles.AlertDialogTheme).apply {
                                setTitle(mStringCommonErrorTitle)
                                setMessage(mStringTryAgain)
                                setCancelable(false)
                                if (mStringRetry != null) setPositiveButton(mStringRetry, retryListener)
                                else setPositiveButton(activity!!.resources.getString(StringResources.ok), AlertDismissListener)
                                if (mStringCancel != null) setNegativeButton(mStringCancel, dismissDialogListener)
                            }.create()
                            if (activity.mCustomDialog != null) {
                                activity.mCustomDialog!!.show()
                            }
                        }
                    })
                
            }
        }
        // Cancel only dismisses the dialog through DismissDialogListener, so nothing is sent when
        // the user declines.
        val mStringCancel = activity.getString(R.string.cancel)
        val cancelClick = DismissDialogListener()
        if (activity == null || title == null || message == null) return
        // The confirmation is skipped entirely if another dialog is already showing, so the tap
        // that led here then has no effect.
        if (activity.mCustomDialog != null && activity.mCustomDialog!!.isShowing) return
        activity.mCustomDialog = AlertDialog.Builder(activity, AppStyles.AlertDialogTheme).apply {
            setTitle(title)
            setMessage(message)
            setCancelable(false)
            if (okBtnTxt != null) setPositiveButton(okBtnTxt, okClick)
            else setPositiveButton(activity.resources.getString(StringResources.ok), AlertDismissListener)
            if (mStringCancel != null) setNegativeButton(mStringCancel, cancelClick)
        }.create()
        if (activity.mCustomDialog != null) {
            activity.mCustomDialog!!.show()
        }
    }
    
    // Utils
    
    fun startImageSelection(type: String) {
        // The keyboard is hidden and the type is stored before the permission check, so imageType
        // is already set whether the picker opens now or not.
        AppUtils.ChatNotificationHelper.hideKeyboard(activity)
        imageType = type
        checkStoragePermissions()
    }
    
    /**
     * Read storage, write storage and camera must all be granted before the picker opens; if any
     * one is missing, all three are requested together.
     */
    fun checkStoragePermissions() {
        val readStoragePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
        val readExternalStoragePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val cameraPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
        if (readStoragePermission != PackageManager.PERMISSION_GRANTED || readExternalStoragePermission != PackageManager.PERMISSION_GRANTED || cameraPermission != PackageManager.PERMISSION_GRANTED) {
            // Below API 23, nothing is requested and the method returns without opening the
            // picker.
            if (Build.VERSION.SDK_INT >= 23) {
                // Nothing here opens the picker after the user answers; the answer goes back to
                // the activity under request code 1004.
                activity.requestPermissions(
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA),
                    1004
                )
            }
            return
        }
        // Opens a system chooser with a null title for any image content; the pick goes back to
        // the activity's onActivityResult under request code 1006.
        activity.startActivityForResult(Intent.createChooser(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), null), 1006)
    }
    
    // Listeners
    
    class DismissDialogListener : DialogInterface.OnClickListener {
        /**
         * Only dismisses the dialog; showDeleteConfirmation uses it as the cancel button.
         */
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }
}
