/*
 * Binds a product-collection picker screen to its data. The collection decides whether the field
 * container and the list are shown, the visible flag drives the progress bar and whether submit is
 * enabled, and the session view mode picks the footer icon and label. Setters OR bits into
 * dirtyFlags under the object lock and request a rebind. executeBindings takes and clears those
 * bits, works out each view state and writes only the groups whose bits are set. Tapping submit
 * gathers the selected entity ids into the hosting activity's product data and pops the fragment
 * back stack.
 */
package app.seller.binding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BindingUtils
import app.dialog.SessionUtils
import app.seller.ui2.FragmentContextHolder2
import app.ui.click.IndexedClickListener
import com.asiantrade.android.R
import com.lorvilia.cyberen.activities.SellerAddProductActivity
import com.lorvilia.cyberen.models.seller.AddProductFieldProductCollectionData

/**
 * Each bindings slot is cast to the view type expected at that position; slots 7, 8 and 9 are the
 * ones registered through sViewsWithIds.
 */
class ProductCollectionBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : AddProductFieldBinding(
    bindingComponent,
    root,
    1,
    bindings[9] as AppCompatTextView,
    bindings[8] as AppCompatTextView,
    bindings[4] as LinearLayoutCompat,
    bindings[7] as LinearLayoutCompat,
    bindings[3] as RecyclerView,
    bindings[5] as Button,
    bindings[2] as AppCompatTextView
), IndexedClickListener.ItemClickCallback {

    /**
     * Public entry point: mapBindings scans root into a ten-slot array, which the private
     * constructor then unpacks.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds)
    )

    // Bits: 0x1 collection, 0x2 visible, 0x8 view model, 0x20 full rebind
    var dirtyFlags: Long = -1

    val rootLayout: RelativeLayout = bindings[0] as RelativeLayout

    val imageView: AppCompatImageView = bindings[1] as AppCompatImageView

    val progressBar: ProgressBar = bindings[6] as ProgressBar

    /**
     * Wraps this binding as the submit button's click handler; clicks arrive in onItemClick, which
     * does not look at the index.
     */
    val submitClickListener: View.OnClickListener = IndexedClickListener(this, 1)

    init {
        this.fieldsContainer.setTag(null)
        rootLayout.setTag(null)
        this.imageView.setTag(null)
        this.progressBar.setTag(null)
        this.fieldList.setTag(null)
        this.submitButton.setTag(null)
        this.footerText.setTag(null)
        // Tagging root with this binding lets the binding be looked up from the inflated view.
        root.setTag(R.id.dataBinding, this)
        // Sets only the full-rebind bit 0x20, which every group check below includes, so the first
        // executeBindings writes every view.
        invalidateAll()
    }

    override fun onItemClick(position: Int, view: View?) {
        val productCollectionFragment: FragmentContextHolder2? = this.mViewModel
        if (productCollectionFragment != null) {
            val selectedEntitiesIdList: ArrayList<String> = ArrayList<String>()
            // Every !! here throws if the fragment's collection data, its list or any entry is
            // null. Entries without an entityId are skipped, so two selected items, one lacking an
            // id, yield a one-element list.
            for (i in 0..<productCollectionFragment.fragmentContext.collectionData!!.productCollectionData!!.size) {
                if (productCollectionFragment.fragmentContext.collectionData!!.productCollectionData!!.get(i)!!.isSelected()) {
                    productCollectionFragment.fragmentContext.collectionData!!.productCollectionData!!.get(i)!!.entityId
                        ?.let {
                            selectedEntitiesIdList.add(
                                it
                            )
                        }
                }
            }
            // The activity cast throws unless the fragment's context is a
            // SellerAddProductActivity. If the response or its productData is null the assignment
            // is skipped, and any other collectionType changes nothing, yet the back stack is
            // still popped below.
            when (productCollectionFragment.fragmentContext.collectionType) {
                "crosssell" -> (productCollectionFragment.fragmentContext.context as SellerAddProductActivity).sellerAddProductResponse?.productData?.crossSell =
                    selectedEntitiesIdList

                "related" -> (productCollectionFragment.fragmentContext.context as SellerAddProductActivity).sellerAddProductResponse?.productData?.related =
                    selectedEntitiesIdList

                "upsell" -> (productCollectionFragment.fragmentContext.context as SellerAddProductActivity).sellerAddProductResponse?.productData?.upsell =
                    selectedEntitiesIdList
            }
            productCollectionFragment.fragmentContext.activity?.supportFragmentManager?.popBackStack()
        }
    }

    override fun executeBindings() {
        // Taking and zeroing the flags in one locked block means a setter running during binding
        // sets fresh bits for the next pass instead of having them wiped.
        var currentDirtyFlags: Long = synchronized(this) {
            val flags = this.dirtyFlags
            this.dirtyFlags = 0
            flags
        }
        val visible = this.mVisible
        val collection = this.mCollection

        // 0x22 covers the visible bit and full rebind. Example: visible = true gives
        // progressVisibility 0 (VISIBLE) and a disabled submit button; false or null unboxes to
        // false, hiding the progress bar (8, GONE) and enabling submit.
        val visibleFlags = currentDirtyFlags and 0x22L
        var submitEnabled = false
        var progressVisibility = 0
        if (visibleFlags != 0L) {
            val isVisible = ViewDataBinding.safeUnbox(visible)
            currentDirtyFlags = currentDirtyFlags or (if (isVisible) 8192L else 4096L)
            submitEnabled = !isVisible
            progressVisibility = if (isVisible) 0 else 8
        }

        // 0x21 covers the collection bit and full rebind. A collection with 3 items gives size 3
        // and listVisibility 0; a null collection or an empty list gives size 0 and hides the
        // list.
        val collectionFlags = currentDirtyFlags and 0x21L
        var collectionIsNull = false
        var size = 0
        var listVisibility = 0
        if (collectionFlags != 0L) {
            val productCollectionData = collection?.productCollectionData
            collectionIsNull = collection == null
            // 0x40 marks a non-null collection and is read again when isEmpty is computed below.
            currentDirtyFlags = currentDirtyFlags or (if (collectionIsNull) 0x80L else 0x40L)
            size = productCollectionData?.size ?: 0
            val hasItems = size > 0
            currentDirtyFlags = currentDirtyFlags or (if (hasItems) 524288L else 262144L)
            listVisibility = if (hasItems) 0 else 8
        }

        if ((currentDirtyFlags and 0x20L) != 0L) {
            currentDirtyFlags = if (SessionUtils.getViewMode(this.root.context) == 1) {
                currentDirtyFlags or 0x800L or 131072L
            } else {
                currentDirtyFlags or 0x400L or 65536L
            }
        }

        val imageFlags = currentDirtyFlags and 0x30L
        var imageVisibility = 0
        if (imageFlags != 0L) {
            val showImage = ViewDataBinding.safeUnbox(null as Boolean?)
            currentDirtyFlags = currentDirtyFlags or (if (showImage) 32768L else 16384L)
            imageVisibility = if (showImage) 0 else 8
        }

        // isEmpty starts true only for a non-null collection with no items, and the null case is
        // folded in next. So a null collection gives containerVisibility 8, while three items give
        // 0.
        var isEmpty = (currentDirtyFlags and 0x40L) != 0L && size == 0
        var containerVisibility = 0
        if ((currentDirtyFlags and 0x21L) != 0L) {
            if (collectionIsNull) {
                isEmpty = true
            }
            currentDirtyFlags = currentDirtyFlags or (if (isEmpty) 512L else 256L)
            containerVisibility = if (isEmpty) 8 else 0
        }

        // Views are written only for the groups whose bits are set, so a change to visible alone
        // leaves the list and container untouched.
        if ((currentDirtyFlags and 0x21L) != 0L) {
            this.fieldsContainer.setVisibility(containerVisibility)
            this.fieldList.setVisibility(listVisibility)
        }
        if ((currentDirtyFlags and 0x30L) != 0L) {
            this.imageView.setVisibility(imageVisibility)
        }
        if ((currentDirtyFlags and 0x22L) != 0L) {
            this.progressBar.setVisibility(progressVisibility)
            this.submitButton.setEnabled(submitEnabled)
        }
        // The listener, footer icon and footer label are set only on a full rebind. View mode 1
        // selects the list drawable and list string, and any other value selects the grid ones.
        if ((currentDirtyFlags and 0x20L) != 0L) {
            this.submitButton.setOnClickListener(this.submitClickListener)
            val drawable: Drawable? = AppCompatResources.getDrawable(
                this.footerText.context,
                if (SessionUtils.getViewMode(this.root.context) == 1) R.drawable.ic_list_view_wrapper else R.drawable.ic_grid_view_wrapper
            )
            BindingUtils.setTextDrawable(this.footerText, drawable)
            BindingUtils.setText(
                this.footerText,
                this.footerText.resources.getString(
                    if (SessionUtils.getViewMode(this.root.context) == 1) R.string.list else R.string.grid
                )
            )
        }
        return
    }

    /**
     * Reports true while any dirty bit, including the initial full-rebind bit, has not yet been
     * consumed by executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true
            } else {
                return false
            }
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 32
        }
        this.requestRebind()
        return
    }

    /**
     * Only registration id 0, the collection slot set up by setCollection, is handled; every other
     * id reports no change.
     */
    override fun onFieldChange(id: Int, `object`: Any?, sdkInt: Int): Boolean {
        var retVal: Boolean
        when (id) {
            0 -> {
                retVal = this.onChangeCollection(`object` as AddProductFieldProductCollectionData?, sdkInt)
            }
            else -> {
                retVal = false
            }
        }
        return retVal
    }

    /**
     * Marks the collection bit dirty and reports a change only when the third argument is 0; any
     * other value is ignored.
     */
    private fun onChangeCollection(data: AddProductFieldProductCollectionData?, bridge: Int): Boolean {
        if (bridge == 0) {
            synchronized(this) {
                this.dirtyFlags = (1L or this.dirtyFlags)
            }
            return true
        } else {
            return false
        }
    }

    /**
     * updateRegistration(0, ...) routes later changes inside the collection back through
     * onFieldChange with id 0, on top of the dirty bit set here for the new reference.
     */
    override fun setCollection(collection: AddProductFieldProductCollectionData?) {
        updateRegistration(0, collection)
        this.mCollection = collection
        synchronized(this) {
            this.dirtyFlags = (1L or this.dirtyFlags)
        }
        notifyPropertyChanged(14)
        super.requestRebind()
        return
    }

    /**
     * Only marks bit 0x8, which executeBindings never reads; the view model is consumed by
     * onItemClick when submit is tapped.
     */
    override fun setViewModel(productcollectionfragment: FragmentContextHolder2?) {
        this.mViewModel = productcollectionfragment
        synchronized(this) {
            this.dirtyFlags = (8L or this.dirtyFlags)
        }
        notifyPropertyChanged(33)
        super.requestRebind()
        return
    }

    /**
     * Sets bit 0x2 so the next pass recomputes the progress bar and the submit button's enabled
     * state.
     */
    override fun setVisible(visible: Boolean?) {
        this.mVisible = visible
        synchronized(this) {
            this.dirtyFlags = (2L or this.dirtyFlags)
        }
        notifyPropertyChanged(50)
        super.requestRebind()
        return
    }

    companion object {
        /**
         * Maps view ids to bindings slots 7, 8 and 9, which the constructor casts to
         * LinearLayoutCompat and AppCompatTextView.
         */
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.products_options_layout, 7)
            sViewsWithIds.put(R.id.filter_btn, 8)
            sViewsWithIds.put(R.id.empty_layout, 9)
        }
    }
}
