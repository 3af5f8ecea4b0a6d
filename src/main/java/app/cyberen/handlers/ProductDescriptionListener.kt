/*
 * Writes each rich-editor text change into the bound product's description; if the response or
 * product data is null the text is dropped.
 */
package app.cyberen.handlers

import app.blur.RichEditorToolbar
import com.lorvilia.cyberen.activities.SellerAddProductActivity

class ProductDescriptionListener internal constructor(private val activity: SellerAddProductActivity) : RichEditorToolbar.EditorListener {
    override fun onTextChanged(query: String) {
        activity.mContentViewBinding.sellerAddProductResponse?.productData?.description = query
    }
}
