package app.seller.ui2

import android.content.DialogInterface

class RetryClickListener(val owner: ProductDeleter) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
        // Dismisses first, then deletes again the product whose deletion failed.
        owner.deleteProduct2(owner.pageNumber, owner.pageLimit)
    }
}
