package app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding2.LayoutIds
import app.adapters2.RefundsAdapter
import app.databinding3.RefundsBinding
import com.lorvilia.mobikul.models.user.OrderDetailsModel

/**
 * Lists an order's credit memos. The OrderDetailsModel passed as the "orderDetails" parcelable
 * argument is bound to the layout. Its creditMemoList goes to a RefundsAdapter.
 */
class RefundsFragment : BaseListFragment() {
    lateinit var binding: RefundsBinding

    /**
     * Uses the binding inflated in onCreateView, which runs earlier.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        //  Setting layout data
        binding.orderDetails = arguments!!.getParcelable<OrderDetailsModel>("orderDetails")
        //  Setting refund list
        binding.orderRefundsRv.adapter = RefundsAdapter(this, binding.orderDetails!!.creditMemoList)
        // The refund list takes no part in nested scrolling.
        binding.orderRefundsRv.isNestedScrollingEnabled = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_refunds, container, false)
        return binding.root
    }

    /**
     * Nothing is held here to reset. The binding and adapter are rebuilt with the view.
     */
    override fun clearData() {
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
