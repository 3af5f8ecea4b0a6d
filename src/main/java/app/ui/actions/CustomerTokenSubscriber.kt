/*
 * Receives a BaseModel response and discards it: onNext and onError are overridden with empty
 * bodies that do not call the superclass.
 */
package app.ui.actions

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.network.ResponseObserver
import com.lorvilia.mobikul.models.BaseModel

class CustomerTokenSubscriber(activity:FragmentActivity,context: Context, activityListener: Boolean)
    : ResponseObserver<BaseModel>(context, activityListener) {

    override fun onNext(baseModel: BaseModel) {}

    override fun onError(throwable: Throwable) {}
}
