/*
 * Handles a country picked in the address spinner: it copies that country's id, name and state
 * requirement into the presenter's form. It then either fills the state spinner with the country's
 * states or clears the region fields when the country has none. The state spinner gets a
 * RegionSelectListener built on the same state list, so positions there map straight into that
 * list. findStateIndex picks the saved region as the starting state.
 */
package app.listeners

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import app.databinding2.LayoutIds
import app.user.form.AddressForm
import com.lorvilia.mobikul.activities.AddEditAddressActivity
import com.lorvilia.mobikul.models.user.State

class CountrySelectListener(val activity:AddEditAddressActivity) : AdapterView.OnItemSelectedListener {

    /**
     * position indexes countryData, so the country spinner must list countries in the same order.
     */
    override fun onItemSelected(countrySpinner: AdapterView<*>, view: View?, position: Int, id: Long) {
        activity.contentViewBinding.presenter?.run {
            addressData.country_id = countryData[position].country_id
            addressData.countryName = countryData[position].name
            stateRequired = countryData[position].isStateRequired
            notifyPropertyChanged(89)
            // The state adapter is null only on the first pass. region_id is kept then so
            // findStateIndex can match the saved region, and cleared on later country changes.
            if(activity.contentViewBinding.stateSpinner.adapter != null)
                addressData.region_id = 0

            if(countryData[position].states.size > 0) {
                hasStates = true
                notifyPropertyChanged(34)
                val states: ArrayList<State> = countryData[position].states
                val stateNames = ArrayList<String>()
                for(i in 0.until(states.size))
                    stateNames.add(states[i].name)
                activity.contentViewBinding.stateSpinner.adapter = ArrayAdapter(activity, LayoutIds.custom_spinner_item, stateNames)
                // Later state selections on this spinner go to this listener, which overwrites
                // region_id and selectedRegion.
                activity.contentViewBinding.stateSpinner.onItemSelectedListener = RegionSelectListener(activity, states)
                activity.contentViewBinding.stateSpinner.setSelection(findStateIndex())
            } else {
                // When regionSet is false, the free-text region is cleared. When it is true, the
                // region is kept this once and the flag resets, so the next stateless country
                // clears it.
                if(activity.regionSet == false)
                    addressData.region = ""
                activity.regionSet = false
                addressData.selectedRegion = ""
                addressData.region_id = 0
                hasStates = false
                notifyPropertyChanged(34)
            }
        }?:throw NullPointerException()
    }

    override fun onNothingSelected(parent: AdapterView<*>) {}

    // Position of the saved region (by id, else by name) in the country's state list, or 0
    private fun AddressForm.findStateIndex() : Int {
        // A non-zero region_id takes priority, and the name match runs only when it is 0. For
        // example, region_id 0 and selectedRegion "X" return the index of the state named "X" in
        // the country whose country_id matches. No match gives 0, the first state.
        if (addressData.region_id != 0) {
            countryData.forEachIndexed { index, country ->
                if (country.country_id == addressData.country_id) {
                    country.states.forEachIndexed { j, state ->
                        if (state.region_id == addressData.region_id)
                            return j
                    }
                }
            }
        }
        else if (!addressData.selectedRegion.isBlank()) {
            countryData.forEachIndexed { index, country ->
                if (country.country_id == addressData.country_id) {
                    country.states.forEachIndexed { j, state ->
                        if (state.name == addressData.selectedRegion)
                            return j
                    }
                }
            }
        }
        return 0
    }
}
