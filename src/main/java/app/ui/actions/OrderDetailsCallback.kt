/*
 * Handles the order-details response for an OrderDetailsPresenter. Both callbacks first stop the
 * swipe-refresh spinner when the presenter's context is an OrderDetailsActivity. A successful
 * model goes to presenter.handleDetails; a failed one shows its own message as a long toast, or a
 * generic error string when that message is blank. On error, a connected device that did not get
 * HTTP 304 sees the generic toast. Otherwise the cached JSON stored under the context's hash
 * identifier is parsed and passed to handleDetails, with the generic toast when no cache exists.
 */
package app.ui.actions

import android.content.Context
import android.net.ConnectivityManager
import android.widget.Toast
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.R
import app.util.ToastUtils
import app.network.ResponseObserver
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.OrderDetailsActivity
import com.lorvilia.mobikul.models.user.OrderDetailsModel
import retrofit2.HttpException

class OrderDetailsCallback(val presenter: OrderDetailsPresenter, context: Context, showProgressBar: Boolean) : ResponseObserver<OrderDetailsModel>(context, showProgressBar) {
    override fun onNext(orderDetailsModel: OrderDetailsModel) {
        super.onNext(orderDetailsModel)
        // The smart cast makes contentViewBinding reachable only for the order details screen;
        // other contexts leave any spinner untouched.
        if (presenter.mContext is OrderDetailsActivity) {
            val swipeRefreshLayout: SwipeRefreshLayout = presenter.mContext.contentViewBinding.swipeRefreshLayout
            swipeRefreshLayout.setRefreshing(false)
        }
        if (orderDetailsModel.success) {
            presenter.handleDetails(orderDetailsModel)
        } else {
            // Empty or whitespace-only messages count as blank and fall back to the generic text.
            if (orderDetailsModel.message.isBlank()) {
                val activityContext: Context = presenter.mContext
                val string: String = activityContext.getString(R.string.something_went_wrong)
                if (string.length > 0) {
                    val activity = activityContext as BaseActivity
                    // Cancelling the activity's previous toast keeps messages from queueing behind
                    // each other.
                    activity.mToast?.cancel()

                    val toast = ToastUtils.makeToast(activityContext, string, Toast.LENGTH_LONG, activity)
                    toast!!.show()
                }
            } else {
                val activityContext: Context = presenter.mContext
                val str: String = orderDetailsModel.message
                if (str.length > 0) {
                    val activity = activityContext as BaseActivity
                    activity.mToast?.cancel()

                    val toast = ToastUtils.makeToast(activityContext, str, Toast.LENGTH_LONG, activity)
                    toast!!.show()
                }
            }
        }
    }

    override fun onError(th: Throwable) {
        super.onError(th)
        if (presenter.mContext is OrderDetailsActivity) {
            val swipeRefreshLayout: SwipeRefreshLayout = presenter.mContext.contentViewBinding.swipeRefreshLayout
            swipeRefreshLayout.setRefreshing(false)
        }
        val context: Context = presenter.mContext
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Example: connected with a 500 error gives the generic toast; offline, or connected with
        // a 304, tries the cache instead.
        if ((connectivityManager.getActiveNetworkInfo() != null &&
                        connectivityManager.activeNetworkInfo!!.isConnected) && (th !is HttpException || (th as HttpException).code() != 304)) {
            val activityContext: Context = presenter.mContext
            val string: String = activityContext.getString(R.string.something_went_wrong)
            if (string.length > 0) {
                val activity = activityContext as BaseActivity
                activity.mToast?.cancel()

                val toast = ToastUtils.makeToast(activityContext, string, Toast.LENGTH_LONG, activity)
                toast!!.show()
            }
        } else {
            // Offline or not modified: fall back to the cached response
            val cachedJsonResult: String = BaseActivity.responseCache.getCachedResponse(presenter.mContext.mHashIdentifier)
            if (!cachedJsonResult.isBlank()) {
                // The cached JSON is parsed into OrderDetailsModel with the shared Gson and reuses
                // the normal success path.
                presenter.handleDetails(BaseActivity.mGson.fromJson(cachedJsonResult, OrderDetailsModel::class.java) as OrderDetailsModel)
            } else {
                val activityContext3: Context = presenter.mContext
                val string3: String = activityContext3.getString(R.string.something_went_wrong)
                if (string3.length > 0) {
                    val activity3 = activityContext3 as BaseActivity
                    activity3.mToast?.cancel()

                    val toast3 = ToastUtils.makeToast(activityContext3, string3, Toast.LENGTH_LONG, activity3)
                    toast3!!.show()
                }
            }
        }
    }
}
