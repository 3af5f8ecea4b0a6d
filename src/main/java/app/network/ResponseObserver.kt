/*
 * Observes a request's stream for a context that must be a BaseActivity. On subscribe it hands the
 * disposable to the activity's mCompositeDisposable and, if asked, sets the window's
 * FLAG_NOT_TOUCHABLE flag. On a successful model it caches the model as JSON under the activity's
 * hash identifier. onNext, onError and onComplete each call onRequestFinished first.
 */
package app.network

import android.content.Context
import android.view.WindowManager
import app.dialog.AppUtils
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

open class ResponseObserver<R : BaseModel>(val context: Context, private val showProgress: Boolean) : Observer<R> {

    override fun onNext(model: R) {
        try {
            AppUtils.ChatNotificationHelper.onRequestFinished(context)
            if (model.success) {
                // Caching needs both a success flag and a non-empty mHashIdentifier, which serves
                // as the cache key alongside the model's eTag. If the context is not a
                // BaseActivity, the cast throws and is printed below, so nothing is cached.
                if ((context as BaseActivity).mHashIdentifier.isNotEmpty())
                    BaseActivity.responseCache.saveResponse((context as BaseActivity).mHashIdentifier, model.eTag, BaseActivity.mGson.toJson(model))
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }

    }

    override fun onError(e: Throwable) {
        AppUtils.ChatNotificationHelper.onRequestFinished(context)
        e.printStackTrace()
    }


    override fun onSubscribe(disposable: Disposable) {
        // Registering here ties the subscription to the activity's mCompositeDisposable; a failed
        // cast skips this and the touch flag.
        try {
            (context as BaseActivity).mCompositeDisposable.add(disposable)
            if (showProgress) {
                // A failure to set the flag is swallowed silently here, unlike the outer catch,
                // which prints it.
                try {
                    (context as BaseActivity).window.setFlags(
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                } catch (e: Exception) {
                }

            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    override fun onComplete() {
        AppUtils.ChatNotificationHelper.onRequestFinished(context)
    }
}
