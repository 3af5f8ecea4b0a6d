/*
 * Shows one shipment in a bottom sheet. onActivityCreated reads the order increment id, puts the
 * shipment id and a ShipmentDetailHandler on the binding, and calls loadDetails. loadDetails
 * raises the loading flag and fetches the shipment on the io scheduler. Back on the main thread it
 * fills the binding and a ShipmentItemAdapter over the shipped items; a failure only lowers the
 * flag.
 */
package app.seller.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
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
import com.lorvilia.mobikul.models.user.OrderShipmentItem
import io.reactivex.schedulers.Schedulers

/**
 * Sheet with the shipment of a seller order (arguments "incrementId" and "shipmentId"): its items
 * and tracking, loaded from the server. The binding offers close, mail and tracking.
 */
class ShipmentFragment : BaseBottomSheetDialog() {

    lateinit var mContentViewBinding: ShipmentDetailBindingBase
    /**
     * Empty when the argument is missing; the request is sent with it anyway.
     */
    var incrementId: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_seller_order_shipment_details_bottom_sheet, container, false)
        return mContentViewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        incrementId = arguments?.getString("incrementId") ?: ""
        // The binding gets the shipment id here, and loadDetails reads the same argument again for
        // the request.
        mContentViewBinding.setShipmentId(arguments?.getString("shipmentId"))
        mContentViewBinding.setHandler(ShipmentDetailHandler(this))
        loadDetails()
    }

    fun loadDetails() {
        // Raised before the request; both onNext and onError lower it.
        mContentViewBinding.setLoading(true)
        RetrofitClient.getRetrofit().create(MpApiDetails::class.java)
            .getShipmentDetails(SessionUtils.getStoreId(context!!), SessionUtils.getCustomerToken(context!!), incrementId, arguments?.getString("shipmentId"))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ResponseObserver<SellerShipmentDetailsData>(context!!, true) {
                override fun onNext(shipmentDetails: SellerShipmentDetailsData) {
                    super.onNext(shipmentDetails)
                    // Drops a reply that arrives after the sheet is removed, before any view is
                    // touched.
                    if (!isAdded) return
                    mContentViewBinding.setLoading(false)
                    mContentViewBinding.setShipmentDetails(shipmentDetails)
                    // A null items list becomes an empty one, so the adapter always gets a list
                    // and then shows no rows.
                    mContentViewBinding.orderItemsRv.adapter = ShipmentItemAdapter(shipmentDetails.items ?: ArrayList())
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

    /** One row per shipped item: its name, SKU and quantity shipped. */
    class ShipmentItemAdapter(private val items: ArrayList<OrderShipmentItem>) : RecyclerView.Adapter<ShipmentItemAdapter.ShipmentItemHolder>() {

        /**
         * The holder keeps the text view, which is also its item view.
         */
        class ShipmentItemHolder(val itemText: AppCompatTextView) : RecyclerView.ViewHolder(itemText)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShipmentItemHolder {
            /**
             * Each row is built in code, with no layout to inflate, and fills the width of the
             * list.
             */
            val itemText = AppCompatTextView(parent.context)
            itemText.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            /**
             * This is 8 dp in pixels: at density 2.0 it gives 16 px on each side, and toInt drops
             * any fraction, so 8 × 1.33 = 10.64 becomes 10.
             */
            val padding = (8 * parent.resources.displayMetrics.density).toInt()
            itemText.setPadding(padding, padding, padding, padding)
            return ShipmentItemHolder(itemText)
        }

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: ShipmentItemHolder, position: Int) {
            val item = items[position]
            // Each null value becomes an empty string, so the row keeps its three lines; for
            // example, a missing SKU leaves a blank middle line.
            holder.itemText.text = String.format("%s\n%s\n%s", item.name ?: "", item.sku ?: "", item.qty ?: "")
        }
    }
}
