/*
 * Binds one seller's data to a list card: a banner, a blurred copy of it as the background, an
 * icon, a name, a locality and a product count. It also opens the seller's profile or catalog when
 * the card or the catalog button is tapped. The setters record what changed as bits in dirtyFlags
 * and ask for a rebind. executeBindings then reads and clears those bits under a lock and updates
 * only the matching views. Clicks go through IndexedClickListener to onItemClick, which reads the
 * seller and context current at tap time.
 */
package app.seller.binding

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.library.R
import app.blur.BlurTransformation
import app.dialog.BindingAdapters
import app.seller.ui2.ContextHolder3
import app.ui.click.IndexedClickListener
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.lorvilia.mobikul.helpers.MobikulApplication
import com.lorvilia.cyberen.activities.SellerProfileActivity
import com.lorvilia.cyberen.models.SellerListData

/**
 * The views are picked from the mapped bindings array by fixed index, so the indexes must match
 * the layout's tagged views. Index 0 is the card itself and is set in init.
 */
class SellerItemBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : SellerItemBindingBase(
    bindingComponent, root, 0,
    bindings[1] as AppCompatImageView,
    bindings[2] as AppCompatImageView,
    bindings[7] as Button,
    bindings[5] as AppCompatTextView,
    bindings[3] as ImageView,
    bindings[6] as AppCompatTextView,
    bindings[4] as AppCompatTextView
), IndexedClickListener.ItemClickCallback {

    /**
     * Maps the eight tagged views under root into the array the private constructor indexes.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null)
    )

    // bit 0: sellerContext, bit 1: seller, bit 2: full rebind
    var dirtyFlags: Long = -1L
    /**
     * Root card of the item; tapping it opens the seller profile.
     */
    val sellerCard: MaterialCardView
    /**
     * Reports click variant 1 to onItemClick.
     */
    val profileClickListener: View.OnClickListener
    /**
     * Reports click variant 2 to onItemClick.
     */
    val catalogClickListener: View.OnClickListener

    public override fun executeBindings() {
        // Takes the flags and resets them in one locked step, so a setter running during this pass
        // marks a fresh change for the next pass.
        val dirtyFlags: Long = synchronized(this) {
            val flags = this.dirtyFlags
            this.dirtyFlags = 0
            flags
        }
        val seller = this.seller
        var sellerProductCount: CharSequence? = null
        var bannerImage: String? = null
        var bindText: CharSequence?
        var sellerIcon: String? = null
        var shopTitle: CharSequence? = null
        // Mask 6 means the seller bit or the full-rebind bit is set; a context-only change (flags
        // = 1) gives 1 and 6 = 0, so no view is touched.
        if (dirtyFlags and 6 != 0L) {
            bannerImage = seller?.bannerImage
            shopTitle = seller?.shopTitle
            sellerIcon = seller?.sellerIcon
            sellerProductCount = seller?.sellerProductCount
            bindText = seller?.companyLocality
        } else {
            bindText = null
        }
        if (dirtyFlags and 6 != 0L) {
            BindingAdapters.loadImage(
                this.bannerImage,
                bannerImage,
                null
            )
            // Blurred banner as the card background
            val bgImage = this.bgImage
            // A null or blank banner skips the blurred load and clears bgImage instead.
            if (!bannerImage.isNullOrBlank()) {
                // The unblurred URL also goes to bannerImage above; here the same URL is blurred
                // for the background.
                Glide.with(bgImage.context)
                    .load(bannerImage)
                    .transform(BlurTransformation(bgImage.context))
                    .into(bgImage)
            } else {
                // Clearing the request stops an earlier load for this view from finishing later
                // over the empty background.
                Glide.with(bgImage.context).clear(bgImage)
                bgImage.setImageDrawable(null)
            }
            TextViewBindingAdapter.setText(this.companyLocality, bindText)
            BindingAdapters.loadImage(this.sellerIcon, sellerIcon, null)
            TextViewBindingAdapter.setText(this.sellerName, shopTitle)
            TextViewBindingAdapter.setText(this.sellerProductCount, sellerProductCount)
        }
        // Only a full rebind (bit value 4) attaches listeners, so a seller-only pass with flags =
        // 2 gives 2 and 4 = 0 and skips this. The listeners read the seller at click time, so they
        // need no rebinding.
        if (dirtyFlags and 4 != 0L) {
            this.viewCatalog.setOnClickListener(this.catalogClickListener)
            this.sellerCard.setOnClickListener(this.profileClickListener)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (this.dirtyFlags != 0L) true else false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4
        }
        requestRebind()
    }

    /**
     * No observable fields are tracked, so field changes never trigger a rebind.
     */
    public override fun onFieldChange(index: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Does nothing when the context or seller is still null, so a tap before binding is ignored.
     */
    override fun onItemClick(clickVariant: Int, v: View) {
        var context: ContextHolder3?
        var seller: SellerListData?
        if (clickVariant == 1) {
            context = this.sellerContext
            seller = this.seller
            if (context != null && seller != null) {
                val sellerId = seller.sellerId
                val sellerName = seller.shopTitle
                val intent = Intent(context.context, SellerProfileActivity::class.java)
                intent.putExtra("sellerId", sellerId)
                intent.putExtra("sellerTitle", sellerName)
                context.context.startActivity(intent)
            }
        } else if (clickVariant == 2) {
            context = this.sellerContext
            seller = this.seller
            if (context != null && seller != null) {
                val sellerId2 = seller.sellerId
                val sellerName2 = seller.shopTitle
                // Assumes the application object is a MobikulApplication; any other type makes
                // this cast throw.
                val app2 = context.context.applicationContext as MobikulApplication
                val intent2 = app2.getCatalogProductIntent(context.context)
                intent2.putExtra("sellerId", sellerId2)
                intent2.putExtra("catalogTitle", sellerName2)
                context.context.startActivity(intent2)
            }
        }
    }

    /**
     * Sets bit value 2, notifies listeners of property 14 and schedules a rebind.
     */
    override fun setSeller(seller: SellerListData?) {
        this.seller = seller
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 2
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    /**
     * Sets bit value 1; executeBindings updates no view for this bit, since the context is only
     * read in onItemClick.
     */
    override fun setSellerContext(sellerContext2: ContextHolder3?) {
        this.sellerContext = sellerContext2
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 1
        }
        notifyPropertyChanged(33)
        super.requestRebind()
    }

    /**
     * Clears the tags the layout put on the views and tags root with this binding. It then calls
     * invalidateAll so the first pass binds the views and attaches the click listeners.
     */
    init {
        this.bannerImage.setTag(null)
        this.bgImage.setTag(null)
        this.viewCatalog.setTag(null)
        this.companyLocality.setTag(null)
        this.sellerCard = bindings[0] as MaterialCardView
        this.sellerCard.setTag(null)
        this.sellerIcon.setTag(null)
        this.sellerProductCount.setTag(null)
        this.sellerName.setTag(null)
        root.setTag(R.id.dataBinding, this)
        this.profileClickListener = IndexedClickListener(this, 1)
        this.catalogClickListener = IndexedClickListener(this, 2)
        invalidateAll()
    }

}
