/*
 * Holds a CreateAttributeActivity; mContext returns that same instance on every read.
 */
package app.seller.ui2

import com.lorvilia.cyberen.activities.CreateAttributeActivity

class AttributeActivityHolder(val activity: CreateAttributeActivity) {
    val mContext: CreateAttributeActivity
        get() = activity
}
