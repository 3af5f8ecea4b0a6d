package app.seller.ui2

import android.content.DialogInterface

class RetryClickListener(val owner: ProductDeleter) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
        // Dismisses first, then calls deleteProduct2 with the owner's page values as they are at
        // click time.
        ProductDeleter.deleteProduct2(owner, owner.pageNumber, owner.pageLimit)
    }
}
