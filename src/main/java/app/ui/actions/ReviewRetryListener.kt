package app.ui.actions

import android.content.DialogInterface

/** Retry button of the delivery-boy review error dialog: sends the form again. */
class ReviewRetryListener(val submitter: DeliveryboyReviewSubmitter) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        submitter.fragment.mContentViewBinding.data?.let { submitter.saveReview(it) }
    }
}
