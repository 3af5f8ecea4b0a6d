/*
 * A save handler that hands the image list and current image data to the fragment's listener, then
 * navigates back. With no listener set, nothing happens.
 */
package app.seller.ui

import android.view.View
import com.lorvilia.cyberen.models.seller.MediaGallery
import java.util.ArrayList

class SaveClickListener(
        private val fragment:ProductImageEditFragment,
        private val images:ArrayList<MediaGallery>
):View.OnClickListener{
    override fun onClick(v: View?) {
        fragment.listener?.let {
            it.onImagesSaved(images, fragment.mProductImageData)
            fragment.activity?.onBackPressed()
        }
    }
}
