/*
 * Binds one seller row to its views: the shop logo, title, product count, and two tappable areas
 * that open the seller profile or the seller's catalog. Setting the seller data or the handler
 * records a bit in dirtyFlags and requests a rebind. executeBindings then reads and clears those
 * bits under the lock, and pushes only the affected values to the views. Both click listeners send
 * taps to onItemClick by index, and it builds an Intent from the current handler's context.
 */
package app.seller.binding

import android.content.Intent
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BindingAdapters
import app.seller.ui2.ContextHolder2
import app.ui.click.IndexedClickListener
import app.databinding.BindingUtils
import com.asiantrade.android.R
import com.google.android.material.card.MaterialCardView
import com.lorvilia.cyberen.activities.SellerProfileActivity
import com.lorvilia.cyberen.helpers.MarketplaceApplication
import com.lorvilia.cyberen.models.landingpage.SellersData
import de.hdodenhof.circleimageview.CircleImageView

/**
 * The superclass receives the nested RecyclerView from slot 6 of the mapped views. Slots 0 to 5
 * are taken in init.
 */
open class SellerItemBinding2 private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>,
) : SellersBinding(
    component, view, 0, bindings[6] as RecyclerView
),
    IndexedClickListener.ItemClickCallback {
        /**
         * Seven slots are mapped here. The six tagged views fill slots 0 to 5, and VIEW_IDS puts
         * the RecyclerView in slot 6.
         */
        constructor(component: DataBindingComponent?, view: View) : this(
            component, view, ViewDataBinding.mapBindings(component, view, 7, null, VIEW_IDS)
        )

        // bit 0: handler changed, bit 1: data changed, bit 2: full rebind
        var dirtyFlags: Long = -1L
        val rootLayout: LinearLayoutCompat
        val profileCard: MaterialCardView
        val logoView: CircleImageView
        val titleView: AppCompatTextView
        val productCountView: AppCompatTextView
        val catalogLink: AppCompatTextView
        val catalogClickListener: View.OnClickListener
        val profileClickListener: View.OnClickListener

        /**
         * The field is assigned before the flag is set, so a rebind that sees bit 1 also sees the
         * new data.
         */
        override fun setSellersData(sellersData: SellersData?) {
            this.sellersData = sellersData
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
            }
            notifyPropertyChanged(14)
            super.requestRebind()
        }

        override fun setSellersHandler(sellersHandler: ContextHolder2?) {
            this.sellersHandler = sellersHandler
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
            }
            notifyPropertyChanged(33)
            super.requestRebind()
        }

        /**
         * This reports true until executeBindings clears the flags, including right after
         * construction.
         */
        override fun hasPendingBindings(): Boolean {
            synchronized(this) { return dirtyFlags != 0L }
        }

        /**
         * This replaces any pending bits with bit 2 alone, rather than adding to them.
         * executeBindings treats bit 2 as covering both the data and the listeners.
         */
        override fun invalidateAll() {
            synchronized(this) { dirtyFlags = 4L }
            requestRebind()
        }

        public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
            return false
        }

        /**
         * Index 1 comes from the profile card and index 2 from the catalog link. A tap is ignored
         * while either the handler or the data is still null.
         */
        final override fun onItemClick(i: Int, view: View?) {
            when (i) {
                1 -> {
                    val handler = sellersHandler // app.seller.ui2.ContextHolder2
                    val data = sellersData // com.lorvilia.cyberen.models.landingpage.SellersData
                    if (handler != null && data != null) {
                        val sellerId = data.sellerId
                        val shopTitle = data.shopTitle
                        val intent = Intent(handler.context, SellerProfileActivity::class.java)
                        intent.putExtra("sellerId", sellerId)
                        intent.putExtra("sellerTitle", shopTitle)
                        handler.context.startActivity(intent)
                    }
                }
                2 -> {
                    val handler = sellersHandler
                    val data = sellersData
                    if (handler != null && data != null) {
                        val sellerId = data.sellerId
                        val shopTitle = data.shopTitle
                        // The catalog Intent comes from the application object, so the application
                        // context must be a MarketplaceApplication.
                        val intent = (handler.context.applicationContext as MarketplaceApplication).getCatalogProductIntent(
                            handler.context
                        )
                        intent.putExtra("sellerId", sellerId)
                        intent.putExtra("catalogTitle", shopTitle)
                        handler.context.startActivity(intent)
                    }
                }
            }
        }

        public override fun executeBindings() {
            val dirty: Long
            var logo: String? = null
            var productCount: String? = null
            var shopTitle: String? = null
            // The flags are read and cleared in one locked step, so a setter running during the
            // rebind sets fresh bits for the next pass.
            synchronized(this) {
                dirty = dirtyFlags
                dirtyFlags = 0L
            }
            val data = sellersData
            // A mask of 6 matches data changes (2) and full rebinds (4). For example, after only
            // setSellersHandler, dirty is 1, this mask gives 0, and no view is touched. The
            // handler is read only when a click happens.
            val dataDirty = dirty and 6
            if (dataDirty != 0L) {
                // If data is null, the three locals stay null and are still pushed to the views
                // below.
                if (data != null) {
                    logo = data.logo
                    productCount = data.productCount
                    shopTitle = data.shopTitle
                }
            }
            // Listeners are attached only on a full rebind, because the listener objects never
            // change after init.
            if (dirty and 4 != 0L) {
                profileCard.setOnClickListener(profileClickListener)
                catalogLink.setOnClickListener(catalogClickListener)
            }
            if (dataDirty != 0L) {
                BindingAdapters.loadImage(logoView, logo, null as Drawable?)
                BindingUtils.setText(titleView, shopTitle)
                BindingUtils.setText(productCountView, productCount)
            }
        }

        init {
            rootLayout = bindings[0] as LinearLayoutCompat
            rootLayout.tag = null
            profileCard = bindings[1] as MaterialCardView
            profileCard.tag = null
            logoView = bindings[2] as CircleImageView
            logoView.tag = null
            titleView = bindings[3] as AppCompatTextView
            titleView.tag = null
            productCountView = bindings[4] as AppCompatTextView
            productCountView.tag = null
            catalogLink = bindings[5] as AppCompatTextView
            catalogLink.tag = null
            view.setTag(androidx.databinding.library.R.id.dataBinding, this)
            // These indices must match the branches in onItemClick.
            catalogClickListener = IndexedClickListener(this, 2)
            profileClickListener = IndexedClickListener(this, 1)
            // This replaces the initial -1 with 4, so the first executeBindings sets the listeners
            // and the data views.
            invalidateAll()
        }

        companion object {
            /**
             * seller_product_rv is assigned slot 6, which the primary constructor casts to
             * RecyclerView.
             */
            val VIEW_IDS = SparseIntArray().apply {
                put(R.id.seller_product_rv, 6)
            }
        }
    }
