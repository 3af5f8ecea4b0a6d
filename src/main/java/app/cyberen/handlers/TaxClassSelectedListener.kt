/*
 * Sets the product's tax class id from the spinner selection, where the spinner holds one extra
 * entry ahead of the tax options.
 */
package app.cyberen.handlers

import android.view.View
import android.widget.AdapterView
import com.lorvilia.cyberen.activities.SellerAddProductActivity

class TaxClassSelectedListener internal constructor(private val activity: SellerAddProductActivity) : AdapterView.OnItemSelectedListener {

    override fun onNothingSelected(parent: AdapterView<*>) {}

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // Position 0 stores "0"; any other position is shifted down by one, so position 3 reads
        // taxOptions[2].
        if (position == 0)
            activity.responseData!!.productData!!.taxClassId = "0"
        else
            activity.responseData!!.productData!!.taxClassId = activity.responseData!!.taxOptions!![position - 1].value
    }
}
