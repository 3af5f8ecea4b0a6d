/*
 * Deletes one attribute option after the user confirms. The view's tag holds the option's index in
 * the view model's list. The whole option list is redrawn before the dialog closes.
 */
package app.seller.ui2

import android.content.DialogInterface
import android.view.View
import com.lorvilia.cyberen.activities.CreateAttributeActivity

internal class RemoveAttributeOnClick(val view: View) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        (view.context as CreateAttributeActivity).viewModel.options.removeAt(view.tag as Int)
        (view.context as CreateAttributeActivity).mContentViewBinding.attributeOptionRv.adapter?.notifyDataSetChanged()
        dialogInterface.dismiss()
    }
}
