/*
 * Category tree node for an expandable recycler view, which lists its own children and can also be
 * passed around as a Parcelable. The adapter library reads the children through getChildList, and
 * there every node starts collapsed, whatever its expanded field says. Only the node's own fields
 * go into a parcel, so a restored node comes back with an empty child list.
 */
package app.model.option

import android.os.Parcel
import android.os.Parcelable
import com.bignerdranch.expandablerecyclerview.model.Parent

class TreeNode : Parent<TreeNode>, Parcelable {
    /** Category id. */
    @JvmField
    var id = 0
    @JvmField
    var selected = false
    @JvmField
    var level = 0
    @JvmField
    var title = ""
    @JvmField
    var order = 0
    @JvmField
    var expanded = false

    @JvmField
    var children: ArrayList<TreeNode> = ArrayList()

    /**
     * Returns the live children list rather than a copy.
     */
    override fun getChildList(): List<TreeNode> {
        return children
    }

    override fun isInitiallyExpanded(): Boolean {
        return false
    }

    // Children are not written to the parcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(level)
        parcel.writeString(title)
        parcel.writeInt(order)
        // Booleans are written as one byte each, 1 for true and 0 for false, and the reader counts
        // any nonzero byte as true.
        parcel.writeByte(if (expanded) 1.toByte() else 0.toByte())
        parcel.writeByte(if (selected) 1.toByte() else 0.toByte())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TreeNode> {
        override fun createFromParcel(parcel: Parcel): TreeNode {
            val t = TreeNode()
            t.id = parcel.readInt()
            t.level = parcel.readInt()
            t.title = parcel.readString()
            t.order = parcel.readInt()
            t.expanded = parcel.readByte() != 0.toByte()
            t.selected = parcel.readByte() != 0.toByte()
            return t
        }

        override fun newArray(size: Int): Array<TreeNode?> {
            return arrayOfNulls(size)
        }

    }
}
