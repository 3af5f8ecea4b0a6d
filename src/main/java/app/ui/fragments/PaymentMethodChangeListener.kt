/*
 * Reacts to a change of the checked payment radio button. It records the button's tag as the
 * selected payment method, hides every extra-information view under the payment group, then shows
 * and recolours only the view tagged "extraInformation" plus that payment tag.
 */
package app.ui.fragments

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import app.R

class PaymentMethodChangeListener(val paymentFragment: CheckoutPaymentFragment) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        val radioButton: RadioButton = group!!.findViewById(checkedId)
        paymentFragment.mContentViewBinding.mReviews!!.selectedPaymentMethod = radioButton.tag.toString()

        // Hides all extra-information views first, so at most the one for the new choice stays
        // visible.
        for (paymentExtraComments: View in paymentFragment.getViewsByTag(paymentFragment.mContentViewBinding.paymentGroup, "extraInformation")) {
            paymentExtraComments.visibility = View.GONE
        }

        if (paymentFragment.mContentViewBinding.paymentGroup.findViewWithTag<View>("extraInformation" + radioButton.tag.toString()) != null) {
            val paymentExtraComments = paymentFragment.mContentViewBinding.paymentGroup.findViewWithTag<View>("extraInformation" + radioButton.tag.toString()) as TextView
            paymentExtraComments.visibility = View.VISIBLE
            paymentExtraComments.setBackgroundColor(paymentFragment.resources.getColor(R.color.color_whiteBlack))
            paymentExtraComments.setTextColor(paymentFragment.resources.getColor(R.color.text_color_primary))
        }
    }
}
