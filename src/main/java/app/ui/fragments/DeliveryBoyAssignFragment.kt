package app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding2.LayoutIds
import app.databinding3.FragmentDeliveryboyMakeReviewBinding
import app.ui.actions.DeliveryboyReviewSubmitter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import f1.a.settings.PreferenceState

/**
 * Sheet to rate the delivery boy of an order (arguments "deliveryBoyId", "customerId"). The form
 * is bound to the binding; its submit goes through DeliveryboyReviewSubmitter, which closes the
 * sheet on success.
 */
class DeliveryBoyAssignFragment : BottomSheetDialogFragment() {

    lateinit var mContentViewBinding: FragmentDeliveryboyMakeReviewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mContentViewBinding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_deliveryboy_make_review, container, false)
        return mContentViewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mContentViewBinding.setData(PreferenceState())
        mContentViewBinding.setHandler(DeliveryboyReviewSubmitter(this, arguments?.getString("deliveryBoyId") ?: "", arguments?.getString("customerId") ?: ""))
    }
}
