/*
 * Loads the seller's invoice PDF header from the marketplace API when the screen opens, and sends
 * the edited text back on save. HeaderViewModel is bound into the layout and holds the loader flag
 * and the header text. It writes through to the activity's binding, so it works only after
 * onCreate has set that binding. Both requests run on the IO scheduler and deliver on the main
 * thread: the fetch goes to PrintPdfHeaderObserver and the save to a MessageObserver wrapped
 * around an ActivityPresenter.
 */
package com.lorvilia.cyberen.activities

import android.os.Bundle
import android.view.Menu
import androidx.databinding.DataBindingUtil
import com.asiantrade.android.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.cyberen.network.MpApiDetails
import app.cyberen.handlers.PrintPdfHeaderObserver
import app.dialog.AppUtils
import app.dialog.SessionUtils
import app.seller.ui2.ActivityPresenter
import app.seller.ui2.MessageObserver
import app.network.RetrofitClient
import app.seller.binding.ActivityManagePrintPdfHeaderBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Lets a seller read and change the header text printed on invoice PDFs.
 */
class ManagePrintPdfHeaderActivity : BaseActivity() {
    lateinit var mContentViewBinding: ActivityManagePrintPdfHeaderBinding
    val contentViewBinding: ActivityManagePrintPdfHeaderBinding
        get() = mContentViewBinding
    val viewModel = HeaderViewModel()

    /**
     * State of the screen: the loader flag and the header text being edited.
     */
    inner class HeaderViewModel {
        @JvmField
        var loading: Boolean = false
        @JvmField
        var headerInfo: String = ""

        // Keeps the field and the binding's loading variable in step; calling it before onCreate
        // sets the lateinit binding throws UninitializedPropertyAccessException.
        fun setLoading(loading: Boolean) {
            this.loading = loading
            mContentViewBinding.loading = loading
        }

        // Only stores the text; the screen shows it after refresh copies it into the binding.
        fun setHeaderInfo(headerInfo: String) {
            this.headerInfo = headerInfo
        }

        fun refresh() {
            mContentViewBinding.headerInfo = headerInfo
            // Applies the new value to the views at once instead of waiting for the next frame.
            mContentViewBinding.executePendingBindings()
        }

        fun save() {
            saveHeaderInfo()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_manage_print_pdf_header)
        supportActionBar?.title = getString(R.string.manage_print_pdf_header)
        mContentViewBinding.viewModel = viewModel
        // The loader is raised before the request is sent.
        viewModel.setLoading(true)
        RetrofitClient.getRetrofit().create(MpApiDetails::class.java)
                .getPdfHeaderInfo(SessionUtils.getStoreId(this), SessionUtils.getCustomerToken(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(PrintPdfHeaderObserver(this, this, false))
    }

    fun saveHeaderInfo() {
        AppUtils.hideKeyboard(this)
        viewModel.setLoading(true)
        // Hides the keyboard first, then sends the binding's headerInfo rather than
        // HeaderViewModel.headerInfo, with an empty string when the binding holds null.
        RetrofitClient.getRetrofit().create(MpApiDetails::class.java)
                .savePdfHeader(SessionUtils.getStoreId(this), SessionUtils.getCustomerToken(this), mContentViewBinding.headerInfo ?: "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(MessageObserver(ActivityPresenter(this), this, true))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }
}
