/*
 * Sets the product's visibility from the spinner, whose first entry comes before the listed
 * visibility options.
 */
package app.cyberen.handlers

import android.view.View
import android.widget.AdapterView
import com.lorvilia.cyberen.activities.SellerAddProductActivity

class VisibilitySelectedListener internal constructor(private val activity: SellerAddProductActivity) : AdapterView.OnItemSelectedListener {

    override fun onNothingSelected(parent: AdapterView<*>) {}

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // The first position stores an empty string; later positions are shifted down by one, so
        // position 2 reads visibilityOptions[1].
        if (position == 0)
            activity.responseData!!.productData!!.visibility = ""
        else
            activity.responseData!!.productData!!.visibility = activity.responseData!!.visibilityOptions!![position - 1].value
    }
}
