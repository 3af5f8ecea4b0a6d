/*
 * Puts a bottom sheet dialog, as soon as it shows, into the state held in
 * AppUtils.bottomSheetValue.
 */
package app.ui.fragments

import android.content.DialogInterface
import android.view.View
import app.dialog.AppUtils
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

object BottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        // Any dialog that is not a BottomSheetDialog fails this cast.
        val d = dialog as BottomSheetDialog
        val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet)
        // If the sheet view is not found, the state is left as it is.
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // The value is read on each show, so a change takes effect the next time a sheet
            // opens.
            behavior.state = AppUtils.bottomSheetValue
        }
    }
}
