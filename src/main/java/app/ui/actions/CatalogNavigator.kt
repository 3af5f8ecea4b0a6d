/*
 * Opens CatalogActivity for one category and passes its title and id as extras. catalogType is
 * always "category" here.
 */
package app.ui.actions

import android.content.Intent
import com.lorvilia.mobikul.activities.CatalogActivity
import android.content.Context

class CatalogNavigator(val activity: Context) {
    fun openCatalog(catalogTitle: String, catalogId:String) {
        val intent = Intent(activity, CatalogActivity::class.java)
        intent.putExtra("catalogType", "category")
        intent.putExtra("catalogTitle", catalogTitle)
        intent.putExtra("catalogId", catalogId)
        activity.startActivity(intent)
    }
}
