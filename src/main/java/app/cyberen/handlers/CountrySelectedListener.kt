/*
 * On each spinner selection, stores the chosen country's value in the form data and points the
 * flag image at that country's png.
 */
package app.cyberen.handlers

import android.view.View
import android.widget.AdapterView
import com.lorvilia.cyberen.activities.SellerProfileEditActivity
import com.lorvilia.cyberen.models.seller.SellerProfileFormResponseData

class CountrySelectedListener internal constructor(private val activity: SellerProfileEditActivity, private val formData: SellerProfileFormResponseData) : AdapterView.OnItemSelectedListener {

    override fun onNothingSelected(parent: AdapterView<*>) {}

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // The spinner position indexes countryList directly; a null list leaves country null.
        formData.country = formData.countryList?.get(position)?.value
        activity.viewModel().setFlagImageUrl("${formData.flagImageUrl}/${formData.country}.png")
    }
}
