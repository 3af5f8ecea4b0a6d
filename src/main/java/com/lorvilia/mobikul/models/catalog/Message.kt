/*
 * Carries a text and type pair that Jackson can fill from JSON and Android can pass between
 * components as a Parcelable.
 */
package com.lorvilia.mobikul.models.catalog

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class Message() : Parcelable {

    @JsonProperty("text")
    var text: String? = null

    @JsonProperty("type")
    var type: String? = null

    /**
     * Reads the two strings back in the same order writeToParcel wrote them, text then type;
     * swapping either side would put each value into the other field.
     */
    constructor(parcel: Parcel) : this() {
        text = parcel.readString()
        type = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes it the static CREATOR field Android looks up to rebuild a
     * Message from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Message> {
        override fun createFromParcel(parcel: Parcel): Message {
            return Message(parcel)
        }

        override fun newArray(size: Int): Array<Message?> {
            return arrayOfNulls(size)
        }
    }
}
