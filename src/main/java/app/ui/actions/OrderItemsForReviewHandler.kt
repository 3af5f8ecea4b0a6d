package app.ui.actions

import app.ui.fragments.OrdersFragment
import app.ui.fragments.ProductInfoDialog
import com.lorvilia.mobikul.models.user.OrderItem

/** Handler variable of an ordered item offered for review (item_order_items_for_review). */
class OrderItemsForReviewHandler(val fragment: OrdersFragment) {

    /** Opens the product review sheet for the item in place of the list. */
    fun onClickItem(item: OrderItem) {
        ProductInfoDialog.newInstance(item.productId ?: "", item.name ?: "", item.imageUrl ?: "")
                .show(fragment.requireActivity().supportFragmentManager, ProductInfoDialog::class.java.simpleName)
        fragment.dismiss()
    }
}
