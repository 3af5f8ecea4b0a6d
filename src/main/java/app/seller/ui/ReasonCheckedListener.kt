/*
 * Reacts to a choice in the report sheet's reason radio group. It writes the picked reason into
 * the sheet's bound report and shows or hides the free-text reason field.
 */
package app.seller.ui

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

class ReasonCheckedListener(private val sheet: ReportSellerSheet) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val radioButton = group.findViewById<RadioButton>(checkedId)
        // The tag is the reason's entityId, or "Other" for the extra button that ReportSellerSheet
        // adds.
        val radioTag = radioButton.tag

        // Picking "Other" shows the reason field. Any other choice stores the button's tag, hides
        // the field and clears reasonInput.
        if (sheet.otherMethodRb != null &&
            radioTag == sheet.otherMethodRb?.tag
        ) {
            // selectedReasonMethod keeps whatever value it last held, so only this flag marks that
            // "Other" was chosen.
            sheet.mContentViewBinding.report?.selectedOtherReasonMethod = true
            sheet.mContentViewBinding.reasonLayout.visibility = View.VISIBLE
        } else {
            sheet.mContentViewBinding.report?.selectedReasonMethod = radioButton.tag.toString()
            sheet.mContentViewBinding.report?.selectedOtherReasonMethod = false
            sheet.mContentViewBinding.reasonLayout.visibility = View.GONE
            sheet.mContentViewBinding.reasonInput.setText("")
        }
    }
}
