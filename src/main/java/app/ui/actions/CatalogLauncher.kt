/*
 * Opens CatalogActivity for a custom carousel, passing the carousel's title and id as intent
 * extras.
 */
package app.ui.actions

import android.content.Intent
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.CatalogActivity

class CatalogLauncher(private val activity: BaseActivity) {

    fun openCatalog(name: String, id: String) {
        val intent = Intent(activity, CatalogActivity::class.java)

        // The extra keys and the fixed catalogType value must match what the receiving activity
        // reads.
        intent.putExtra("catalogType", "customCarousel")
        intent.putExtra("catalogTitle", name)
        intent.putExtra("catalogId", id)


        activity.startActivity(intent)
    }

}
