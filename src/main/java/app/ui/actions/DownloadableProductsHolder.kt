package app.ui.actions

import app.dialog.SessionUtils
import app.network.RetrofitClient
import com.lorvilia.mobikul.activities.MyDownloadableProductsActivity
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Handler of a row of the downloads list: asks for the link of a bought file, which
 * DownloadProductsSubscriber then downloads.
 */
class DownloadableProductsHolder(val activity: MyDownloadableProductsActivity) {

    fun onClickDownload(hash: String) {
        activity.contentViewBinding.setLoading(true)
        RetrofitClient.getRetrofit().create(ApiDetails::class.java)
                .getDownloadLink(SessionUtils.getStoreId(activity), SessionUtils.getCustomerToken(activity), hash)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DownloadProductsSubscriber(this, activity, false))
    }
}
