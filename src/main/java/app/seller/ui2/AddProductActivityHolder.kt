/*
 * Holds a SellerAddProductActivity reference for listeners such as SampleRemoveListener.
 */
package app.seller.ui2

import com.lorvilia.cyberen.activities.SellerAddProductActivity

class AddProductActivityHolder(val activity: SellerAddProductActivity)
