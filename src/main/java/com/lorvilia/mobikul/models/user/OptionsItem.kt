/*
 * Pairs a label with a list of string values. The object is read from JSON and can be passed as a
 * Parcelable.
 */
package com.lorvilia.mobikul.models.user

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class OptionsItem() : Parcelable {

    @JsonProperty("label")
    var label: String? = null

    @JsonProperty("value")
    var value: ArrayList<String> = ArrayList()

    /**
     * createStringArrayList returns null if a null list was written. The fallback keeps value
     * non-null, although writeToParcel never writes null here.
     */
    constructor(parcel: Parcel) : this() {
        label = parcel.readString()
        value = parcel.createStringArrayList() ?: ArrayList()
    }

    /**
     * The label is written before the list, matching the read order in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeStringList(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OptionsItem> {
        override fun createFromParcel(parcel: Parcel): OptionsItem {
            return OptionsItem(parcel)
        }

        override fun newArray(size: Int): Array<OptionsItem?> {
            return arrayOfNulls(size)
        }
    }
}
