/*
 * Handles the result of a file upload on the add-product screen. On success it shows the server
 * message and stores the returned file on the entry picked by the activity's uploadType and
 * position. It then clears uploadType and refreshes both lists. On failure it only shows the
 * message.
 */
package app.cyberen.handlers

import android.content.Context
import android.widget.Toast

import app.network.ResponseObserver
import com.lorvilia.cyberen.activities.SellerAddProductActivity
import com.lorvilia.cyberen.models.seller.FileData

/**
 * Class : SellerFileUploadObserver <br></br>
 *
 *
 * Listener to the SellerAddProductActivity.<br></br>
 *
 * */
class SellerFileUploadObserver(val activity: SellerAddProductActivity, context: Context, showProgress: Boolean) : ResponseObserver<FileData>(context, showProgress) {

    override fun onNext(fileData: FileData) {
        super.onNext(fileData)
        activity.contentViewBinding.setLoading(false)
        if (fileData.success) {
            val message: CharSequence = fileData.message
            // Each non-empty message replaces any toast still showing.
            if (message.isNotEmpty()) {
                activity.mToast?.cancel()
                activity.mToast = Toast.makeText(activity, message, Toast.LENGTH_LONG)
                activity.mToast!!.show()
            }
            // uploadType picks the target: samples writes sampleData[position].fileSave,
            // link_samples writes linkData[position].sampleFileSave, links writes
            // linkData[position].fileSave; any other value stores nothing. position must index an
            // existing entry.
            if (activity.uploadType != null) {
                when (activity.uploadType!!) {
                    "samples" -> {
                        activity.productResponse!!.productData!!.sampleData!![activity.position].fileSave = fileData
                        activity.productResponse!!.productData!!.sampleData!![activity.position].fileSave!!.status = "new"
                    }
                    "link_samples" -> {
                        activity.productResponse!!.productData!!.linkData!![activity.position].sampleFileSave = fileData
                        activity.productResponse!!.productData!!.linkData!![activity.position].sampleFileSave!!.status = "new"
                    }
                    "links" -> {
                        activity.productResponse!!.productData!!.linkData!![activity.position].fileSave = fileData
                        activity.productResponse!!.productData!!.linkData!![activity.position].fileSave!!.status = "new"
                    }
                }
            }
            // Cleared after every successful response, whether or not a file was stored.
            activity.uploadType = null
            // Both adapters are notified regardless of which list changed.
            activity.contentViewBinding.linksRv.adapter!!.notifyDataSetChanged()
            activity.contentViewBinding.samplesRv.adapter!!.notifyDataSetChanged()
        } else {
            // A failed response keeps uploadType set; only onError and the success path clear it.
            val message: CharSequence = fileData.message
            if (message.isNotEmpty()) {
                activity.mToast?.cancel()
                activity.mToast = Toast.makeText(activity, message, Toast.LENGTH_LONG)
                activity.mToast!!.show()
            }
        }
    }

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        activity.contentViewBinding.setLoading(false)
        activity.uploadType = null
    }

}
