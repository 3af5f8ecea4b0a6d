/*
 * One image or media entry of a product gallery. It is read from and written to JSON, and passed
 * between Android components as a Parcelable. The Parcel constructor and writeToParcel must handle
 * the same ten fields in the same order, because a Parcel is read back by position, not by name.
 * adapterPosition is kept out of the JSON but does travel in the parcel.
 */
package com.lorvilia.cyberen.models.seller

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class MediaGallery() : BaseObservable(), Parcelable {

    @JsonProperty("id")
    var id: String? = null

    @JsonProperty("mediaType")
    var mediaType: String? = null

    @JsonProperty("file")
    var file: String? = null

    @JsonProperty("url")
    var url: String? = null

    @JsonProperty("label")
    var label: String? = null

    /**
     * Maps the JSON key "disabled". In the parcel it is stored as one byte, 1 for true and 0 for
     * false.
     */
    @JsonProperty("disabled")
    var disabledBool: Boolean = false

    @JsonProperty("position")
    var position: Int = 0

    @JsonProperty("baseImagePosition")
    var baseImagePosition: Int = 0

    @JsonProperty("removed")
    var removed: Int = 0

    @JsonIgnore
    var adapterPosition: Int = 0

    /**
     * Reads strictly in write order. Adding a field means inserting it at the same place in both
     * this constructor and writeToParcel.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        mediaType = parcel.readString()
        file = parcel.readString()
        url = parcel.readString()
        label = parcel.readString()
        // Any nonzero byte reads back as true.
        disabledBool = parcel.readByte() != 0.toByte()
        position = parcel.readInt()
        baseImagePosition = parcel.readInt()
        removed = parcel.readInt()
        adapterPosition = parcel.readInt()
    }

    /**
     * Writes ten values whose order the constructor above relies on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(mediaType)
        parcel.writeString(file)
        parcel.writeString(url)
        parcel.writeString(label)
        parcel.writeByte(if (disabledBool) 1 else 0)
        parcel.writeInt(position)
        parcel.writeInt(baseImagePosition)
        parcel.writeInt(removed)
        parcel.writeInt(adapterPosition)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion named CREATOR is the static field that Android's parcel code looks up.
     */
    companion object CREATOR : Parcelable.Creator<MediaGallery> {
        override fun createFromParcel(parcel: Parcel): MediaGallery {
            return MediaGallery(parcel)
        }

        override fun newArray(size: Int): Array<MediaGallery?> {
            return arrayOfNulls(size)
        }
    }
}
