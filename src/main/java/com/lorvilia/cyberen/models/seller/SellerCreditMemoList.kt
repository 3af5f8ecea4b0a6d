/*
 * One credit memo of a seller's order, read from JSON and carried inside SellerOrderDetailsModel's
 * parcel. SellerOrderDetailsModel writes its list with writeTypedList and reads it back through
 * this CREATOR. Each element therefore passes through writeToParcel and the Parcel constructor
 * here, which must keep the same seven fields in the same order.
 */
package com.lorvilia.cyberen.models.seller

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class SellerCreditMemoList() : Parcelable {

    @JsonProperty("entityId")
    var entityId: String? = null

    @JsonProperty("incrementId")
    var incrementId: String? = null

    @JsonProperty("billToName")
    var billToName: String? = null

    @JsonProperty("createdAt")
    var createdAt: String? = null

    @JsonProperty("grandTotal")
    var grandTotal: String? = null

    @JsonProperty("status")
    var status: String? = null

    /**
     * A position within the app's list. It is kept out of JSON but still written to the parcel.
     */
    @JsonIgnore
    var adapterPosition: Int = 0

    /**
     * Seven reads matching the seven writes below. A mismatch would shift every later field.
     */
    constructor(parcel: Parcel) : this() {
        entityId = parcel.readString()
        incrementId = parcel.readString()
        billToName = parcel.readString()
        createdAt = parcel.readString()
        grandTotal = parcel.readString()
        status = parcel.readString()
        adapterPosition = parcel.readInt()
    }

    /**
     * Any new field has to be added here and in the constructor at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(entityId)
        parcel.writeString(incrementId)
        parcel.writeString(billToName)
        parcel.writeString(createdAt)
        parcel.writeString(grandTotal)
        parcel.writeString(status)
        parcel.writeInt(adapterPosition)
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * SellerOrderDetailsModel passes this CREATOR to createTypedArrayList to rebuild its
     * creditMemoList.
     */
    companion object CREATOR : Parcelable.Creator<SellerCreditMemoList> {
        override fun createFromParcel(parcel: Parcel): SellerCreditMemoList {
            return SellerCreditMemoList(parcel)
        }

        override fun newArray(size: Int): Array<SellerCreditMemoList?> {
            return arrayOfNulls(size)
        }
    }
}
