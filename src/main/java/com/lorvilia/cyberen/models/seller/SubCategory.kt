/*
 * Holds one category record read from snake_case JSON keys and can be passed as a Parcelable. Its
 * five Int fields and nullable name are written and read in the same order.
 */
package com.lorvilia.cyberen.models.seller

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class SubCategory() : Parcelable {

    @JsonProperty("category_id")
    var categoryId: Int = 0

    @JsonProperty("parent_id")
    var parentId: Int = 0

    @JsonProperty("name")
    var name: String? = null

    /**
     * An Int, not a Boolean, to match the JSON value; it is 0 when the key is absent.
     */
    @JsonProperty("is_active")
    var isActive: Int = 0

    @JsonProperty("position")
    var position: Int = 0

    @JsonProperty("level")
    var level: Int = 0

    /**
     * Reads two Ints, then the name, then three Ints, mirroring writeToParcel. Changing one order
     * without the other shifts every later field.
     */
    constructor(parcel: Parcel) : this() {
        categoryId = parcel.readInt()
        parentId = parcel.readInt()
        name = parcel.readString()
        isActive = parcel.readInt()
        position = parcel.readInt()
        level = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(categoryId)
        parcel.writeInt(parentId)
        // writeString accepts a null name, which reads back as null.
        parcel.writeString(name)
        parcel.writeInt(isActive)
        parcel.writeInt(position)
        parcel.writeInt(level)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubCategory> {
        override fun createFromParcel(parcel: Parcel): SubCategory {
            return SubCategory(parcel)
        }

        override fun newArray(size: Int): Array<SubCategory?> {
            return arrayOfNulls(size)
        }
    }
}
