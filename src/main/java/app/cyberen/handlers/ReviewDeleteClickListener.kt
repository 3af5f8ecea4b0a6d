/*
 * On confirm, closes the dialog, shows loading, lowers the activity's review count by one and then
 * reloads the reviews.
 */
package app.cyberen.handlers

import android.content.DialogInterface
import com.lorvilia.cyberen.activities.SellerReviewActivity

class ReviewDeleteClickListener internal constructor(private val activity: SellerReviewActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
        activity.binding.setLoading(true)
        activity.reviewCount--
        activity.reload()
    }
}
