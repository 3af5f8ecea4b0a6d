/*
 * A bottom sheet whose text field starts with the comment passed in, and whose save button changes
 * the row's item directly inside the host activity's wishlist RecyclerView; no result goes back
 * through a listener. The binding made in onCreateView is used in onActivityCreated, so that call
 * order is relied on.
 */
package app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.adapters2.MyWishListRvAdapter
import app.databinding2.LayoutIds
import app.databinding3.FragmentProductCommentBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorvilia.mobikul.activities.MyWishListActivity

/**
 * Edits the comment of one wishlist item (arguments "selectedItemPosition", "productComment").
 * Save writes it to the item in the list; the list's update sends it to the server.
 */
class CommentDialogFragment : BottomSheetDialogFragment() {

    lateinit var mContentViewBinding: FragmentProductCommentBottomSheetBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mContentViewBinding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_product_comment_bottom_sheet, container, false)
        return mContentViewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The arguments bundle is required, because arguments!! throws without it; a missing
        // "selectedItemPosition" reads as 0, which is the first row.
        val position = arguments!!.getInt("selectedItemPosition")
        mContentViewBinding.commentEt.setText(arguments!!.getString("productComment"))
        mContentViewBinding.saveBtn.setOnClickListener {
            // The cast assumes the sheet is shown from MyWishListActivity; under any other host it
            // throws ClassCastException when save is tapped.
            val activity = context as MyWishListActivity
            val adapter = activity.mContentViewBinding.wishListRv.adapter as MyWishListRvAdapter
            // The row index was read when the sheet opened; the text is trimmed first, so "  nice
            // " is stored as "nice".
            adapter.items[position].description = mContentViewBinding.commentEt.text.toString().trim()
            adapter.notifyItemChanged(position)
            dismiss()
        }
        mContentViewBinding.cancelBtn.setOnClickListener { dismiss() }
    }
}
