/*
 * Dialog button listener that dismisses the dialog, then finishes the presenter's activity.
 */
package app.seller.ui2

import android.content.DialogInterface

class DismissAndFinishListener(val owner: ContactSellerPresenter) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
        owner.activity.finish()
    }
}
