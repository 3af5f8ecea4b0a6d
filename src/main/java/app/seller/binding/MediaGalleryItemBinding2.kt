/*
 * Binds one product image tile of the add-product gallery and handles its edit and remove taps.
 * Setting mediaGallery or presenter sets a dirty bit and asks for a rebind, and executeBindings
 * later applies only the views those bits cover. The two IndexedClickListener objects send their
 * ids, 1 for edit and 2 for remove, back into onItemClick. Both taps read and change the presenter
 * activity's sellerAddProductResponse, and a remove also changes the RecyclerView adapter's list.
 */
package app.seller.binding

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.adapters.MediaGalleryAdapter
import app.dialog.BindingAdapters
import app.dialog.AppUtils
import app.seller.ui.ProductImageEditFragment
import app.seller.ui2.SellerAddProductPresenter
import app.ui.click.IndexedClickListener
import com.asiantrade.android.R
import com.lorvilia.cyberen.models.seller.ImageRole
import com.lorvilia.cyberen.models.seller.MediaGallery

/**
 * The mapped bindings array holds 0 the root layout, 1 the image, 2 the base label, 3 the edit
 * button and 4 the remove button.
 */
class MediaGalleryItemBinding2 private constructor(
        bindingComponent: DataBindingComponent?, root: View,
        bindings: Array<Any?>) : SellerProductImageBindingBase(bindingComponent, root, 0,
        bindings[1] as ImageView, bindings[4] as ImageView, bindings[3] as ImageView), IndexedClickListener.ItemClickCallback {

    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null))

    /**
     * Bit 2: changing this refreshes the image URL and the base-image label on the next
     * executeBindings.
     */
    override var mediaGallery: MediaGallery? = null
        set(value) {
            field = value
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
            }
            notifyPropertyChanged(14)
            requestRebind()
        }
    /**
     * Bit 1 redraws nothing in executeBindings; the presenter is read only when a button is
     * tapped.
     */
    override var presenter: SellerAddProductPresenter? = null
        set(value) {
            field = value
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            notifyPropertyChanged(33)
            requestRebind()
        }
    /**
     * Starts with every bit set, but the second init block calls invalidateAll, which lowers it to
     * 4.
     */
    var mDirtyFlags = -1L
    val mRootLayout = bindings[0] as RelativeLayout
    val mBaseImageLabel = bindings[2] as AppCompatTextView

    init {
        mRootLayout.setTag(null)
        this.mBaseImageLabel.setTag(null)
        productImage!!.setTag(null)
        removeButton!!.setTag(null)
        editButton!!.setTag(null)
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    /**
     * This and the next listener are created before invalidateAll, so the first binding pass never
     * attaches a null listener.
     */
    val mEditClickListener: View.OnClickListener = IndexedClickListener(this, 1)
    val mRemoveClickListener: View.OnClickListener = IndexedClickListener(this, 2)

    init {
        invalidateAll()
    }

    override fun onItemClick(id: Int, view: View?) {
        when (id) {
            1 -> {
                val presenter = this.presenter
                val prodImage = mediaGallery
                if (presenter != null && prodImage != null) {
                    val position = prodImage.position

                    val fragmentManager = presenter.activity.supportFragmentManager
                    val fragmentTransaction = fragmentManager.beginTransaction()

                    val galleries = presenter.activity.sellerAddProductResponse!!.productData!!.mediaGallery
                    // position is 1-based here: a tile with position 2 edits galleries[1].
                    val productImage = galleries[position - 1]
                    val imageRoles = presenter.activity.sellerAddProductResponse!!.imageRole as ArrayList<ImageRole>?
                    val data = Bundle()
                    data.putParcelable("productImage", productImage)
                    data.putParcelableArrayList("productImageRole", imageRoles)
                    val editFragment = ProductImageEditFragment()
                    editFragment.arguments = data
                    editFragment.listener = presenter.activity
                    // The editor is added over the whole content view and goes on the back stack,
                    // so Back closes it and shows the gallery again.
                    fragmentTransaction.add(android.R.id.content, editFragment, ProductImageEditFragment::class.java.simpleName)
                    fragmentTransaction.addToBackStack(ProductImageEditFragment::class.java.simpleName)
                    fragmentTransaction.commit()

                    val supportActionBar = presenter.activity.supportActionBar
                    supportActionBar?.title = presenter.activity.getString(R.string.edit_image_info)
                }
            }
            2 -> {
                val presenter = this.presenter
                val prodImage = mediaGallery
                if (presenter != null) {
                    // With a presenter but no gallery, this throws IllegalArgumentException.
                    requireNotNull(prodImage)
                    val productImageRv = presenter.activity.contentBinding.productImageRv
                    val mediaGalleryAdapter = productImageRv.adapter as MediaGalleryAdapter
                    val galleries = presenter.activity.sellerAddProductResponse!!.productData!!.mediaGallery
                    // The server list is indexed by adapterPosition and only flagged as removed,
                    // while the adapter's own list drops the item.
                    galleries[prodImage.adapterPosition].removed = 1
                    mediaGalleryAdapter.mediaGallery.remove(prodImage)
                    mediaGalleryAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        // Flags are copied and cleared under the same lock as the setters, so a change made during
        // binding is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val mediaGallery = this.mediaGallery
        var baseImageLabelVisibility = 0
        var url: String? = null
        // Mask 6 is bit 2 or the full refresh bit 4.
        if ((6L and dirtyFlags) != 0L) {
            var position: Int
            if (mediaGallery != null) {
                url = mediaGallery.url
                position = mediaGallery.baseImagePosition
            } else {
                position = 0
            }
            // Only baseImagePosition 1 counts as the base image; position 3 sets the label to
            // GONE, while 1 keeps it VISIBLE (0).
            val isBaseImage = 1 == position
            if ((6L and dirtyFlags) != 0L) {
                dirtyFlags = dirtyFlags or if (isBaseImage) 16L else 8L
            }
            if (!isBaseImage) {
                baseImageLabelVisibility = View.GONE
            }
        }
        if ((6L and dirtyFlags) != 0L) {
            mBaseImageLabel.visibility = baseImageLabelVisibility
            BindingAdapters.loadImage(productImage, url, null)
        }
        // Bit 4 is set only by invalidateAll, so sizes and click listeners are applied once and
        // not on every gallery change. With screenWidth 1080, each side becomes 1080 / 2 - 60 =
        // 480.
        if ((4L and dirtyFlags) != 0L) {
            BindingAdapters.setImageWidth(productImage, AppUtils.screenWidth / 2 - 60)
            BindingAdapters.setImageHeight(productImage, AppUtils.screenWidth / 2 - 60)
            removeButton.setOnClickListener(mRemoveClickListener)
            editButton.setOnClickListener(mEditClickListener)
        }
    }

    /**
     * Returns true while any bit is still waiting for executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L
        }
        requestRebind()
    }

    /**
     * localFieldCount is 0, so no observable field can call this, and it never asks for a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }
}
