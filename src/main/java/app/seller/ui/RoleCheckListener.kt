/*
 * A checkbox listener that sets or clears the current image's id on every role whose value equals
 * the toggled button's tag.
 */
package app.seller.ui

import android.widget.CompoundButton
import com.lorvilia.cyberen.models.seller.ImageRole
import java.util.ArrayList

class RoleCheckListener(
        private val imageFragment:ProductImageEditFragment,
        private val roles:ArrayList<ImageRole>
):CompoundButton.OnCheckedChangeListener{
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Every role matching the tag is updated, duplicates included. Checking assigns the image
        // id, and unchecking assigns an empty string.
        if (isChecked) {
            for (i in roles.indices) {
                if (roles[i].value == buttonView.tag) {
                    roles[i].id = imageFragment.mProductImageData.id
                }
            }
        } else {
            for (i in roles.indices) {
                if (roles[i].value == buttonView.tag) {
                    roles[i].id = ""
                }
            }
        }
    }
}
