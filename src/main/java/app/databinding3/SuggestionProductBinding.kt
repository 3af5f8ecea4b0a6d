/*
 * Binds one product suggestion row, showing its image, name, special price and regular price, and
 * opens the product details screen when the row is tapped. setPresenter and setProduct set bits
 * 0x1 and 0x2 in mDirtyFlags and request a rebind, while invalidateAll sets 0x4, which wires the
 * row's click listener. executeBindings copies and clears the flags under a lock. When the product
 * changed or a full invalidation is pending, it recomputes all product-derived values and writes
 * them together. A product with a special price shows that price and greys out the regular price
 * with a strikethrough background; otherwise the special price is hidden.
 */
package app.databinding3

import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.R
import app.dialog.BindingAdapters
import app.ui.actions.SuggestionViewModel
import app.ui.click.IndexedClickListener
import com.lorvilia.mobikul.helpers.MobikulApplication
import com.lorvilia.mobikul.models.extra.SuggestionProductData

class SuggestionProductBinding private constructor(component: DataBindingComponent?, root: View, bindings: Array<out Any?>) : BaseSuggestionProductBinding(component, root, 0), IndexedClickListener.ItemClickCallback {
    /**
     * Starts at -1, with all bits set, until invalidateAll in init assigns 0x4.
     */
    var mDirtyFlags: Long = -1
    val mboundView0: LinearLayoutCompat
    val mboundView1: AppCompatImageView
    val mboundView2: AppCompatTextView
    val mboundView3: AppCompatTextView
    val mboundView4: AppCompatTextView
    /**
     * Created with id 1. This is the only click target, and onItemClick does not check sourceView.
     */
    val mCallback3: View.OnClickListener

    /**
     * mapBindings collects the 5 tagged views that init reads by index 0 to 4.
     */
    constructor(component: DataBindingComponent?, root: View) : this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, null))

    init {
        mboundView0 = bindings[0] as LinearLayoutCompat
        mboundView0.tag = null
        mboundView1 = bindings[1] as AppCompatImageView
        mboundView1.tag = null
        mboundView2 = bindings[2] as AppCompatTextView
        mboundView2.tag = null
        mboundView3 = bindings[3] as AppCompatTextView
        mboundView3.tag = null
        mboundView4 = bindings[4] as AppCompatTextView
        mboundView4.tag = null
        // Storing this binding under the dataBinding tag lets the library find it again from the
        // root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        mCallback3 = IndexedClickListener(this, 1)
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Flags are copied and cleared under the lock the setters use, so a setter that runs
        // during this pass leaves its bit pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val productData = mPropertyModel
        val dirtyFlagsAnd6 = dirtyFlags and 0x6L
        var productSpecialPriceVisibility = 0
        var productImage: String? = null
        var productDominantColor: String? = null
        var productName: String? = null
        var productSpecialPrice: String? = null
        var productPrice: String? = null
        var productPriceColor = 0
        var drawableBgStrikethrough: Drawable? = null
        if (dirtyFlagsAnd6 != 0L) {
            var productHasSpecialPrice = false
            // With a null product the block still runs, with hasSpecialPrice false. The texts and
            // image are cleared, the special price is hidden and the normal price colour is used.
            if (productData != null) {
                // read product.dominantColor
                productDominantColor = productData.dominantColor
                // read product.productName
                productName = productData.productName
                // read product.hasSpecialPrice
                productHasSpecialPrice = productData.hasSpecialPrice
                // read product.thumbNail
                productImage = productData.thumbNail
                // read product.price
                productPrice = productData.price
                // read product.specialPrice
                productSpecialPrice = productData.specialPrice
            }
            if (dirtyFlagsAnd6 != 0L) {
                if (productHasSpecialPrice) {
                    dirtyFlags = dirtyFlags or 0x10 or 0x40 or 0x100
                } else {
                    dirtyFlags = dirtyFlags or 0x8 or 0x20 or 0x80
                }
            }
            // the special price is only shown when the product has one
            productSpecialPriceVisibility = if (productHasSpecialPrice) View.VISIBLE else View.GONE
            // For example, hasSpecialPrice true gives grey_400 plus the strikethrough drawable.
            // False gives product_price_color and a null background, which removes a strikethrough
            // set by an earlier product.
            productPriceColor = ViewDataBinding.getColorFromResource(mboundView4, if (productHasSpecialPrice) R.color.grey_400 else R.color.product_price_color)
            // the regular price is struck through when a special price exists
            drawableBgStrikethrough = if (productHasSpecialPrice) AppCompatResources.getDrawable(mboundView4.context, R.drawable.bg_strikethrough) else null
        }
        // The click listener needs no product data, so it is attached only on full invalidation.
        if (dirtyFlags and 0x4 != 0L) {
            mboundView0.setOnClickListener(mCallback3)
        }
        // Same 0x6 mask as the block that computed the values, so the defaults declared above are
        // never written to the views.
        if (dirtyFlags and 0x6 != 0L) {
            BindingAdapters.setImageUri(mboundView1, productImage, productDominantColor)
            BindingAdapters.setTitle(mboundView2, productName)
            TextViewBindingAdapter.setText(mboundView3, productSpecialPrice)
            mboundView3.visibility = productSpecialPriceVisibility
            mboundView4.background = drawableBgStrikethrough
            TextViewBindingAdapter.setText(mboundView4, productPrice)
            mboundView4.setTextColor(productPriceColor)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x4 falls inside 0x6, so a full pass also rebinds the product views.
            mDirtyFlags = 0x4
        }
        requestRebind()
    }

    override fun setPresenter(viewModel: SuggestionViewModel?) {
        // Bit 0x1 matches no mask in executeBindings; the presenter is read only when the row is
        // tapped.
        mPresenter = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1
        }
        notifyPropertyChanged(33)
        super.requestRebind()
    }

    override fun setProduct(PropertyModel: SuggestionProductData?) {
        mPropertyModel = PropertyModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Nothing here calls updateRegistration, so there is no observed field to report, and
        // returning false requests no rebind.
        return false
    }

    override fun onItemClick(sourceView: Int, view: View) {
        // read presenter
        val productPresenter = mPresenter
        // read property
        val productData = mPropertyModel
        // The tap does nothing until both the presenter and the product are set.
        if (productPresenter != null && productData != null) {
            // read property.productId
            val productId = productData.productId
            // read property.productName
            val productName = productData.productName
            // read property.dominantColor
            val dominantColor = productData.dominantColor
            // A null context, or an application of another class, makes this cast throw.
            val applictionObjectMobikulApplication = productPresenter.context?.applicationContext as MobikulApplication
            val productIntentObject = applictionObjectMobikulApplication.getProductDetailsIntent(productPresenter.context!!)
            // The details screen receives the id, a plain-text name and the dominant colour as
            // string-keyed extras.
            productIntentObject.putExtra("productId", productId)
            // The two-argument fromHtml exists only from API 24. Both branches strip markup so the
            // extra holds plain text, e.g. "A &amp; B" becomes "A & B".
            if (Build.VERSION.SDK_INT >= 24) {
                productIntentObject.putExtra("productName", Html.fromHtml(productName, 0).toString())
            } else {
                productIntentObject.putExtra("productName", Html.fromHtml(productName).toString())
            }
            productIntentObject.putExtra("productDominantColor", dominantColor)
            // Started from the presenter's context instead of the application context.
            productPresenter.context!!.startActivity(productIntentObject)
        }
    }
}
