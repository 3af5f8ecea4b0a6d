/*
 * Holds a CustomerFilterFragment under the property name service, set once at construction.
 */
package app.seller.ui2

import app.seller.ui.CustomerFilterFragment

class ServiceHolder(val service: CustomerFilterFragment)
