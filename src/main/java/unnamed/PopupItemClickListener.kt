package unnamed

import android.content.Intent
import android.view.View
import android.widget.PopupWindow
import app.ui.actions.ProductDetailsPresenter
import com.lorvilia.mobikul.activities.MyWishListActivity

/** An option of the product page's wishlist popup: 0 opens the wishlist, 1 takes the product off it. */
class PopupItemClickListener(val option: Int, val presenter: ProductDetailsPresenter, val popupWindow: PopupWindow) : View.OnClickListener {
    override fun onClick(view: View) {
        popupWindow.dismiss()
        if (option == 0) {
            presenter.mContext.startActivity(Intent(presenter.mContext, MyWishListActivity::class.java))
        } else {
            presenter.removeFromWishList()
        }
    }
}
