/*
 * Builds an edit form for one product image from the fragment's arguments. The image goes to the
 * binding, and each image role becomes a check box wired to a RoleCheckListener that holds the
 * full role list. The save button's listener gets the activity's media gallery list. The binding
 * is dropped in onDestroyView.
 */
package app.seller.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.databinding.DataBindingUtil
import app.seller.binding.MediaGalleryBinding
import app.ui.fragments.BaseListFragment
import com.asiantrade.android.R
import com.lorvilia.cyberen.activities.SellerAddProductActivity
import com.lorvilia.cyberen.models.seller.ImageRole
import com.lorvilia.cyberen.models.seller.MediaGallery

/**
 * Edits one image of the product being added or edited: its label, whether it is hidden, and the
 * roles (base, small, thumbnail...) it holds. Save hands the images back to the listener.
 */
class ProductImageEditFragment : BaseListFragment() {

    /**
     * Null outside the view's lifetime, and getContentBinding returns null then too.
     */
    private var contentBinding: MediaGalleryBinding? = null
    lateinit var mProductImageData: MediaGallery
    var listener: OnImagesSavedListener? = null

    fun getContentBinding(): MediaGalleryBinding? = contentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        contentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_product_image, container, false)
        return contentBinding!!.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The arguments and "productImage" are read with !!, so a missing one throws; missing
        // roles only mean that no check boxes are built.
        mProductImageData = arguments!!.getParcelable("productImage")!!
        val roles = arguments!!.getParcelableArrayList<ImageRole>("productImageRole") ?: ArrayList()
        val binding = contentBinding!!
        binding.setGallery(mProductImageData)

        // One check box per role, checked when the role already points at this image.
        binding.roleLayout.removeAllViews()
        for (role in roles) {
            val checkBox = CheckBox(context)
            checkBox.tag = role.value
            checkBox.text = role.label
            // A role with no id is never checked. For example, a role whose id is 7 is checked
            // only for the image whose id is 7.
            checkBox.isChecked = role.id != null && role.id == mProductImageData.id
            checkBox.setOnCheckedChangeListener(RoleCheckListener(this, roles))
            binding.roleLayout.addView(checkBox)
        }
        binding.roleText.setOnClickListener(RoleToggleListener(this))

        // Needs the activity's product response and its product data to be loaded; if either is
        // missing, this throws.
        val images = (context as SellerAddProductActivity).sellerAddProductResponse!!.productData!!.mediaGallery
        binding.saveButton.setOnClickListener(SaveClickListener(this, images))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        contentBinding = null
    }

    interface OnImagesSavedListener {
        fun onImagesSaved(images: ArrayList<MediaGallery>, image: MediaGallery)
    }
}
