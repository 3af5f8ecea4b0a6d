/*
 * A bottom sheet for filtering a seller's transactions. It fills its binding with the transaction
 * id, order id and status held by the hosting SellerTransactionsListActivity, and gives the
 * binding a PeriodSelectionAdapter built around this fragment.
 */
package app.seller.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.seller.binding.TransactionDetailBinding
import app.seller.ui2.PeriodSelectionAdapter
import app.ui.fragments.BaseBottomSheetDialog
import com.asiantrade.android.R
import com.lorvilia.cyberen.activities.SellerTransactionsListActivity

class SellerTransactionsFilterFragment : BaseBottomSheetDialog() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var listener: FilterListener

    lateinit var binding: TransactionDetailBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_seller_transactions_filter,
            container,
            false
        )
        // The host must be a SellerTransactionsListActivity; any other context makes this cast
        // throw ClassCastException.
        val activity = context as SellerTransactionsListActivity
        binding.setTransactionId(activity.transactionId)
        binding.setOrderId(activity.orderId)
        binding.setStatus(activity.status)

        binding.setDetail(PeriodSelectionAdapter(this))
        return binding.root
    }

    override fun releaseResources() {

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    interface FilterListener {

        fun onDone()
    }
}
