package com.lorvilia.mobikul.activities

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.databinding2.LayoutIds
import app.databinding2.StringResources
import app.databinding3.ActivityAccountInfoBinding
import app.dialog.SessionUtils
import app.listeners.PrefixSelectListener
import app.listeners.SuffixSelectListener
import app.network.ResponseObserver
import app.network.RetrofitClient
import com.lorvilia.mobikul.models.user.AccountInfoResponseModel
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The customer's account details; the name prefix and suffix spinners write into the model. */
class AccountInfoActivity : BaseActivity() {
    lateinit var contentViewBinding: ActivityAccountInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentViewBinding = DataBindingUtil.setContentView(this, LayoutIds.activity_account_info)
        supportActionBar?.title = getString(StringResources.activity_title_account_info)
        contentViewBinding.setLoading(true)
        RetrofitClient.getRetrofit().create(ApiDetails::class.java)
                .getAccountInfo(SessionUtils.getStoreId(this), SessionUtils.getCustomerToken(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseObserver<AccountInfoResponseModel>(this, false) {
                    override fun onNext(model: AccountInfoResponseModel) {
                        super.onNext(model)
                        contentViewBinding.setLoading(false)
                        if (model.success) {
                            contentViewBinding.accountInfoModel = model
                            contentViewBinding.prefixSpinner.adapter = ArrayAdapter(this@AccountInfoActivity, LayoutIds.custom_spinner_item, model.prefixOptions)
                            contentViewBinding.prefixSpinner.setSelection(maxOf(0, model.prefixOptions.indexOf(model.prefixValue)))
                            contentViewBinding.prefixSpinner.onItemSelectedListener = PrefixSelectListener(this@AccountInfoActivity)
                            contentViewBinding.suffixSpinner.adapter = ArrayAdapter(this@AccountInfoActivity, LayoutIds.custom_spinner_item, model.suffixOptions)
                            contentViewBinding.suffixSpinner.setSelection(maxOf(0, model.suffixOptions.indexOf(model.suffixValue)))
                            contentViewBinding.suffixSpinner.onItemSelectedListener = SuffixSelectListener(this@AccountInfoActivity)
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
