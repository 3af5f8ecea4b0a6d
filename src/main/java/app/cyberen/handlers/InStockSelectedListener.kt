/*
 * Maps the stock spinner position onto the product's in-stock flag: it is true only when the
 * chosen option's value is the string "1", false otherwise.
 */
package app.cyberen.handlers

import android.view.View
import android.widget.AdapterView
import com.lorvilia.cyberen.activities.SellerAddProductActivity

class InStockSelectedListener internal constructor(private val activity: SellerAddProductActivity) : AdapterView.OnItemSelectedListener {

    override fun onNothingSelected(parent: AdapterView<*>) {}

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        activity.responseData!!.productData!!.isInStock = activity.responseData!!.inventoryAvailabilityOptions!![position].value.equals("1")
    }
}
