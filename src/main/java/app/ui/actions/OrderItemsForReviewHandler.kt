package app.ui.actions

import app.ui.fragments.OrdersFragment

/** Handler variable of an ordered item offered for review (item_order_items_for_review). */
class OrderItemsForReviewHandler(val fragment: OrdersFragment)
