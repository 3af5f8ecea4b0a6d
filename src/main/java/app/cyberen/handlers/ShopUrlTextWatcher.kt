/*
 * Strips spaces from the shop URL field as the user types, keeping the cursor at the end.
 */
package app.cyberen.handlers

import android.text.Editable
import android.text.TextWatcher

import com.lorvilia.cyberen.activities.BecomeSellerActivity

/**
 * Class : ShopUrlTextWatcher <br></br>
 *
 *
 * Listener to the BecomeSellerActivity.<br></br>
 *
 * */
class ShopUrlTextWatcher(val activity: BecomeSellerActivity) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        if (activity.contentViewBinding.etShopUrl.text.toString().isNotEmpty() && activity.contentViewBinding.etShopUrl.text.toString().contains(" ")) {
            // setText runs this watcher again, but the cleaned text has no space, so the second
            // pass stops; "my shop" becomes "myshop" with the cursor at 6.
            activity.contentViewBinding.etShopUrl.setText(activity.contentViewBinding.etShopUrl.text.toString().replace(" ", ""))
            activity.contentViewBinding.etShopUrl.setSelection(activity.contentViewBinding.etShopUrl.text!!.length)
        }
    }

    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

    }
}
