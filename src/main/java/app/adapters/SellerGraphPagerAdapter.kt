package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import app.dialog.BindingAdapters
import app.seller.binding.ItemSellerSalesPagerBinding
import com.asiantrade.android.R

/**
 * The seller dashboard's graph pager: one item_seller_sales_pager page per graph image, titled for
 * its tab.
 */
class SellerGraphPagerAdapter(private val context: Context, private val images: List<String>,
                              private val titles: List<String>) : PagerAdapter() {

    override fun getCount(): Int = images.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = DataBindingUtil.inflate<ItemSellerSalesPagerBinding>(LayoutInflater.from(context),
                R.layout.item_seller_sales_pager, container, false)
        BindingAdapters.loadImage(binding.rootLayout.findViewById<ImageView>(R.id.graph_image), images[position], null)
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item
}
