package app.seller.ui2

import android.content.Context
import app.dialog.SessionUtils
import app.network.RetrofitClient
import com.lorvilia.cyberen.activities.SellerProductsListActivity
import com.lorvilia.cyberen.network.MpApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Requires a SellerProductsListActivity context, or the cast throws ClassCastException.
 */
class ProductDeleter(val context: Context) {
    var pageNumber: Int = 0
    var pageLimit: Int = 0
    fun deleteProduct2(id: Int, position: Int) {
        (context as SellerProductsListActivity).mContentViewBinding.setLoading(true)
        // The request runs on the IO scheduler and the observer gets results on the main thread.
        RetrofitClient.getRetrofitInstance()!!.create(MpApiDetails::class.java).deleteProduct(
                SessionUtils.getToken(context), SessionUtils.getStoreId(context), id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(ProductDeleteObserver(this, position, context, true))
    }
}
