package app.ui.actions

import android.content.Context
import android.content.Intent
import com.lorvilia.mobikul.activities.SubCategoryActivity
import com.lorvilia.mobikul.models.homepage.Category

/**
 * View model of a category row (item_sub_categories): a category with children opens its
 * sub-categories, any other opens its products.
 */
class CategoryViewModel(val context: Context) {

    fun onClickCategory(category: Category) {
        if (category.hasChildren) {
            val intent = Intent(context, SubCategoryActivity::class.java)
            intent.putExtra("categoryId", category.id)
            intent.putExtra("categoryName", category.name)
            context.startActivity(intent)
        } else {
            CatalogNavigator(context).openCatalog(category.name ?: "", category.id ?: "")
        }
    }
}
