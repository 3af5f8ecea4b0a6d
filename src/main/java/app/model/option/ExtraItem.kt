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

    /**
     * Parcel layout is label, value, key, then count, and any reader must use this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(value)
        dest.writeString(key)
        dest.writeInt(count)
    }

    override fun describeContents(): Int {
        return 0
    }

}
