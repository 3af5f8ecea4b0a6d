package app.ui.actions

import com.lorvilia.mobikul.activities.OrderDetailsActivity

/** Item-model variable of activity_order_details: the order screen it belongs to. */
class OrderItemHolder(val activity: OrderDetailsActivity)
