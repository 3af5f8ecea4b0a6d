/*
 * Response observer for BaseModel results whose onNext and onError do nothing and skip the
 * superclass handlers; context must be non-null.
 */
package app.ui.actions

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.network.ResponseObserver
import com.lorvilia.mobikul.models.BaseModel

class BaseModelSubscriber(activity: FragmentActivity?, context: Context?, showProgress: Boolean) : ResponseObserver<BaseModel>(context!!, showProgress) {
    public override fun onNext(model: BaseModel) {}
    public override fun onError(e: Throwable) {}
}
