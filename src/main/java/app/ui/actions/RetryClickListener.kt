/*
 * Dialog button listener that dismisses the dialog and then asks its CheckoutFragment to retry.
 */
package app.ui.actions

import android.content.DialogInterface

class RetryClickListener(private val fragment: CheckoutFragment) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            fragment.retry()
        }
    }
