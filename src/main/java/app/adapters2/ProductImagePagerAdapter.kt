package app.adapters2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import app.R
import app.databinding3.ImageGalleryBinding
import app.ui.actions.ImageGalleryHolder
import com.lorvilia.mobikul.models.product.ImageGalleryData

/** The product page's picture slider: one item_product_page_view_pager page per gallery image. */
class ProductImagePagerAdapter(private val context: Context, private val productName: String?,
                               private val images: ArrayList<ImageGalleryData>) : PagerAdapter() {

    override fun getCount(): Int = images.size

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = DataBindingUtil.inflate<ImageGalleryBinding>(LayoutInflater.from(context), R.layout.item_product_page_view_pager, container, false)
        binding.setProductName(productName)
        binding.setImageGallery(images[position])
        binding.setProductModel(ImageGalleryHolder(images))
        binding.setPosition(position)
        binding.executePendingBindings()
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
}
