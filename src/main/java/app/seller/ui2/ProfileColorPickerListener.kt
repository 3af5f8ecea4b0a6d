package app.seller.ui2

import android.content.DialogInterface
import com.flask.colorpicker.builder.ColorPickerClickListener

/**
 * Responds to the user's choice of profile background color
 */
class ProfileColorPickerListener (
        val owner: SellerProfileImageManager
) : ColorPickerClickListener {
    override fun onClick(di: DialogInterface?, selectedColor: Int, colors: Array<Int>?) {
        var hexColor = Integer.toHexString(selectedColor)
        // Drops the alpha part of the color
        hexColor = if (hexColor.length == 1) "FFFFFF" else hexColor.substring(2, hexColor.length)
        owner.activity.mContentViewBinding.mProfile?.backgroundColor = "#" + hexColor
    }
}
