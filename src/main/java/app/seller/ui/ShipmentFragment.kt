package app.seller.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.adapters.InvoiceItemAdapter
import app.dialog.SessionUtils
import app.network.ResponseObserver
import app.network.RetrofitClient
import app.seller.binding.ShipmentDetailBindingBase
import app.seller.ui2.ShipmentDetailHandler
import app.ui.fragments.BaseBottomSheetDialog
import com.asiantrade.android.R
import com.lorvilia.cyberen.models.seller.SellerShipmentDetailsData
import com.lorvilia.cyberen.network.MpApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Sheet with the shipment of a seller order (arguments "incrementId" and "shipmentId"): its items
 * and tracking, loaded from the server. The binding offers close, mail and tracking.
 */
class ShipmentFragment : BaseBottomSheetDialog() {

    lateinit var mContentViewBinding: ShipmentDetailBindingBase
    var incrementId: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_seller_order_shipment_details_bottom_sheet, container, false)
        return mContentViewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        incrementId = arguments?.getString("incrementId") ?: ""
        mContentViewBinding.setShipmentId(arguments?.getString("shipmentId"))
        mContentViewBinding.setHandler(ShipmentDetailHandler(this))
        loadDetails()
    }

    fun loadDetails() {
        mContentViewBinding.setLoading(true)
        RetrofitClient.getRetrofit().create(MpApiDetails::class.java)
            .getShipmentDetails(SessionUtils.getStoreId(context!!), SessionUtils.getCustomerToken(context!!), incrementId, arguments?.getString("shipmentId"))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ResponseObserver<SellerShipmentDetailsData>(context!!, true) {
                override fun onNext(shipmentDetails: SellerShipmentDetailsData) {
                    super.onNext(shipmentDetails)
                    if (!isAdded) return
                    mContentViewBinding.setLoading(false)
                    mContentViewBinding.setShipmentDetails(shipmentDetails)
                    mContentViewBinding.orderItemsRv.adapter = InvoiceItemAdapter(context!!, shipmentDetails.items)
                    mContentViewBinding.orderItemsRv.isNestedScrollingEnabled = false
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
