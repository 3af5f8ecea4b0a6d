/*
 * Models one category from JSON as a parent row in an expandable list, with SubCategory items as
 * its children, and carries it through Parcels. getChildList hands the children to the expandable
 * list library, and isInitiallyExpanded makes every row start collapsed. The parcel constructor
 * reads the fields in exactly the order writeToParcel writes them, and the children travel as a
 * typed list.
 */
package com.lorvilia.cyberen.models.seller

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import com.bignerdranch.expandablerecyclerview.model.Parent

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class CategoriesData() : Parcelable , Parent<SubCategory> {

    @JsonProperty("category_id")
    var categoryId: Int = 0

    @JsonProperty("parent_id")
    var parentId: Int = 0

    @JsonProperty("name")
    var name: String = ""

    /**
     * Has no JsonProperty, so JSON fills it only under the key categoriesData. It is not
     * parcelled, so it comes back as an empty list after a Parcel round trip.
     */
    var categoriesData: List<CategoriesData> = ArrayList()

    @JsonProperty("is_active")
    var isActive: Int = 0

    @JsonProperty("position")
    var position: Int = 0

    @JsonProperty("level")
    var level: Int = 0

    @JsonProperty("children")
    var children: List<SubCategory>? = null

    /**
     * Returns null when the JSON had no children, and also after unparcelling a list that was
     * written as null.
     */
    override fun getChildList(): List<SubCategory>? {
        return children
    }

    override fun isInitiallyExpanded(): Boolean {
        return false
    }

    constructor(parcel: Parcel) : this() {
        categoryId = parcel.readInt()
        parentId = parcel.readInt()
        // A null string in the parcel becomes an empty name, which keeps the field non-null.
        name = parcel.readString() ?: ""
        isActive = parcel.readInt()
        position = parcel.readInt()
        level = parcel.readInt()
        // Each child is rebuilt by SubCategory.CREATOR from what writeTypedList wrote; a null list
        // written there reads back as null.
        children = parcel.createTypedArrayList(SubCategory.CREATOR)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(categoryId)
        parcel.writeInt(parentId)
        parcel.writeString(name)
        parcel.writeInt(isActive)
        parcel.writeInt(position)
        parcel.writeInt(level)
        parcel.writeTypedList(children)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoriesData> {
        override fun createFromParcel(parcel: Parcel): CategoriesData {
            return CategoriesData(parcel)
        }

        override fun newArray(size: Int): Array<CategoriesData?> {
            return arrayOfNulls(size)
        }
    }


}
