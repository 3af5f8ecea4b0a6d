/*
 * Loads the seller's profile form from the server and shows it in a data-bound layout, where the
 * seller can also replace the banner and logo images. onCreate sends the request on an IO thread
 * and handles the reply on the main thread, which fills the binding, the country spinner and the
 * rich-text description editor. SellerProfileImageManager is the layout's handler and shares state
 * with this activity. It records which image is being picked in imageType, and onActivityResult
 * copies the picked file into the cache and stores it back on the manager as bannerFile or
 * logoFile. Permission results for that pick are passed back to the manager.
 */
package com.lorvilia.cyberen.activities

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.webkit.MimeTypeMap
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.asiantrade.android.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.cyberen.models.seller.SellerProfileFormResponseData
import com.lorvilia.cyberen.network.MpApiDetails
import app.blur.RichEditorToolbar
import app.cyberen.handlers.CompanyDescriptionListener
import app.cyberen.handlers.CountrySelectedListener
import app.dialog.ErrorMessages
import app.dialog.SessionUtils
import app.network.ResponseObserver
import app.network.RetrofitClient
import app.seller.binding.SellerProfileFormBinding
import app.seller.ui2.SellerProfileImageManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

/**
 * The seller's own shop profile: texts, social profiles, policies, background colour, banner and
 * logo. Saving, deleting and picking images are done by SellerProfileImageManager.
 */
class SellerProfileEditActivity : BaseActivity() {
    /**
     * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mContentViewBinding: SellerProfileFormBinding
    val contentViewBinding: SellerProfileFormBinding
        get() = mContentViewBinding
    private lateinit var imageManager: SellerProfileImageManager

    /**
     * Returns the same binding as contentViewBinding.
     */
    fun viewModel(): SellerProfileFormBinding = mContentViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_seller_profile_edit)
        supportActionBar?.title = getString(R.string.edit_profile)
        // The manager is bound as the layout's handler before any form data arrives.
        imageManager = SellerProfileImageManager(this)
        mContentViewBinding.setHandler(imageManager)
        // The flag is cleared in both onNext and onError, so the layout does not stay in the
        // loading state once a reply or a failure comes back.
        mContentViewBinding.setIsLoading(true)
        RetrofitClient.getRetrofit().create(MpApiDetails::class.java)
                .getSellerProfileFormData(SessionUtils.getStoreId(this), SessionUtils.getCustomerToken(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ResponseObserver<SellerProfileFormResponseData>(this, false) {
                    override fun onNext(model: SellerProfileFormResponseData) {
                        super.onNext(model)
                        mContentViewBinding.setIsLoading(false)
                        if (model.success) {
                            mContentViewBinding.setProfile(model)
                            setUpCountries(model)
                            val toolbar = RichEditorToolbar()
                            toolbar.listener = CompanyDescriptionListener(this@SellerProfileEditActivity)
                            // A missing companyDescription starts the editor empty.
                            toolbar.setUp(this@SellerProfileEditActivity, mContentViewBinding.descriptionEditor.editor, model.companyDescription ?: "")
                        } else {
                            // A failed reply leaves the form without a profile; showToast drops an
                            // empty message.
                            showToast(model.message)
                        }
                        mContentViewBinding.executePendingBindings()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mContentViewBinding.setIsLoading(false)
                        showToast(ErrorMessages.getMessage(this@SellerProfileEditActivity, e) ?: "")
                    }
                })
    }

    private fun setUpCountries(formData: SellerProfileFormResponseData) {
        // Without a country list the spinner gets no adapter and no listener.
        val countries = formData.countryList ?: return
        mContentViewBinding.countrySpinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item,
                countries.map { it.label })
        // indexOfFirst gives -1 when the saved country value is not in the list, and the spinner
        // then keeps its default position. Example: entries with values "IN" and "US" and a saved
        // country of "US" give index 1.
        val selected = countries.indexOfFirst { it.value == formData.country }
        if (selected >= 0) {
            mContentViewBinding.countrySpinner.setSelection(selected)
        }
        // The listener is set after the saved country is selected, and it receives the same form
        // data.
        mContentViewBinding.countrySpinner.onItemSelectedListener = CountrySelectedListener(this, formData)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The pick asked for in startImageSelection goes on once all permissions are granted.
        if (requestCode == 1004 && grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            imageManager.checkStoragePermissions()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // A cancelled pick, an empty result or a URI without a path changes nothing.
        if (resultCode == Activity.RESULT_OK && uri != null && uri.path != null) {
            // The picked file is sent with the next save; the preview shows it at once.
            when (imageManager.imageType) {
                "banner" -> {
                    copyToCache(uri, "seller_banner")?.let { imageManager.bannerFile = it }
                    // The preview is written through mProfile. If the profile never loaded, the
                    // file is still stored on the manager, but the preview is not updated.
                    mContentViewBinding.mProfile?.bannerImage = uri.toString()
                }
                "logo" -> {
                    copyToCache(uri, "seller_logo")?.let { imageManager.logoFile = it }
                    mContentViewBinding.mProfile?.profileImage = uri.toString()
                }
            }
            // This runs for any imageType. Values other than banner and logo store nothing.
            mContentViewBinding.executePendingBindings()
        }
    }

    private fun copyToCache(uri: Uri, name: String): File? {
        // Example: content of type image/png under the name seller_logo becomes seller_logo.png in
        // cacheDir, and jpg is used when no extension is found for the type. Because the name is
        // fixed, a later pick of the same kind with the same extension overwrites the earlier
        // copy.
        val file = File(cacheDir, name + "." + (MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(uri)) ?: "jpg"))
        // use closes both streams. If the resolver gives no stream, the method returns null and
        // the caller keeps its earlier file.
        contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } } ?: return null
        return file
    }

    private fun showToast(message: String) {
        // Empty messages are dropped. The previous toast is cancelled so that a new one replaces
        // it instead of queuing behind it.
        if (message.isNotEmpty()) {
            mToast?.cancel()
            mToast = Toast.makeText(this, message, Toast.LENGTH_LONG)
            mToast!!.show()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // No items are added to the menu here.
        return true
    }
}
