/*
 * Wraps a DeliveryBoyFragment so a response observer can reach and update it.
 */
package app.deliveryboy.assign

import app.deliveryboy.listener.DeliveryBoyFragment

class FragmentHolder(var fragment: DeliveryBoyFragment)
