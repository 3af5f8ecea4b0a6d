/*
 * Holds the address form's server-supplied options and current values, filled by Jackson through
 * the annotated fields. It also has two UI flags that the country listener sets. findCountryIndex
 * picks the country that should start selected.
 */
package app.user.form

import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.models.user.AddressDetailsData
import com.lorvilia.mobikul.models.user.CountryData

class AddressForm:BaseModel()
{
    /**
     * stateRequired and hasStates have no JSON mapping and are set by CountrySelectListener when a
     * country is chosen.
     */
    var stateRequired:Boolean = false
    var hasStates:Boolean = false
    @field:JsonProperty("streetLineCount")
    var streetLineCount: Int = 2
    @field:JsonProperty("prefixOptions")
    var prefixOptions:ArrayList<String> = ArrayList()
    @field:JsonProperty("suffixOptions")
    var suffixOptions:ArrayList<String> = ArrayList()
    @field:JsonProperty("addressData")
    var addressData:AddressDetailsData = AddressDetailsData()
    @field:JsonProperty("countryData")
    var countryData: ArrayList<CountryData> = ArrayList()
    @field:JsonProperty("defaultCountry")
    val defaultCountry: String = ""
    @field:JsonProperty("prefixValue")
    var prefixValue: String = ""
    @field:JsonProperty("firstName")
    var firstName: String = ""
    @field:JsonProperty("lastName")
    var lastName: String = ""
    @field:JsonProperty("suffixValue")
    var suffixValue: String = ""

    // Index of the address's country, else of the default country, or -1
    fun findCountryIndex() : Int {
        // A non-blank country_id takes priority, and defaultCountry is only tried when country_id
        // is blank. For example, a blank country_id with defaultCountry "X" returns the index of
        // the entry whose id is "X". A set country_id that is not in the list returns -1 without
        // trying the default.
        if (!addressData.country_id.isBlank()) {
            countryData.forEachIndexed { index, countryData ->
                if(countryData.country_id == addressData.country_id)
                    return index
            }
        }
        else if(!defaultCountry.isBlank()) {
            countryData.forEachIndexed { index, countryData ->
                if(countryData.country_id == defaultCountry)
                    return index
            }
        }
        // -1 is not a valid list position.
        return -1
    }
}
