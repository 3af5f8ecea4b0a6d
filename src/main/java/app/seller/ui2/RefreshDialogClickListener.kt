package app.seller.ui2

import android.content.DialogInterface

class RefreshDialogClickListener(val binding: ReviewSaver) : DialogInterface.OnClickListener {

    /**
     * Whichever button is pressed, it dismisses first and then refreshes the list.
     */
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        binding.fragment.refreshList(false, false)
    }
}
