/*
 * A dialog button listener that removes one sample from the add-product screen's list, refreshes
 * the adapter and closes the dialog.
 */
package app.seller.ui2

import android.content.DialogInterface
import app.adapters.SampleAdapter

class SampleRemoveListener(
    private val activityHolder: AddProductActivityHolder,
    private val position: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {

        val samples = (activityHolder.activity.contentBinding.samplesRv.adapter
                as SampleAdapter)
            .samples
        // position is fixed at construction, so if the list has shrunk since then, removeAt
        // throws.
        samples.removeAt(position)
        (activityHolder.activity.contentBinding.samplesRv.adapter
                as SampleAdapter).notifyDataSetChanged()
        dialogInterface.dismiss()
    }
}
