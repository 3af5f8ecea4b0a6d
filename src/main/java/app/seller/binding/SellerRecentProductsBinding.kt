/*
 * Binds a recent-products section whose root is a scroll view holding a heading, a label, a list
 * and a button. The button's click listener is attached once during a full refresh. In onItemClick
 * it opens the catalog product screen for the seller named in the list handler's service
 * arguments. The list handler is read only at click time, so setting it requests a rebind but
 * changes no view.
 */
package app.seller.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.seller.ui2.ServiceHolder2
import app.ui.click.IndexedClickListener
import com.asiantrade.android.R
import com.lorvilia.cyberen.helpers.MarketplaceApplication

open class SellerRecentProductsBinding private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : OrderItemsBinding(component, view, 0, bindings[2] as LinearLayoutCompat, bindings[3] as AppCompatTextView, bindings[4] as RecyclerView, bindings[0] as NestedScrollView), IndexedClickListener.ItemClickCallback {
    /**
     * Bit 1 marks a new list handler and bit 2 a full refresh; the starting value -1 keeps
     * hasPendingBindings true until the first pass.
     */
    @JvmField
    var mDirtyFlags: Long = -1

    @JvmField
    val mboundView1: Button

    @JvmField
    val mCallback15: View.OnClickListener

    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds))

    init {
        mboundView1 = bindings[1] as Button
        mboundView1.setTag(null)
        (bindings[0] as NestedScrollView).setTag(null)
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        mCallback15 = IndexedClickListener(this, 1)
        invalidateAll()
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0.toLong()) {
                return true
            }
        }
        return false
    }

    /**
     * Sets bit 1, which executeBindings never tests, since onItemClick reads the handler when the
     * button is pressed.
     */
    public override fun setListHandler(ListHandler: ServiceHolder2?) {
        this.listHandler = ListHandler
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(33)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Only the full-refresh bit 2 from invalidateAll attaches the click listener, so a handler
        // change alone leaves the button untouched.
        if (dirtyFlags and 2.toLong() != 0.toLong()) {
            mboundView1.setOnClickListener(mCallback15)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    // Opens the seller's catalog screen
    final override fun onItemClick(position: Int, view: View?) {
        val context = listHandler
        // Without a list handler the click does nothing. The handler's service and that service's
        // context must both be set, or the assertions throw.
        if (context != null) {
            val application = context.service!!.context!!.applicationContext as MarketplaceApplication
            val intent = application.getCatalogProductIntent(context.service!!.context!!)
            // Copies the seller id and title from the service's arguments into the intent extras
            // "sellerId" and "catalogTitle", then starts the intent from the service.
            intent.putExtra("sellerId", context.service!!.arguments?.getInt("sellerId"))
            intent.putExtra("catalogTitle", context.service!!.arguments?.getString("sellerTitle"))
            context.service!!.startActivity(intent)
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * Maps the heading, label and list ids to slots 2 to 4 of the five-slot array, matching
         * the casts in the constructor.
         */
        init {
            sViewsWithIds.put(R.id.carousel_heading, 2)
            sViewsWithIds.put(R.id.carousel_label, 3)
            sViewsWithIds.put(R.id.products_carousel_rv, 4)
        }
    }
}
