package app.seller.ui2

import android.content.DialogInterface

class RefreshDialogClickListener(val binding: ReviewSaver) : DialogInterface.OnClickListener {

    /**
     * Whichever button is pressed, it dismisses the dialog first and then closes the review sheet.
     */
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        binding.fragment.dismiss()
    }
}
