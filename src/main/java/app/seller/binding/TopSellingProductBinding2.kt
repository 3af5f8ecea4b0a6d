/*
 * Binds a TopSellingProduct to a card row. setProduct and setHandler store their value, set a
 * dirty bit and request a rebind. executeBindings later takes and clears the bits under a lock and
 * pushes the product's name, sales quantity, rating and thumbnail into the views. A card click
 * goes through an IndexedClickListener back to onItemClick, which opens the product details screen
 * only once both handler and product are set. Bit 0x1 marks the handler, 0x2 the product and 0x4 a
 * full invalidation.
 */
package app.seller.binding

import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.seller.ui2.EmptyHolder
import app.ui.click.IndexedClickListener
import app.dialog.BindingAdapters
import app.databinding.BindingUtils
import com.asiantrade.android.R
import com.google.android.material.card.MaterialCardView
import com.lorvilia.mobikul.helpers.MobikulApplication
import com.lorvilia.cyberen.models.seller.TopSellingProduct

class TopSellingProductBinding2 : TopSellingProductBinding, IndexedClickListener.ItemClickCallback {

    val cardView: MaterialCardView

    val thumbnailImage: ImageView

    val mboundView0: View.OnClickListener
    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    var mDirtyFlags = -0x1L

    val salesQtyView: AppCompatTextView

    constructor(bindingComponent: DataBindingComponent?, view: View?) : this(
        bindingComponent,
        view,
        mapBindings(bindingComponent, view, 6, null as ViewDataBinding.IncludedLayouts?, sViewsWithIds)
    )

    private constructor(bindingComponent: DataBindingComponent?, view: View?, bindings: Array<Any?>)
            : super(
        bindingComponent, view, 0,
        bindings[2] as AppCompatTextView, bindings[5] as AppCompatTextView, bindings[3] as AppCompatTextView
    ) {
        // Removing the layout tags from the bound views leaves them with no tag once binding has
        // taken over.
        nameText.setTag(null)
        salesText.setTag(null)
        cardView = bindings[0] as MaterialCardView
        cardView.setTag(null)
        thumbnailImage = bindings[1] as ImageView
        thumbnailImage.setTag(null)
        salesQtyView = bindings[4] as AppCompatTextView
        salesQtyView.setTag(null)
        // The index 1 comes back as i in onItemClick, which ignores it because this is the only
        // listener.
        mboundView0 = IndexedClickListener(this, 1)
        setRootTag(view)
        invalidateAll()
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (mDirtyFlags != 0L) return true }
        return false
    }

    public override fun invalidateAll() {
        // Bit 0x4 alone is enough because executeBindings tests 0x6, so a full invalidation
        // reapplies every product-driven view.
        synchronized(this) { mDirtyFlags = 4 }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Does nothing if either value is null; the handler is only checked, never called. The image
     * and dominant-color extras are always sent as empty strings.
     */
    override fun onItemClick(i: Int, view: View) {
        val handler: EmptyHolder? = mHandler
        val item: TopSellingProduct? = mProduct
        if (handler != null && item != null) {
            val productId = item.id
            val productName = item.name
            val application = view.context.applicationContext as MobikulApplication
            val intent: Intent = application.getProductDetailsIntent(view.context)
            intent.putExtra("productId", productId)
            intent.putExtra("productName", productName)
            intent.putExtra("productImage", "")
            intent.putExtra("productDominantColor", "")
            view.context.startActivity(intent)
        }
    }

    public override fun setHandler(handler: EmptyHolder?) {
        mHandler = handler
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        super.notifyPropertyChanged(33)
        super.requestRebind()
    }

    public override fun setProduct(product: TopSellingProduct?) {
        mProduct = product
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        super.notifyPropertyChanged(14)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var str_name: String? = null
        var str_sales_qty: String? = null
        var str_sales: String? = null
        var salesTextVal_SalesText_SetText: String? = null
        var dataObjectIsOpenable = false
        var salesTextVal_Visibility = 0
        val item: TopSellingProduct? = mProduct
        // 0x6 covers a product change (0x2) and a full invalidation (0x4); a handler-only change
        // (0x1) updates no view.
        if ((dirtyFlags and 0x6L) != 0L) {
            if (item != null) {
                dataObjectIsOpenable = item.isOpenable
                salesTextVal_SalesText_SetText = item.rating
                str_name = item.name
                str_sales_qty = item.salesQty
                // The thumbnail string is held in str_sales and is what loadImage receives below.
                str_sales = item.thumbNail
            }
            // a rating of "0" is hidden
            val str_sales_trim: Boolean = salesTextVal_SalesText_SetText == "0"
            dirtyFlags = dirtyFlags or if (str_sales_trim) 0x10L else 0x8L
            // 8 is View.GONE and 0 is View.VISIBLE: a rating of "0" hides salesText, while a null
            // rating, including a null product, leaves it visible with empty text.
            salesTextVal_Visibility = if (str_sales_trim) 8 else 0
        }
        if ((dirtyFlags and 0x6L) != 0L) {
            cardView.setOnClickListener(mboundView0)
            // setOnClickListener makes the card clickable, so setClickable must come after it for
            // isOpenable=false to turn clicks off again.
            cardView.setClickable(dataObjectIsOpenable)
            BindingAdapters.loadImage(
                thumbnailImage,
                str_sales,
                null
            )
            BindingUtils.setText(salesQtyView, str_sales_qty)
            BindingUtils.setText(nameText, str_name)
            BindingUtils.setText(salesText, salesTextVal_SalesText_SetText)
            salesText.setVisibility(salesTextVal_Visibility)
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            val viewsWithIds: SparseIntArray = SparseIntArray()
            sViewsWithIds = viewsWithIds
            // Only the label view is found by id; it fills slot 5.
            viewsWithIds.put(R.id.total_sale_lebel, 5)
        }
    }
}
