/*
 * Holds the OrdersAndReturnsActivity given at construction; it has no behavior.
 */
package app.ui.actions

import com.lorvilia.mobikul.activities.OrdersAndReturnsActivity

class OrdersHolder(val activity: OrdersAndReturnsActivity)
