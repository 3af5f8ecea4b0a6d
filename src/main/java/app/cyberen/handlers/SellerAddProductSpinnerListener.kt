/*
 * Keeps the product's attribute set in step with the spinner; clearing the selection changes
 * nothing.
 */
package app.cyberen.handlers

import android.view.View
import android.widget.AdapterView

import com.lorvilia.cyberen.activities.SellerAddProductActivity

class SellerAddProductSpinnerListener(private val activity: SellerAddProductActivity) : AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(parent: AdapterView<*>) {
    }

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // The spinner position indexes allowedAttributes directly, so the spinner entries must be
        // in the same order as that list.
        activity.responseData!!.productData!!.attributeSetId = activity.responseData!!.allowedAttributes!![position].value
    }
}
