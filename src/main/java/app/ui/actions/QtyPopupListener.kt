package app.ui.actions

import android.content.Context
import android.widget.PopupWindow
import app.adapters2.CartItemAdapter
import app.adapters2.MyWishListRvAdapter
import app.ui.fragments.BaseFragment
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.MyWishListActivity

/**
 * Handler of the quantity popup of a wishlist or cart row: a picked quantity is written to the item
 * at position, the same way QuantityUpdateListener writes a typed one, and the popup closes; the
 * cart sends it to the server.
 */
class QtyPopupListener(val context: Context?, val dialog: PopupWindow, val position: Int) {

    fun onQuantitySelected(qty: String) {
        dialog.dismiss()
        if (context is MyWishListActivity) {
            (context.mContentViewBinding.wishListRv.adapter as MyWishListRvAdapter).items[position].qty = qty
            context.mContentViewBinding.wishListRv.adapter?.notifyItemChanged(position)
        } else {
            ((context as? BaseActivity)?.supportFragmentManager?.findFragmentByTag(BaseFragment::class.java.simpleName) as? BaseFragment)?.apply {
                (this.mContentViewBinding.cartItemsRv.adapter as CartItemAdapter).items[position].qty = qty
                this.mContentViewBinding.cartItemsRv.adapter?.notifyItemChanged(position)
                updateCart(position)
            }
        }
    }
}
