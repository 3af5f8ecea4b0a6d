package app.ui.actions

import android.content.DialogInterface
import android.view.View
import android.widget.Toast
import com.airbnb.lottie.LottieAnimationView
import com.google.gson.Gson
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.network.ApiDetails
import app.helpers.SessionUtils
import app.network.ResponseObserver
import app.network.RetrofitClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * position indexes holder.productList and must still point at the same item when the response
 * arrives.
 */
class WishListRemoveClickListener(
        val holder: ActivityLauncher,
        val view: View,
        val itemId: String,
        val position: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // Stays true until either onNext or onError resets it.
        holder.inProgress = true
        (view as LottieAnimationView).apply {
            // A negative speed makes Lottie play the animation backwards.
            speed = -1f
            f()
        }
        val context = holder.context

        RetrofitClient.retrofit!!.create(ApiDetails::class.java)
                .removeFromWishList(
                        SessionUtils.getCustomerId(context),
                        SessionUtils.getToken(context),
                        itemId
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ResponseObserver<BaseModel>(holder.context, false) {
                    override fun onNext(baseModel: BaseModel) {
                        super.onNext(baseModel)
                        holder.inProgress = false
                        // On failure no toast is shown; the animation is put back on its last
                        // frame instead.
                        if (baseModel.success) {
                            if (baseModel.message.isNotEmpty()) {
                                (holder.context as BaseActivity).apply {
                                    mToast?.cancel()
                                    mToast = Toast.makeText(holder.context, baseModel.message, Toast.LENGTH_LONG)
                                    mToast!!.show()
                                }
                            }
                            // Both the in-memory item and its cached copy are updated, so a reload
                            // shows it outside the wishlist.
                            holder.productList[position].inWishList = false
                            holder.productList[position].wishListItemId = ""

                            // The product is cached as Gson JSON, keyed by customer id, store id
                            // and product id.
                            BaseActivity.databaseHandler().cacheProduct(
                                    SessionUtils.getCustomerId(holder.context),
                                    SessionUtils.getStoreId(holder.context),
                                    holder.productList[position].id,
                                    Gson().toJson(holder.productList[position])
                            )
                            val currentContext = holder.context
                            // Only a HomeActivity host is notified; other hosts just keep the
                            // updated list.
                            if (currentContext is HomeActivity) {
                                currentContext.onWishListUpdated()
                            }
                        } else {
                            (view as LottieAnimationView).apply {
                                c()
                                // A progress of 1f shows the last frame, matching the item still
                                // being in the wishlist.
                                progress = 1f
                            }
                        }
                    }

                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        holder.inProgress = false
                        (view as LottieAnimationView).apply {
                            c()
                            // An error leaves the item unchanged, so the animation goes back to
                            // its last frame.
                            progress = 1f
                        }
                    }
                })
    }
}
