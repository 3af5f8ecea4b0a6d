/*
 * Observable record of a label, value, key and count that can be passed between Android components
 * as a Parcelable. writeToParcel writes the three strings and then the count, and the CREATOR
 * reads them back in that same order into a fresh item. A field added to one side must be added to
 * the other at the same position, or every later read picks up the wrong value.
 */
package app.model.option

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable

class ExtraItem(context: Context?) : BaseObservable(), Parcelable {

    @JvmField
    var label: String = ""

    @JvmField
    var value: String = ""

    @JvmField
    var key: String = ""

    @JvmField
    var count: Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(value)
        dest.writeString(key)
        dest.writeInt(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExtraItem> {
        override fun createFromParcel(parcel: Parcel): ExtraItem {
            // Reads fields in the same order writeToParcel wrote them.
            val item = ExtraItem(null)
            // A null string read from the parcel becomes an empty string, so the fields stay
            // non-null after a round trip.
            item.label = parcel.readString() ?: ""
            item.value = parcel.readString() ?: ""
            item.key = parcel.readString() ?: ""
            item.count = parcel.readInt()
            return item
        }

        override fun newArray(size: Int): Array<ExtraItem?> {
            return arrayOfNulls(size)
        }
    }
}
