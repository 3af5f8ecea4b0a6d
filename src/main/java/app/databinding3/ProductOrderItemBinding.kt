/*
 * Binds one ordered product row. The item and presenter setters set bits in mDirtyFlags and
 * request a rebind, and executeBindings copies the item's name, price, subtotal, image and
 * quantity breakdown into the views, showing the options icon only when the item has options.
 * Three IndexedClickListener instances are attached on a full rebind and send clicks on the row,
 * options icon and action view to onItemClick by callback id. From there they open the product
 * page, an options bottom sheet or a product info dialog, using the presenter's context.
 */
package app.databinding3

import androidx.databinding.adapters.TextViewBindingAdapter

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.facebook.shimmer.ShimmerFrameLayout
import app.R
import app.dialog.BindingAdapters
import app.ui.actions.ContextHolderCopy
import app.ui.fragments.ProductInfoDialog
import app.ui.fragments.ProductOptionsBottomSheetFragment
import app.ui.click.IndexedClickListener
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.helpers.MobikulApplication
import com.lorvilia.mobikul.models.user.OrderItem
import com.lorvilia.mobikul.models.user.OrderQty

/**
 * Only the shimmer layout at index 8 goes to the base class; indices 0 to 7 are kept as fields
 * below.
 */
class ProductOrderItemBinding private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<out Any?>
) : OrderItemBindingBase(bindingComponent, root, 0, bindings[8] as ShimmerFrameLayout), IndexedClickListener.ItemClickCallback {

    /**
     * Maps 9 views, of which only index 8 is resolved through sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds))

    val itemLayout: LinearLayoutCompat = bindings[0] as LinearLayoutCompat
    val productImage: AppCompatImageView = bindings[1] as AppCompatImageView
    val optionsIcon: AppCompatImageView = bindings[2] as AppCompatImageView
    val nameView: AppCompatTextView = bindings[3] as AppCompatTextView
    val qtysView: AppCompatTextView = bindings[4] as AppCompatTextView
    val priceView: AppCompatTextView = bindings[5] as AppCompatTextView
    val subTotalView: AppCompatTextView = bindings[6] as AppCompatTextView
    val actionView: AppCompatTextView = bindings[7] as AppCompatTextView

    // Dirty flags: 1 = item, 2 = presenter, 4 = invalidate all
    var mDirtyFlags = (-1).toLong()
    /**
     * The id each listener is given in init is the viewId that onItemClick switches on.
     */
    val optionsClickListener: View.OnClickListener
    val actionClickListener: View.OnClickListener
    val rootClickListener: View.OnClickListener


    /**
     * Returns true from construction onward, because mDirtyFlags starts at -1, until
     * executeBindings resets it to 0.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * The listeners must exist before invalidateAll, because the rebind with bit 4 attaches them.
     */
    init {
        itemLayout.setTag(null)
        productImage.setTag(null)
        optionsIcon.setTag(null)
        nameView.setTag(null)
        qtysView.setTag(null)
        priceView.setTag(null)
        subTotalView.setTag(null)
        actionView.setTag(null)

        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        optionsClickListener = IndexedClickListener(this, 2)
        actionClickListener = IndexedClickListener(this, 3)
        rootClickListener = IndexedClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Replaces any pending bits with 4. Every check in executeBindings includes bit 4, so the
     * whole row and its listeners are refreshed.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4
        }
        requestRebind()
    }

    /**
     * Bit 1 makes the next rebind refresh the text, image and icon visibility from the item; a
     * null item leaves them all blank.
     */
    override fun setItem(item: OrderItem?) {
        mItem = item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    /**
     * The presenter is only read at click time by onItemClick.
     */
    override fun setPresenter(presenter: ContextHolderCopy?) {
        mPresenter = presenter
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyPropertyChanged(33)
        super.requestRebind()
    }


    protected override fun executeBindings() {
        var productName: String? = null
        var price: String? = null
        var subTotal: String? = null
        var imageUrl: String? = null
        var itemOptionSize = 0
        var orderQty: OrderQty? = null
        var dominantColor: String? = null
        var qtysText: String? = ""
        var shouldInflateStub = false
        var dirtyFlags: Long
        // Reads and zeroes the flags under the lock, so a setter called during the pass sets bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val item = this.item
        var placeholderImgLowOpacity: String? = null
        var refunded: String? = null
        var canceled: String? = null
        var ordered: String? = null
        var shipped: String? = null
        var loadImage: Boolean
        val dirtyFlagsAny = dirtyFlags and 5L != 0L
        // With a null item every local stays null and itemOptionSize stays 0, so the texts and
        // image are set to null and the options icon is hidden.
        if (dirtyFlagsAny) {
            if (item != null) {
                productName = item.name
                orderQty = item.qty
                imageUrl = item.imageUrl
                price = item.price
                dominantColor = item.dominantColor
                subTotal = item.subTotal
                // A null option list counts as zero options.
                itemOptionSize = item.itemOption?.size ?: 0
            }
            // When qty is null, all four counts stay null but are still passed to the format
            // string.
            if (orderQty != null) {
                shipped = orderQty.shipped
                canceled = orderQty.canceled
                ordered = orderQty.ordered
                refunded = orderQty.refunded
            }
            // For example, two options give true and the icon is VISIBLE, while zero or null
            // options give GONE.
            loadImage = itemOptionSize > 0
            if (dirtyFlagsAny) {
                dirtyFlags = if (loadImage) dirtyFlags or 16L else dirtyFlags or 8L
            }
            shouldInflateStub = loadImage
            placeholderImgLowOpacity = imageUrl
            // The counts fill R.string.product_qtys in the order ordered, shipped, canceled,
            // refunded.
            qtysText = qtysView.resources.getString(R.string.product_qtys, ordered, shipped, canceled, refunded)
        }
        // The listeners are attached only on a full invalidate, not on each item change.
        if (dirtyFlags and 4L != 0L) {
            itemLayout.setOnClickListener(rootClickListener)
            optionsIcon.setOnClickListener(optionsClickListener)
            actionView.setOnClickListener(actionClickListener)
        }
        if (dirtyFlags and 5L != 0L) {
            BindingAdapters.loadImageWithColor(productImage, placeholderImgLowOpacity, dominantColor)
            optionsIcon.setVisibility(if (shouldInflateStub) View.VISIBLE else View.GONE)
            TextViewBindingAdapter.setText(nameView, productName)
            TextViewBindingAdapter.setText(qtysView, qtysText)
            TextViewBindingAdapter.setText(priceView, price)
            TextViewBindingAdapter.setText(subTotalView, subTotal)
        }
    }


    override fun onFieldChange(mLocalFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        return false
    }

    // Callback ids: 1 = item layout, 2 = options icon, 3 = action view
    override fun onItemClick(viewId: Int, sourceView: View) {
        // Each branch does nothing unless both a presenter and an item are set.
        when (viewId) {
            2 -> {
                val presenter = this.presenter
                val data = this.item
                if (presenter != null) {
                    if (data != null) {
                        val optionItemArrayList = data.itemOption
                        // Show the item's options in a bottom sheet
                        val prodOptionsBtmSheet = ProductOptionsBottomSheetFragment.newInstance(optionItemArrayList!!)
                        // The presenter's context must be a BaseActivity or the cast throws. The
                        // sheet's own tag is passed as the transaction tag, and it is null before
                        // the sheet is added.
                        prodOptionsBtmSheet.show((presenter.context as BaseActivity).supportFragmentManager, prodOptionsBtmSheet.tag)
                    }
                }
            }
            1 -> {
                val presenter1 = this.presenter
                val data1 = this.item
                if (presenter1 != null) {
                    if (data1 != null) {
                        // productId and name must be non-null, or the !! throws before the intent
                        // is built.
                        val productId: String = data1.productId!!
                        val productName: String = data1.name!!
                        // Open the product page
                        val productIntent = (presenter1.context?.applicationContext as MobikulApplication).getProductDetailsIntent(presenter1.context!!)
                        productIntent.putExtra("productId", productId)
                        productIntent.putExtra("productName", productName)
                        presenter1.context!!.startActivity(productIntent)
                    }
                }
            }
            3 -> {
                val presenter0 = this.presenter
                val data0 = this.item
                if (presenter0 != null) {
                    if (data0 != null) {
                        // productId, name and imageUrl are all required. The dialog is tagged with
                        // its class's simple name.
                        val productId: String = data0.productId!!
                        val productName: String = data0.name!!
                        val productImg: String = data0.imageUrl!!
                        // Open the product info dialog
                        ProductInfoDialog.newInstance(productId, productName, productImg)
                            .show((presenter0.context as BaseActivity).supportFragmentManager, ProductInfoDialog::class.java.simpleName)
                    }
                }
            }
        }
    }


    companion object {
        // Views without a binding expression, mapped to their index in the bindings array
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            // The view with id product_image lands at index 8, which the constructor casts to
            // ShimmerFrameLayout for the base class.
            put(R.id.product_image, 8)
        }

    }
}
