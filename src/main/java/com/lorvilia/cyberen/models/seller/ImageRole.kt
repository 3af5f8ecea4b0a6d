/*
 * Carries an image role that Jackson reads from JSON and that Android passes between components as
 * a Parcelable. The parcel constructor must read id, value and label in the same order
 * writeToParcel writes them; CREATOR, a static field through @JvmField, rebuilds instances with
 * that constructor.
 */
package com.lorvilia.cyberen.models.seller

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class ImageRole() : Parcelable {
    @JsonProperty("value")
    var value: String = ""

    @JsonProperty("id")
    var id: String? = null

    @JsonProperty("label")
    var label: String? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.also {
            it.writeString(this.id)
            it.writeString(this.value)
            it.writeString(this.label)
        }
    }

    constructor(parcel: Parcel) : this() {
        parcel.also {
            id = parcel.readString()
            // value is non-null, so the !! throws if the parcel held null here.
            value = it.readString()!!
            label = it.readString()
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = ParcelCreator()
    }

    class ParcelCreator() : Parcelable.Creator<ImageRole> {
        override fun createFromParcel(parcel: Parcel): ImageRole {
            return ImageRole(parcel)
        }

        override fun newArray(size: Int) = arrayOfNulls<ImageRole>(size)
    }
}
