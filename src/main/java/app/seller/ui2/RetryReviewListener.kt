/*
 * Closes the error dialog, then resubmits through the same ReviewSaver using its sheet binding's
 * current item.
 */
package app.seller.ui2

import android.content.DialogInterface

class RetryReviewListener(val reviewSaver: ReviewSaver) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        reviewSaver.saveReview2(reviewSaver.fragment.mContentViewBinding.item!!)
    }
}
