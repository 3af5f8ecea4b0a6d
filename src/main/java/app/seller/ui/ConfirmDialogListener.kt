/*
 * Closes the dialog, marks loading as visible on the fragment's view model, then asks the fragment
 * to load more.
 */
package app.seller.ui

import android.content.DialogInterface

class ConfirmDialogListener(private val fragment:CollectionTypeFragment):DialogInterface.OnClickListener{
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        fragment.viewModel.setVisible(true)
        fragment.loadMore()
    }
}
