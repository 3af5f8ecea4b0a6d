/*
 * Loads the signed-in customer's account details once in onCreate and binds them to the layout.
 * The request runs on the io scheduler and the callbacks run on the main thread, so they can touch
 * the binding directly.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.databinding2.LayoutIds
import app.databinding2.StringResources
import app.databinding3.ActivityAccountInfoBinding
import app.dialog.SessionUtils
import app.network.ResponseObserver
import app.network.RetrofitClient
import app.shop.client.actions.AccountInfoPresenter
import com.lorvilia.mobikul.models.user.AccountInfoResponseModel
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The customer's account details, bound as the binding's accountInfo. */
class AccountInfoActivity : BaseActivity() {
    lateinit var contentViewBinding: ActivityAccountInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentViewBinding = DataBindingUtil.setContentView(this, LayoutIds.activity_account_info)
        supportActionBar?.title = getString(StringResources.activity_title_account_info)
        // The presenter is set before the request, so the layout has it while the data loads.
        contentViewBinding.setPresenter(AccountInfoPresenter(this))
        RetrofitClient.getRetrofit().create(ApiDetails::class.java)
                .getAccountInfo(SessionUtils.getStoreId(this), SessionUtils.getCustomerToken(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseObserver<AccountInfoResponseModel>(this, false) {
                    override fun onNext(model: AccountInfoResponseModel) {
                        super.onNext(model)
                        // A reply with success false leaves accountInfo unbound and shows the
                        // server's message instead.
                        if (model.success) {
                            contentViewBinding.setAccountInfo(model)
                        } else {
                            showToast(model.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // Network or parsing errors show a generic text, since there is no server
                        // message to show.
                        showToast(getString(StringResources.something_went_wrong))
                    }
                })
    }

    private fun showToast(message: String) {
        // An empty message shows nothing, so a failed reply without text stays silent.
        if (message.isNotEmpty()) {
            mToast?.cancel()
            mToast = Toast.makeText(this, message, Toast.LENGTH_LONG)
            mToast!!.show()
        }
    }
}
