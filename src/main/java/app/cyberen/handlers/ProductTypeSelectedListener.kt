/*
 * Applies the chosen product type from the spinner to the product data and sets the downloadable
 * flag and weight switch to match.
 */
package app.cyberen.handlers

import android.view.View
import android.widget.AdapterView
import com.lorvilia.cyberen.activities.SellerAddProductActivity

class ProductTypeSelectedListener internal constructor(val activity: SellerAddProductActivity) : AdapterView.OnItemSelectedListener {

    override fun onNothingSelected(parent: AdapterView<*>) {}

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // The position indexes allowedTypes directly, with no leading placeholder entry.
        activity.responseData!!.productData!!.type = activity.responseData!!.allowedTypes!![position].value
        // Types other than these three change nothing else; "downloadable" leaves the weight
        // switch as it was.
        when (activity.responseData!!.productData!!.type) {
            "simple" -> {
                activity.responseData!!.productData!!.isDownloadableProduct = false
                activity.mContentViewBinding.weightSwitch.isChecked = true
            }
            "virtual" -> {
                activity.responseData!!.productData!!.isDownloadableProduct = false
                activity.mContentViewBinding.weightSwitch.isChecked = false
            }
            "downloadable" -> {
                activity.responseData!!.productData!!.isDownloadableProduct = true
            }
        }
    }
}
