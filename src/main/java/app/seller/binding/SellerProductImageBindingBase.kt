package app.seller.binding

import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.seller.ui2.SellerAddProductPresenter
import com.lorvilia.cyberen.models.seller.MediaGallery

/**
 * One image tile of the add-product screen: the picture with its edit and remove buttons.
 */
abstract class SellerProductImageBindingBase(
    bindingComponent: DataBindingComponent?, root: View, localFieldCount: Int,
    @JvmField val productImage: ImageView,
    @JvmField val removeButton: ImageView,
    @JvmField val editButton: ImageView
) : ViewDataBinding(bindingComponent, root, localFieldCount) {

    abstract var mediaGallery: MediaGallery?
    abstract var presenter: SellerAddProductPresenter?

    /** The tile's image, as the gallery adapter hands it over. */
    fun setData(data: MediaGallery?) {
        mediaGallery = data
    }
}
