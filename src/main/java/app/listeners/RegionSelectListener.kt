/*
 * Writes the state picked in the address state spinner into the presenter's address data. Spinner
 * positions index the states list passed in by CountrySelectListener.
 */
package app.listeners

import android.view.View
import android.widget.AdapterView
import com.lorvilia.mobikul.activities.AddEditAddressActivity
import com.lorvilia.mobikul.models.user.State

class RegionSelectListener(val activity:AddEditAddressActivity, val states:ArrayList<State>) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(stateSpinner: AdapterView<*>, view: View?, position: Int, id: Long) {
        states[position].region_id
        activity.contentViewBinding.presenter?.apply {
            addressData.region_id = states[position].region_id
            addressData.selectedRegion = states[position].name
            // The free-text region is emptied, so only the picked state's id and name describe the
            // region.
            addressData.region = ""
        }?:throw NullPointerException()
    }

    override fun onNothingSelected(parent: AdapterView<*>) {}
}
