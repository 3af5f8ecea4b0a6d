/*
 * Lists the credit memos of an order passed in the arguments under "orderDetails", using a
 * SellerCreditMemoAdapter in a RecyclerView without nested scrolling. When a permission request
 * with code 1003 is fully granted, it replays the credit memo selection for the row the adapter
 * remembers, through that row's bound handler.
 */
package app.seller.ui

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.fragments.BaseListFragment
import app.adapters.SellerCreditMemoAdapter
import app.seller.binding.SellerRefundsBinding
import com.asiantrade.android.R

class SellerRefundsFragment : BaseListFragment() {

    private lateinit var contentBinding: SellerRefundsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        contentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_seller_refunds, container, false)
        return contentBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The adapter is built from this order's credit memo list, so the Parcelable must be in
        // the arguments before the view is shown.
        contentBinding.orderDetails = arguments!!.getParcelable("orderDetails")
        contentBinding.orderRefundsRv.adapter = SellerCreditMemoAdapter(this, contentBinding.orderDetails!!.creditMemoList)
        contentBinding.orderRefundsRv.isNestedScrollingEnabled = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onRefresh() {

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults array also counts as all granted, since all returns true when
        // there are no elements.
        val allPermitted = grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        if (allPermitted && requestCode == 1003) {
            contentBinding.orderRefundsRv.apply {
                // The adapter records which row asked for the permission, and once access is
                // granted that row's holder re-runs its credit memo selection.
                val position = (adapter as SellerCreditMemoAdapter).position
                val refundHolder = findViewHolderForAdapterPosition(position) as SellerCreditMemoAdapter.SellerCreditMemoHolder
                refundHolder.binding?.apply {
                    creditMemo?.let {
                        handler?.onCreditMemoSelected(it)
                    }
                }
            }
        }
    }
}
