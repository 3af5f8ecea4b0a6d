/*
 * Handles the reply to an image upload on the add-product screen. It hides the image progress and
 * toasts any server message. On success it appends a new gallery entry with a random
 * nine-character id to the product's media gallery, then refreshes the images. Upload errors go to
 * the presenter's error dialog.
 */
package app.seller.ui2

import android.content.Context
import android.widget.Toast
import androidx.core.view.isVisible
import app.network.ResponseObserver
import com.lorvilia.cyberen.models.seller.MediaGallery
import com.lorvilia.cyberen.models.seller.UploadPicResponseData
import java.security.SecureRandom

class UploadPicObserver(val presenter: SellerAddProductPresenter, context: Context, showProgress: Boolean) : ResponseObserver<UploadPicResponseData>(context, showProgress) {

    override fun onNext(uploadPicResponseData: UploadPicResponseData) {
        super.onNext(uploadPicResponseData)
        presenter.activity.imageProgress.isVisible = false
        val activity = presenter.activity
        val message = uploadPicResponseData.message
        if (message.isNotEmpty()) {
            activity.mToast?.cancel()
            // The new toast is kept in mToast so the next message can cancel it.
            activity.mToast = Toast.makeText(activity, message, Toast.LENGTH_LONG)
            activity.mToast!!.show()
        }
        if (uploadPicResponseData.success) {
            val mediaGallery = MediaGallery()
            mediaGallery.mediaType = uploadPicResponseData.type
            mediaGallery.file = uploadPicResponseData.file
            mediaGallery.url = uploadPicResponseData.url
            val allowedChar = "abcdefghjklmnopqrstuvwxyzABCDEFGHJKMNOPQRSTUVWXYZ1234567890"
            val random = SecureRandom()
            val stringBuilder = StringBuilder()
            var c: Char
            // eight characters from the full set, then one trailing digit
            for (i in 0..7) {
                // The set has 59 characters, so nextDouble()*59 truncates to an index from 0 to
                // 58; for example 0.5 gives 29.5, which becomes index 29.
                c = allowedChar[(random.nextDouble() * 59).toInt()]
                stringBuilder.append(c)
            }
            c = "1234567890"[(random.nextDouble() * 10).toInt()]
            stringBuilder.append(c)
            val id = stringBuilder.toString()
            mediaGallery.id = id
            // The first image uploaded into an empty gallery becomes the base image, and every
            // image role is pointed at its id.
            if (presenter.activity.addProductResponse!!.productData!!.mediaGallery.isEmpty()) {
                for (i in presenter.activity.addProductResponse!!.imageRole!!.indices) {
                    presenter.activity.addProductResponse!!.imageRole!![i].id = id
                }
                mediaGallery.baseImagePosition = 1
            }

            // Positions start at 1, so with two images already present the new one gets position
            // 3.
            mediaGallery.position = presenter.activity.addProductResponse!!.productData!!.mediaGallery.size + 1
            presenter.activity.addProductResponse!!.productData!!.mediaGallery.add(mediaGallery)
            presenter.activity.refreshImages()
        }
    }

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        presenter.showErrorDialog(throwable)
    }
}
