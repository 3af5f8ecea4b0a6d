package app.ui.actions

import app.user.account.SelectableItem
import com.lorvilia.mobikul.activities.ProductDetailsActivity

/**
 * Bundles a product details activity, an index and a list of swatch SelectableItem values.
 */
class SwatchAttributeData(val activity: ProductDetailsActivity, val index: Int, y: Boolean,
                          val swatchValues: ArrayList<SelectableItem>)
