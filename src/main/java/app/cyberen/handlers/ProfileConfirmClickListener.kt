/*
 * Confirm handler that dismisses the dialog, puts the profile screen into its loading state, then
 * asks the activity to reload its data.
 */
package app.cyberen.handlers

import android.content.DialogInterface
import com.lorvilia.cyberen.activities.SellerProfileActivity

class ProfileConfirmClickListener internal constructor(private val activity: SellerProfileActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
        activity.mContentViewBinding.setLoading(true)
        activity.reload()
    }
}
