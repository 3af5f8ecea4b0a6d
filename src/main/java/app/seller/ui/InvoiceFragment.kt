/*
 * Shows one invoice in a bottom sheet. onActivityCreated reads the order increment id, sets the
 * invoice id and a holder of this fragment on the binding, and calls loadDetails. loadDetails
 * raises the loading flag and fetches the invoice on the io scheduler. Back on the main thread it
 * clears the flag and fills the binding and the items and totals lists; a failure only clears the
 * flag.
 */
package app.seller.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.adapters.InvoiceItemAdapter
import app.adapters2.OrderTotalsAdapter
import app.dialog.SessionUtils
import app.network.ResponseObserver
import app.network.RetrofitClient
import app.seller.binding.SellerInvoiceDetailsBindingBase
import app.seller.ui2.InvoiceFragmentHolder
import app.ui.fragments.BaseBottomSheetDialog
import com.asiantrade.android.R
import com.lorvilia.cyberen.models.seller.SellerInvoiceDetailsData
import com.lorvilia.cyberen.network.MpApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Sheet with the invoice of a seller order (arguments "incrementId" and "invoiceId"): buyer,
 * addresses, items and totals, loaded from the server. The binding offers close, mail and PDF.
 */
class InvoiceFragment : BaseBottomSheetDialog() {

    lateinit var mContentViewBinding: SellerInvoiceDetailsBindingBase
    /**
     * An empty string when the argument is missing.
     */
    var incrementId: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_seller_order_invoice_details_bottom_sheet, container, false)
        return mContentViewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        incrementId = arguments?.getString("incrementId") ?: ""
        // The binding gets the invoice id here, and loadDetails reads the same argument again, so
        // both come from one source.
        mContentViewBinding.setInvoiceId(arguments?.getString("invoiceId"))
        mContentViewBinding.setViewModel(InvoiceFragmentHolder(this))
        loadDetails()
    }

    fun loadDetails() {
        // Raised before the request, so the sheet shows loading until onNext or onError lowers it.
        mContentViewBinding.setLoading(true)
        RetrofitClient.getRetrofit().create(MpApiDetails::class.java)
            .getInvoiceDetails(SessionUtils.getStoreId(context!!), SessionUtils.getCustomerToken(context!!), incrementId, arguments?.getString("invoiceId"))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ResponseObserver<SellerInvoiceDetailsData>(context!!, true) {
                override fun onNext(invoiceDetails: SellerInvoiceDetailsData) {
                    super.onNext(invoiceDetails)
                    // Skips a reply that arrives after the sheet has been removed.
                    if (!isAdded) return
                    mContentViewBinding.setLoading(false)
                    mContentViewBinding.setData(invoiceDetails)
                    mContentViewBinding.itemList.adapter = InvoiceItemAdapter(context!!, invoiceDetails.items)
                    // With nested scrolling off, the sheet rather than these lists handles nested
                    // scroll gestures.
                    mContentViewBinding.itemList.isNestedScrollingEnabled = false
                    mContentViewBinding.totalsList.adapter = OrderTotalsAdapter(context!!, invoiceDetails.totals)
                    mContentViewBinding.totalsList.isNestedScrollingEnabled = false
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    if (!isAdded) return
                    mContentViewBinding.setLoading(false)
                }
            })
    }

    override fun releaseResources() {
    }
}
