/*
 * Shows one credit memo in a bottom sheet. onActivityCreated reads the ids, puts the memo id and a
 * holder of this fragment on the binding, and then calls loadDetails. loadDetails raises the
 * binding's loading flag, requests the memo on the io scheduler and, back on the main thread,
 * fills the binding and the items and totals lists. Each call to loadDetails sends a fresh
 * request.
 */
package app.seller.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.adapters.CreditMemoItemAdapter2
import app.adapters2.OrderTotalsAdapter
import app.dialog.SessionUtils
import app.network.ResponseObserver
import app.network.RetrofitClient
import app.seller.binding.CreditMemoDetailsBindingBase
import app.seller.ui2.CreditMemoDetailHolder
import app.ui.fragments.BaseBottomSheetDialog
import com.asiantrade.android.R
import com.lorvilia.cyberen.models.seller.CreditMemoDetailsResponseData
import com.lorvilia.cyberen.network.MpApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Sheet with one credit memo of a seller order (arguments "incrementId" and "creditMemoId"):
 * its items and totals, loaded from the server. The binding offers close and mail.
 */
class CreditMemoDetailFragment : BaseBottomSheetDialog() {

    lateinit var mContentViewBinding: CreditMemoDetailsBindingBase
    /**
     * Empty when the argument is missing; the request is still sent with it.
     */
    var incrementId: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_seller_order_credit_memo_details_bottom_sheet, container, false)
        return mContentViewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        incrementId = arguments?.getString("incrementId") ?: ""
        // Kept on the binding, where loadDetails reads it back for the request.
        mContentViewBinding.creditMemoId = arguments?.getString("creditMemoId")
        mContentViewBinding.presenter = CreditMemoDetailHolder(this)
        loadDetails()
    }

    fun loadDetails() {
        // Set before the request, so the sheet shows loading until onNext or onError clears it.
        mContentViewBinding.loading = true
        RetrofitClient.getRetrofit().create(MpApiDetails::class.java)
            .getCreditMemoDetails(SessionUtils.getStoreId(context!!), SessionUtils.getCustomerToken(context!!), incrementId, mContentViewBinding.creditMemoId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ResponseObserver<CreditMemoDetailsResponseData>(context!!, true) {
                override fun onNext(creditMemoDetails: CreditMemoDetailsResponseData) {
                    super.onNext(creditMemoDetails)
                    // A reply that arrives after the sheet is gone is dropped before any view is
                    // touched.
                    if (!isAdded) return
                    mContentViewBinding.loading = false
                    mContentViewBinding.creditMemoDetails = creditMemoDetails
                    // The ?. calls skip a list that the layout doesn't provide. Nested scrolling
                    // is turned off so that these lists take no part in the sheet's nested
                    // scrolling.
                    mContentViewBinding.orderItemsRv?.adapter = CreditMemoItemAdapter2(context!!, creditMemoDetails.items)
                    mContentViewBinding.orderItemsRv?.isNestedScrollingEnabled = false
                    mContentViewBinding.orderTotalsRv?.adapter = OrderTotalsAdapter(context!!, creditMemoDetails.totals)
                    mContentViewBinding.orderTotalsRv?.isNestedScrollingEnabled = false
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    if (!isAdded) return
                    // On failure only the loading flag is cleared, and no memo is shown.
                    mContentViewBinding.loading = false
                }
            })
    }

    override fun releaseResources() {
    }
}
