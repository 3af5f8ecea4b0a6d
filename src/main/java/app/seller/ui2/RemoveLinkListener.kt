/*
 * A dialog click handler that removes the link at a fixed position from the activity's LinkAdapter
 * list, redraws the list and then closes the dialog.
 */
package app.seller.ui2

import android.content.DialogInterface
import androidx.recyclerview.widget.RecyclerView
import app.adapters.LinkAdapter

class RemoveLinkListener(val holder: PermissionChecker, val position: Int) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, which: Int) {
        val adapter = holder.activity.contentViewBinding.linksRv.adapter as LinkAdapter
        adapter.links.removeAt(position)
        holder.activity.contentViewBinding.linksRv.adapter?.notifyDataSetChanged()
        di.dismiss()
    }
}
