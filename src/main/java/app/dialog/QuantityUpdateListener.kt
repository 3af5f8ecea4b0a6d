/*
 * Checks a quantity typed into a dialog field and writes it into the list item at position, in
 * either the wish list adapter or the cart adapter. Bad input leaves the dialog open with an error
 * on the field. Good input hides the keyboard, stores the text and dismisses the activity's
 * mCustomDialog.
 */
package app.dialog

import android.content.Context
import android.view.View
import app.adapters2.CartItemAdapter
import app.adapters2.MyWishListRvAdapter
import app.databinding2.StringResources
import app.ui.fragments.BaseFragment
import com.google.android.material.textfield.TextInputLayout
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.MyWishListActivity

class QuantityUpdateListener(val editTil: TextInputLayout, val context: Context,val position: Int):View.OnClickListener
{
    override fun onClick(p0: View?) {
        val qty = editTil.editText!!.getText()
        if (qty == null || qty.isBlank()) {
            editTil.error = context.getString(StringResources.enter_a_valid) + " " + context.getString(StringResources.quantity)
            AppUtils.KeyboardHelper.focusField(context, editTil)
            editTil.requestFocus()
        } else {
            val qty = editTil.editText!!.text.toString().trim()
            // Only text that trims to exactly "0" is rejected here. For example, " 0 " fails while
            // "5" passes.
            if (qty == "0") {
                editTil.error = context.getString(StringResources.wishlist_invalid_quantity)
                AppUtils.KeyboardHelper.focusField(context, editTil)
                editTil.requestFocus()
            } else {
                // The context must be a BaseActivity whose mCustomDialog exists and holds focus,
                // or the !! throws.
                AppUtils.KeyboardHelper.hideKeyboard((context as BaseActivity).mCustomDialog!!.currentFocus!!)
                if ((context) is MyWishListActivity) {
                    ((context).mContentViewBinding.wishListRv.adapter as MyWishListRvAdapter).items[position].qty = editTil.editText!!.text.toString()
                } else {
                    (((context as BaseActivity).supportFragmentManager.findFragmentByTag(BaseFragment::class.java.simpleName)) as? BaseFragment)?.apply {
                        (this.mContentViewBinding.cartItemsRv.adapter as CartItemAdapter).items[position].qty = editTil.editText!!.text.toString()
                        updateCart(position)
                    }
                }
                if ((context) as BaseActivity != null && ((context) as BaseActivity).mCustomDialog != null && ((context) as BaseActivity).mCustomDialog!!.isShowing) {
                    (context as BaseActivity)?.mCustomDialog?.dismiss()
                }
            }
        }
    }
}
