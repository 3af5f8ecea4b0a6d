/*
 * Feeds a ViewPager with one banner page per BannerImage. Each page is inflated and bound when the
 * pager asks for it, and it is flipped horizontally when the session language is "ar". The root
 * view of the page also serves as the page key, which is removed again in destroyItem.
 */
package app.adapters2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import app.R
import app.databinding3.CategoryBannerBinding
import app.dialog.SessionUtils
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.homepage.BannerImage

class CategoryBannerPagerAdapter(private val activity: BaseActivity, private val banners: ArrayList<BannerImage>) : PagerAdapter() {
    /**
     * instantiateItem returns the page's root view as its key, so an identity check is enough to
     * match a view to its page.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun getCount(): Int = banners.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The !! throws if the inflated layout yields no binding.
        val binding = DataBindingUtil.bind<CategoryBannerBinding>(LayoutInflater.from(activity).inflate(R.layout.item_category_banner_view_pager, container, false))!!
        binding.item = banners[position]
        binding.executePendingBindings()
        container.addView(binding.root)
        // Mirror the banner for the right-to-left Arabic layout
        if(SessionUtils.getLanguage(activity) == "ar"){
            // Rotating 180 degrees around the Y axis mirrors the whole container horizontally.
            binding.mainContainer.rotationY = 180F
        }
        return binding.root
    }

    /**
     * The key is the root view that was added in instantiateItem, so it can be cast back and
     * removed.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) = container.removeView(`object` as View)
}
