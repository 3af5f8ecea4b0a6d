/*
 * Response observer for BaseModel replies whose onNext and onError only delegate to
 * ResponseObserver, so all behavior, including the loader, comes from the base class.
 */
package app.seller.ui2

import android.content.Context
import app.network.ResponseObserver
import com.lorvilia.mobikul.models.BaseModel

/**
 * Observes a [BaseModel] response with the default handling
 */
class BaseModelObserver (
        deviceTokenList: DeviceTokenList,
        context: Context,
        showLoader: Boolean
) : ResponseObserver<BaseModel> (
        context,
        showLoader) {

    override fun onNext(model: BaseModel) {
        super.onNext(model)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
    }
}
