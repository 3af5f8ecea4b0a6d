/*
 * Runs the app's first request and hands its result on. onCreate binds the splash layout and calls
 * loadHomePage, which asks for the home page data for the saved store id and customer token on an
 * IO thread and handles the reply on the main thread. A successful reply is written back to JSON
 * and given to HomeActivity, and the splash then finishes. A refused reply or a network error
 * shows a retry dialog whose button calls loadHomePage again, so the cycle repeats until a request
 * succeeds.
 */
package com.lorvilia.mobikul.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.databinding2.AppStyles
import app.databinding2.LayoutIds
import app.databinding2.StringResources
import app.databinding3.ActivitySplashScreenBinding
import app.dialog.ErrorMessages
import app.dialog.SessionUtils
import app.network.ResponseObserver
import app.network.RetrofitClient
import com.lorvilia.mobikul.models.homepage.HomePageDataModel
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Launcher screen, also restarted after a store or currency change: loads the home page and opens
 * HomeActivity with it.
 */
class SplashScreenActivity : BaseActivity() {
    lateinit var contentViewBinding: ActivitySplashScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to be set before loadHomePage, because that method toggles the loading
        // flag on it and the lateinit field would throw if it were read unset.
        contentViewBinding = DataBindingUtil.setContentView(this, LayoutIds.activity_splash_screen)
        loadHomePage()
    }

    fun loadHomePage() {
        contentViewBinding.setLoading(true)
        RetrofitClient.getRetrofit().create(ApiDetails::class.java)
                .getHomePageData(SessionUtils.getStoreId(this), SessionUtils.getCustomerToken(this), resources.displayMetrics.widthPixels)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseObserver<HomePageDataModel>(this, false) {
                    override fun onNext(model: HomePageDataModel) {
                        super.onNext(model)
                        contentViewBinding.setLoading(false)
                        // A false success means the server answered but refused, so its own
                        // message goes into the dialog.
                        if (model.success) {
                            val intent = Intent(this@SplashScreenActivity, HomeActivity::class.java)
                            // The whole model is passed as a JSON string under the key
                            // homePageData, not as a Parcelable, so the receiving screen has to
                            // parse that key back.
                            intent.putExtra("homePageData", mGson.toJson(model))
                            startActivity(intent)
                            // Finishing removes the splash from the back stack, so going back from
                            // the home screen does not land on a finished loader.
                            finish()
                        } else {
                            showRetryDialog(model.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        contentViewBinding.setLoading(false)
                        // The throwable is turned into readable text by ErrorMessages before it is
                        // shown.
                        showRetryDialog(ErrorMessages.getErrorMessage(this@SplashScreenActivity, e))
                    }
                })
    }

    private fun showRetryDialog(message: String?) {
        // A second failure while a dialog is still up shows nothing new, so retry dialogs never
        // stack.
        if (mCustomDialog != null && mCustomDialog!!.isShowing) {
            return
        }
        // The dialog cannot be cancelled, so its button, which retries, is the only way forward.
        mCustomDialog = AlertDialog.Builder(this, AppStyles.AlertDialogTheme)
                .setTitle(getString(StringResources.error))
                .setMessage(message ?: getString(StringResources.something_went_wrong))
                .setCancelable(false)
                .setPositiveButton(getString(StringResources.try_again)) { dialog, _ ->
                    dialog.dismiss()
                    // Re-entering loadHomePage sets the loading flag again and starts a fresh
                    // request.
                    loadHomePage()
                }
                .create()
        mCustomDialog!!.show()
    }
}
