/*
 * Receives the result of the delivery-boy assignment request and updates the fragment reached
 * through the FragmentHolder. Both outcomes first clear the fragment's loading flag. On success,
 * the chosen DeliveryBoyList goes to the fragment's listener and the fragment reloads its data
 * without a loader. On a failed response or an error, a non-empty message replaces any toast the
 * BaseActivity is currently showing.
 */
package app.deliveryboy.assign

import android.content.Context
import android.widget.Toast
import app.network.ResponseObserver
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.cyberen.deliveryboy.models.DeliveryBoyList

class DeliveryBoyAssignSubscriber(private val holder: FragmentHolder, private val boyList: DeliveryBoyList, context: Context, showLoader: Boolean) : ResponseObserver<BaseModel>(context, showLoader) {

    override fun onNext(baseModel: BaseModel) {
        super.onNext(baseModel)
        with(holder) {
            fragment.mContentViewBinding.setLoading(false)
            // A failed response shows the server's message, and an empty message shows nothing.
            if (baseModel.success) {
                fragment.listener?.onDeliveryBoySelected(boyList)
                fragment.loadData(showLoader = false, isRefresh = false)
            } else {
                val context = fragment.context!!
                val message = baseModel.message!!
                if (message.isNotEmpty()) {
                    // The activity's current toast is cancelled before the new one is stored, so
                    // repeated failures replace each other instead of queuing.
                    val activity = context as BaseActivity
                    activity.mToast?.cancel()
                    activity.mToast = Toast.makeText(context, message, Toast.LENGTH_LONG)
                    activity.mToast!!.show()
                }
            }
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        with(holder) {
            fragment.mContentViewBinding.setLoading(false)
            // A null or empty error message skips the toast, but the stack trace is printed in
            // every case.
            val message = e.message
            if (message != null) {
                val context = fragment.context!!
                if (message.isNotEmpty()) {
                    val activity = context as BaseActivity
                    activity.mToast?.cancel()
                    activity.mToast = Toast.makeText(context, message, Toast.LENGTH_LONG)
                    activity.mToast!!.show()
                }
            }
            e.printStackTrace()
        }
    }

}
