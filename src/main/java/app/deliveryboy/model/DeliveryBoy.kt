/*
 * Holds one delivery boy read from JSON through the Jackson property names, and can be passed
 * between Android components as a Parcelable. Only the name notifies data binding when it is set,
 * so bound views refresh on name changes alone.
 */
package app.deliveryboy.model

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.asiantrade.android.BR
import com.fasterxml.jackson.annotation.JsonProperty

class DeliveryBoy() : BaseObservable(), Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so changing one order
     * without the other shifts every later value.
     */
    constructor(parcel: Parcel) : this() {
        deliveryBoyId = parcel.readString()
        sellerId = parcel.readString()
        deliveryBoyName = parcel.readString()
        orderState = parcel.readString()
        // The Boolean travels as a byte: writeToParcel writes 1 or 0, and any nonzero byte reads
        // back as true.
        isEligibleForDeliveryBoy = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deliveryBoyId)
        parcel.writeString(sellerId)
        parcel.writeString(deliveryBoyName)
        parcel.writeString(orderState)
        parcel.writeByte(if (isEligibleForDeliveryBoy) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryBoy> {
        override fun createFromParcel(parcel: Parcel): DeliveryBoy {
            return DeliveryBoy(parcel)
        }

        override fun newArray(size: Int): Array<DeliveryBoy?> {
            return arrayOfNulls(size)
        }
    }

    @JsonProperty("deliveryBoyId")
    var deliveryBoyId: String? = null
    @JsonProperty("sellerId")
    var sellerId: String? = null
    @JsonProperty("deliveryBoyName")
    var deliveryBoyName: String? = null
        @Bindable
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.deliveryBoyName)
        }
    @JsonProperty("orderState")
    var orderState: String? = null
    @JsonProperty("isEligibleForDeliveryBoy")
    var isEligibleForDeliveryBoy: Boolean = false
}
