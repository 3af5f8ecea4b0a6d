/*
 * Starts a product delete request from the seller product list, showing the list's loading state
 * and handing the reply to a ProductDeleteObserver.
 */
package app.seller.ui2

import android.content.Context
import app.dialog.SessionUtils
import app.network.RetrofitClient
import com.lorvilia.cyberen.activities.SellerProductsListActivity
import com.lorvilia.cyberen.network.MpApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ProductDeleter(val context: Context) {
    // The id and row of the product last asked to delete, so that a retry deletes the same one.
    var pageNumber: Int = 0
    var pageLimit: Int = 0
    fun deleteProduct2(id: Int, position: Int) {
        pageNumber = id
        pageLimit = position
        (context as SellerProductsListActivity).mContentViewBinding.setLoading(true)
        // The request runs on the io scheduler and its result arrives on the main thread, where
        // the observer, given this and the row, can update the list.
        RetrofitClient.getRetrofit().create(MpApiDetails::class.java).deleteProduct(
                SessionUtils.getCustomerToken(context), SessionUtils.getStoreId(context), id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(ProductDeleteObserver(this, position, context, true))
    }
}
