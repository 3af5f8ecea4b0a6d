package app.ui.actions

import android.content.Intent
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.activities.ProductDetailsActivity
import com.lorvilia.mobikul.models.homepage.BannerImage

/**
 * View model of a home offer banner (item_offer_banners_rv): a tap opens the banner's product, or
 * its category as a catalog.
 */
class BannerViewModel(val activity: HomeActivity) {

    fun onClickBanner(banner: BannerImage) {
        if (banner.bannerType == "product") {
            val intent = Intent(activity, ProductDetailsActivity::class.java)
            intent.putExtra("productId", banner.id)
            intent.putExtra("productName", banner.name)
            activity.startActivity(intent)
        } else {
            CatalogNavigator(activity).openCatalog(banner.name ?: "", banner.id ?: "")
        }
    }
}
