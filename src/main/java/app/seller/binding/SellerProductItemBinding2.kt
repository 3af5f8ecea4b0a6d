/*
 * Binds one seller product row (name, price, SKU, quantities, optional tax, special price and
 * categories rows, image and a collapsible details area) from a SellerProductData, and handles its
 * four click actions through a ProductDeleter. Setters and observed product changes set bits in
 * dirtyFlags and request a rebind. executeBindings snapshots and clears those bits, then updates
 * only the views the set bits cover. Clicks arrive through IndexedClickListener instances created
 * in init; each click type reads the current product and presenter at click time. The constructor
 * must map the view slots before init reads them, and init ends with invalidateAll so the first
 * pass binds everything.
 */
package app.seller.binding

import android.content.DialogInterface
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.databinding2.AppStyles
import app.databinding2.StringResources
import app.dialog.AlertDismissListener
import app.dialog.BindingAdapters
import app.dialog.SessionUtils
import app.seller.ui2.AddProductDialogListener
import app.seller.ui2.DismissDialogListener2
import app.seller.ui2.ProductDeleteConfirmListener
import app.seller.ui2.ProductDeleter
import app.seller.ui2.SimpleDismissListener
import app.ui.click.IndexedClickListener
import app.databinding.BindingUtils
import app.util.ToastUtils
import com.asiantrade.android.R
import com.google.android.material.card.MaterialCardView
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.helpers.MobikulApplication
import com.lorvilia.cyberen.activities.SellerProductsListActivity
import com.lorvilia.cyberen.models.seller.SellerProductData

/**
 * The 1 passed to the superclass matches the single observed slot, index 0, which setProduct
 * registers for the product.
 */
class SellerProductItemBinding2 private constructor(e1: DataBindingComponent?, view: View, os: Array<Any?>) :SellerProductItemBinding(
    e1,
    view,
    1,
    os[26] as View?,
    os[12] as LinearLayoutCompat?,
    os[0] as MaterialCardView?,
    os[1] as LinearLayoutCompat?,
    os[2] as ImageView?
),
    IndexedClickListener.ItemClickCallback {

    /**
     * Called when an observed object reports a change; only slot 0, the product, is observed, so
     * every other index returns false.
     */
    override fun onFieldChange(fieldIndex: Int, value: Any?, fieldId: Int): Boolean {
        when(fieldIndex) {
            0 -> {
                value as SellerProductData?
                if (fieldId == 0) {
                    synchronized(this) {
                        // A whole-object change (field id 0) marks the product bit, which in
                        // executeBindings re-reads every product value.
                        dirtyFlags = dirtyFlags or 1L
                    }
                } else {
                    // Any property other than 104 is ignored, so changing such a property on the
                    // product updates nothing on screen until setProduct or invalidateAll runs.
                    if (fieldId != 104) {
                        return false
                    }
                    synchronized(this) {
                        // Bit 4 alone takes executeBindings into the 0xd block but not the 9
                        // block, so only detailsLayout's visibility is recomputed; the other
                        // product values stay as last bound.
                        dirtyFlags = dirtyFlags or 4L
                    }
                }
                // Returning true tells the binding framework that a rebind is needed.
                return true
            }
        }
        return false
    }

    /**
     * Variable id 14 is the product and 33 the presenter, the same ids that setProduct and
     * setPresenter pass to notifyPropertyChanged; unknown ids return false.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when(variableId) {
            14 -> {
                setProduct(value as SellerProductData?)
                return true
            }
            33 -> {
                setPresenter(value as ProductDeleter?)
                return true
            }
        }
        return false
    }

    /**
     * mapBindings fills an array of 27 slots (indexes 0 to 26) from the inflated view; slot 26,
     * the divider, is found through sViewsWithIds, and the primary constructor and init then cast
     * each slot to its view type.
     */
    constructor(e1: DataBindingComponent?, view: View) : this(e1, view, ViewDataBinding.mapBindings(e1, view, 27, null, sViewsWithIds))

    /**
     * The click type is the index given to each IndexedClickListener in init: 1 row select, 2 more
     * or less info, 3 delete, 4 edit. With a null presenter or product, no case does anything.
     */
    override fun onItemClick(clickType: Int, view: View?) {
        val presenter = this.presenter
        val product = this.product
        when(clickType) {
            1 -> {
                if (presenter != null) {

                    if (product != null) {
                        val id = product.productId
                        val name = product.name
                        val isSelectionModeOn = product.isSelectionModeOn

                        // In selection mode the row tap only selects, so the details screen is not
                        // opened.
                        if (!isSelectionModeOn) {

                            // The intent comes from the application object, so the application
                            // context must be a MobikulApplication or this cast throws.
                            val intent = (presenter.context.getApplicationContext() as MobikulApplication).getProductDetailsIntent(presenter.context)
                            // The product id goes in as a string; image and dominant colour go in
                            // as empty strings, leaving the details screen to obtain them itself.
                            intent.putExtra("productId", id.toString())
                            intent.putExtra("productName", name)
                            intent.putExtra("productImage", "")
                            intent.putExtra("productDominantColor", "")
                            presenter.context.startActivity(intent)
                        }

                    }
                }
            }
            2 -> {
                if (presenter != null) {
                    if (product != null) {
                        // Both flags are read from the bound product, but the toggle below writes
                        // to the activity's list entry at that position, so the presenter context
                        // must be a SellerProductsListActivity whose product list is loaded, or
                        // the cast or the !! throws.
                        val visible = product.visible
                        val position = product.position
                        // A visible details area is collapsed: the list entry becomes hidden, the
                        // label switches to the "more info" text and the arrow points down; the
                        // else branch does the reverse with "less info" and an up arrow.
                        if (visible) {
                            (presenter.context as SellerProductsListActivity).binding.mProductList!!.productList!![position].visible =
                                false
                            (view as AppCompatTextView).text =
                                presenter.context.getString(R.string.more_info)
                            // For Arabic the arrow is set as the left drawable, otherwise as the
                            // right one, matching the placement executeBindings gives on a full
                            // invalidate.
                            if (SessionUtils.getLanguageCode(view.context) != "ar") {
                                view.setCompoundDrawablesWithIntrinsicBounds(
                                    0,
                                    0,
                                    R.drawable.ic_down_arrow_blue_wrapper,
                                    0
                                )
                            } else {
                                view.setCompoundDrawablesWithIntrinsicBounds(
                                    R.drawable.ic_down_arrow_blue_wrapper,
                                    0,
                                    0,
                                    0
                                )
                            }

                        } else {
                            (presenter.context as SellerProductsListActivity).binding.mProductList!!.productList!![position].visible =
                                true
                            (view as AppCompatTextView).text =
                                presenter.context.getString(R.string.less_info)
                            if (SessionUtils.getLanguageCode(view.context) != "ar") {
                                view.setCompoundDrawablesWithIntrinsicBounds(
                                    0,
                                    0,
                                    R.drawable.ic_up_arrow_blue_wrapper,
                                    0
                                )
                            } else {
                                view.setCompoundDrawablesWithIntrinsicBounds(
                                    R.drawable.ic_up_arrow_blue_wrapper,
                                    0,
                                    0,
                                    0
                                )
                            }
                        }
                    }
                }
            }
            // Delete asks for confirmation first; nothing is removed until the positive button
            // runs ProductDeleteConfirmListener.
            3 -> {
                if (presenter != null) {
                    if (product != null) {
                        // A missing or non-numeric id becomes 0: "42" gives 42, while null or
                        // "abc" gives 0.
                        val id = product.productId?.toIntOrNull() ?: 0
                        val position = product.position
                        // The row position and numeric id are stored on the presenter before the
                        // dialog opens, so they are set even if the user cancels.
                        presenter.pageNumber = position
                        presenter.pageLimit = id
                        val activity = presenter.context as BaseActivity
                        val deleteText = activity.getString(R.string.delete)
                        val mesg =
                            activity.getString(R.string.are_you_sure_you_want_to_delete_this_product)
                        val placeOrderText = activity.getString(R.string.ok)
                        // The confirm listener gets the presenter, id and position captured at
                        // click time, not values read when the button is pressed.
                        val placeOrderOn: DialogInterface.OnClickListener =
                            ProductDeleteConfirmListener(presenter, id, position)
                        val cancelText = activity.getString(R.string.cancel)
                        val cancelHandler: DialogInterface.OnClickListener? =
                            SimpleDismissListener
                        // Both title and message are needed; if either were null, no dialog is
                        // shown.
                        if (deleteText != null && mesg != null) {
                            val context = activity
                            // Skip when a dialog of this activity is already on screen
                            if (context.mCustomDialog == null || !context.mCustomDialog!!.isShowing) {
                                val builder = AlertDialog.Builder(context, AppStyles.AlertDialogTheme)
                                builder.setTitle(deleteText)
                                builder.setMessage(mesg)
                                // Not cancelable, so the dialog closes only through its buttons.
                                builder.setCancelable(false)
                                // Without an "ok" text, the positive button falls back to the
                                // shared ok string and only dismisses, so the delete does not run.
                                if (placeOrderText != null) {
                                    builder.setPositiveButton(placeOrderText, placeOrderOn)
                                } else {
                                    builder.setPositiveButton(
                                        activity.resources.getString(StringResources.ok),
                                        AlertDismissListener
                                    )
                                }

                                if (cancelText != null) {
                                    builder.setNegativeButton(cancelText, cancelHandler)
                                }

                                // createDialog may return null, in which case nothing is shown.
                                ToastUtils.createDialog(
                                    builder,
                                    context
                                )?.show()
                            }
                        }


                    }
                }
            }
            // Edit follows the same confirm-dialog pattern as delete, with the same id parsing,
            // but it stores nothing on the presenter and passes only the id to
            // AddProductDialogListener.
            4 -> {
                if (presenter != null) {
                    if (product != null) {
                        val id = product.productId?.toIntOrNull() ?: 0
                        val activity = presenter.context as BaseActivity
                        val editText = activity.getString(R.string.edit)
                        val mesg =
                            activity.getString(R.string.are_you_sure_you_want_to_edit_this_product)
                        val placeOrderText = activity.getString(R.string.ok)
                        val placeOrderOn: DialogInterface.OnClickListener =
                            AddProductDialogListener(presenter, id)
                        val cancelText = activity.getString(R.string.cancel)
                        // Cancel here uses DismissDialogListener2, whereas the delete dialog uses
                        // SimpleDismissListener.
                        val cancelHandler: DialogInterface.OnClickListener =
                            DismissDialogListener2
                        if (editText != null && mesg != null) {
                            val context = activity
                            // Skip when a dialog of this activity is already on screen
                            if (context.mCustomDialog == null || !context.mCustomDialog!!.isShowing) {
                                val builder = AlertDialog.Builder(context, AppStyles.AlertDialogTheme)
                                builder.setTitle(editText)
                                builder.setMessage(mesg)
                                builder.setCancelable(false)
                                if (placeOrderText != null) {
                                    builder.setPositiveButton(placeOrderText, placeOrderOn)
                                } else {
                                    builder.setPositiveButton(
                                        activity.resources.getString(StringResources.ok),
                                        AlertDismissListener
                                    )
                                }

                                if (cancelText != null) {
                                    builder.setNegativeButton(cancelText, cancelHandler)
                                }

                                ToastUtils.createDialog(
                                    builder,
                                    context
                                )?.show()
                            }
                        }


                    }
                }
            }

        }
    }

    /**
     * Reads every value first and writes views only at the end, each group guarded by the bits
     * that affect it. Bit 2 alone (setPresenter) passes none of the guards, so such a pass changes
     * no view.
     */
    override fun executeBindings() {
        var flags = 0L
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0
        }
        val product = product
        // 8 is View.GONE and 0 is View.VISIBLE; the visibility values below use these two numbers.
        val goneVisibility = 8
        // Starts as true so a null special price counts as empty; only a non-null price replaces
        // it, at the check further down.
        var specialPriceEmpty = true
        var specialFromDateNull = false
        var taxClassIdNull = false
        var specialToDateNull = false
        var specialPriceNull = false
        var categoriesVisibility = 0
        var editVisibility = 0
        val detailsVisibility: Int
        var openable = false
        var specialFromDate: String? = null
        var qtyConfirmed: String? = null
        var sku: String? = null
        var productPrice: String? = null
        var categoriesInString: String? = null
        var taxClassId: String? = null
        var earnedAmount: String? = null
        var image: String? = null
        var status: String? = null
        var productQtySold: String? = null
        var productName: String? = null
        var qtyPending: String? = null
        var specialToDate: String? = null
        var specialPrice: String? = null
        var productType: String? = null

        // Dirty bits: 1 product, 2 presenter, 4 product property 104, 8 invalidate all
        if ((flags and 0xdL) != 0L) {
            // Mask 9 is product bit 1 plus invalidate-all bit 8: either means every product value
            // is read again.
            val productFlags = flags and 9L
            if (productFlags != 0L) {
                var openableValue: Boolean? = null
                if (product != null) {
                    specialFromDate = product.specialFromDate
                    openableValue = product.openable
                    qtyConfirmed = product.qtyConfirmed
                    sku = product.sku
                    productPrice = product.productPrice
                    categoriesInString = product.categoriesInString
                    productType = product.productType
                    taxClassId = product.taxClassId
                    earnedAmount = product.earnedAmount
                    image = product.image
                    specialToDate = product.specialToDate
                    status = product.status
                    productQtySold = product.qtySold
                    productName = product.name
                    qtyPending = product.qtyPending
                    specialPrice = product.specialPrice
                }
                // The null checks are recorded here, and each branch below adds a marker bit; the
                // emptiness checks after this block read those marker bits to decide whether
                // calling isEmpty is allowed.
                specialFromDateNull = specialFromDate == null
                // safeUnbox turns a null Boolean into false, so a product without an openable
                // value, or no product at all, leaves the row not clickable.
                openable = ViewDataBinding.safeUnbox(openableValue)
                taxClassIdNull = taxClassId == null
                specialToDateNull = specialToDate == null
                specialPriceNull = specialPrice == null
                if (productFlags != 0L) {
                    flags = if (specialFromDateNull) flags or 0x20000L else flags or 0x10000L
                }
                if ((flags and 9L) != 0L) {
                    flags = if (taxClassIdNull) flags or 0x200L else flags or 0x100L
                }
                if ((flags and 9L) != 0L) {
                    flags = if (specialToDateNull) flags or 0x200000L else flags or 0x100000L
                }
                if ((flags and 9L) != 0L) {
                    flags = if (specialPriceNull) flags or 0x2000000L else flags or 0x1000000L
                }
                // A null categories string counts as not empty, so its row stays visible with no
                // text; only an empty string hides it.
                val categoriesEmpty = if (categoriesInString != null) {
                    categoriesInString.isEmpty()
                } else {
                    false
                }
                if ((flags and 9L) != 0L) {
                    flags = flags or (if (categoriesEmpty) 32L else 16L)
                }
                // Only the exact type "configurable" hides the edit button; any other value, or
                // null, leaves it visible.
                val configurable = if (productType != null) {
                    productType == "configurable"
                } else {
                    false
                }
                if ((flags and 9L) != 0L) {
                    flags = flags or (if (configurable) 8388608L else 4194304L)
                }
                categoriesVisibility = if (categoriesEmpty) 8 else 0
                editVisibility = if (configurable) 8 else 0
            }
            // Read outside the 9 block so that bit 4 alone, a change to property 104, still
            // recomputes detailsVisibility.
            val visible = if (product != null) {
                product.visible
            } else {
                false
            }
            if ((flags and 0xdL) != 0L) {
                flags = flags or (if (visible) 8192L else 4096L)
            }
            detailsVisibility = if (visible) 0 else 8
        } else {
            // This value is never applied, because the view write at the end uses the same 0xd
            // guard.
            detailsVisibility = 0
        }
        val invalidateFlags = flags and 8L
        if (invalidateFlags != 0L && invalidateFlags != 0L) {
            val directionFlags: Long
            val drawableFlags: Long
            if (SessionUtils.getLanguage(root.context) == "ar") {
                directionFlags = flags or 0x800L
                drawableFlags = 536870912L
            } else {
                directionFlags = flags or 0x400L
                drawableFlags = 268435456L
            }
            flags = directionFlags or drawableFlags
        }
        // isEmpty runs only when the not-null marker bit was set above; for example
        // specialFromDate "" sets 0x10000 and gives true, while null sets 0x20000 and leaves false
        // here until the null check below.
        var specialFromDateEmpty =
            if ((flags and 0x10000L) != 0L && specialFromDate != null) specialFromDate.isEmpty() else false
        var taxClassIdEmpty =
            if ((flags and 0x100L) != 0L && taxClassId != null) taxClassId.isEmpty() else false
        var specialToDateEmpty =
            if ((flags and 0x100000L) != 0L && specialToDate != null) specialToDate.isEmpty() else false
        val specialPriceValueEmpty =
            if ((flags and 0x1000000L) != 0L && specialPrice != null) specialPrice.isEmpty() else false
        val productDirtyFlags = flags and 9L
        val taxClassVisibility: Int
        val specialToDateVisibility: Int
        val specialFromDateVisibility: Int
        val specialPriceVisibility: Int
        // The null-to-empty folding and the visibility values apply only when product values were
        // read; otherwise every row visibility defaults to 0 and is not written.
        if (productDirtyFlags != 0L) {
            // A missing value hides its row the same way an empty one does
            if (taxClassIdNull) {
                // With a null product, every one of these is null, so the tax, special price and
                // both date rows are hidden.
                taxClassIdEmpty = true
            }
            if (specialFromDateNull) {
                specialFromDateEmpty = true
            }
            if (specialToDateNull) {
                specialToDateEmpty = true
            }
            // Special price is folded the other way round: for "9.99" it is not null,
            // specialPriceValueEmpty is false and the row shows; for null the initial true stays
            // and the row is hidden.
            if (!specialPriceNull) {
                specialPriceEmpty = specialPriceValueEmpty
            }
            if (productDirtyFlags != 0L) {
                flags = flags or (if (taxClassIdEmpty) 32768L else 16384L)
            }
            if ((flags and 9L) != 0L) {
                flags = flags or (if (specialFromDateEmpty) 128L else 64L)
            }
            if ((flags and 9L) != 0L) {
                flags = flags or (if (specialToDateEmpty) 524288L else 262144L)
            }
            if ((flags and 9L) != 0L) {
                flags = flags or (if (specialPriceEmpty) 134217728L else 67108864L)
            }
            // Each optional row shows only when its value is non-null and non-empty.
            taxClassVisibility = if (taxClassIdEmpty) 8 else 0
            specialToDateVisibility = if (specialToDateEmpty) 8 else 0
            specialFromDateVisibility = if (specialFromDateEmpty) 8 else 0
            specialPriceVisibility = if (!specialPriceEmpty) 0 else goneVisibility
        } else {
            taxClassVisibility = 0
            specialPriceVisibility = 0
            specialFromDateVisibility = 0
            specialToDateVisibility = 0
        }

        // Mask 0xd covers product, property 104 and invalidate-all, so the details area follows
        // the visible value on all three.
        if ((flags and 0xdL) != 0L) {
            detailsLayout.setVisibility(detailsVisibility)
        }
        // All text, row visibility, click handling and the image are refreshed together whenever
        // the product bit or invalidate-all bit is set.
        if ((flags and 9L) != 0L) {
            BindingUtils.setText(qtySoldView, productQtySold)
            BindingUtils.setText(earnedAmountView, earnedAmount)
            categoriesLayout.setVisibility(categoriesVisibility)
            BindingUtils.setText(categoriesView, categoriesInString)
            taxClassLayout.setVisibility(taxClassVisibility)
            BindingUtils.setText(taxClassIdView, taxClassId)
            specialPriceLayout.setVisibility(specialPriceVisibility)
            BindingUtils.setText(specialPriceView, specialPrice)
            specialFromDateLayout.setVisibility(specialFromDateVisibility)
            BindingUtils.setText(specialFromDateView, specialFromDate)
            specialToDateLayout.setVisibility(specialToDateVisibility)
            BindingUtils.setText(specialToDateView, specialToDate)
            editButton.setVisibility(editVisibility)
            BindingUtils.setText(nameView, productName)
            BindingUtils.setText(priceView, productPrice)
            BindingUtils.setText(skuView, sku)
            BindingUtils.setText(typeView, productType)
            BindingUtils.setText(statusView, status)
            BindingUtils.setText(qtyConfirmedView, qtyConfirmed)
            BindingUtils.setText(qtyPendingView, qtyPending)
            // setClickable must come after setOnClickListener, because setting a listener makes an
            // Android view clickable; this order lets openable decide the final state.
            productLayout.setOnClickListener(selectListener)
            productLayout.setClickable(openable)
            // The image value is handed to the shared loadImage adapter with null as its third
            // argument.
            BindingAdapters.loadImage(productImage, image, null)
        }
        // Only a full invalidate sets bit 8, so the arrow placement and the three listeners are
        // set on the first pass and after invalidateAll, and product rebinds leave the arrow and
        // label set by a more-info click unchanged.
        if ((flags and 8L) != 0L) {
            BindingUtils.setDrawableLeft(
                moreInfoView,
                if (SessionUtils.getLanguage(root.context) == "ar")
                    AppCompatResources.getDrawable(moreInfoView.getContext(), R.drawable.ic_down_arrow_blue_wrapper)
                else
                    null
            )
            BindingUtils.setDrawableRight(
                moreInfoView,
                if (SessionUtils.getLanguage(root.context) == "ar")
                    null
                else
                    AppCompatResources.getDrawable(moreInfoView.getContext(), R.drawable.ic_down_arrow_blue_wrapper)
            )
            // Select, more-info, delete and edit listeners all route back to onItemClick with
            // their index.
            moreInfoView.setOnClickListener(moreInfoListener)
            deleteButton.setOnClickListener(deleteListener)
            editButton.setOnClickListener(editListener)
        }
    }

    /**
     * Any set bit, including the presenter bit that binds nothing, counts as pending.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Bit set of pending work: 1 product, 2 presenter, 4 product property 104, 8 invalidate all.
     * It starts with every bit set, and invalidateAll in init then replaces it with 8.
     */
    var dirtyFlags: Long = -1
    /**
     * View fields are filled from the mapped slots in init; slots 0, 1, 2, 12 and 26 go to the
     * superclass through the constructor.
     */
    val qtySoldView: AppCompatTextView
    val earnedAmountView: AppCompatTextView
    val categoriesLayout: LinearLayoutCompat
    val categoriesView: AppCompatTextView
    val taxClassLayout: LinearLayoutCompat
    val taxClassIdView: AppCompatTextView
    val specialPriceLayout: LinearLayoutCompat
    val specialPriceView: AppCompatTextView
    val specialFromDateLayout: LinearLayoutCompat
    val specialFromDateView: AppCompatTextView
    val specialToDateLayout: LinearLayoutCompat
    val specialToDateView: AppCompatTextView
    val moreInfoView: AppCompatTextView
    val deleteButton: Button
    val editButton: Button
    val nameView: AppCompatTextView
    val priceView: AppCompatTextView
    val skuView: AppCompatTextView
    val typeView: AppCompatTextView
    val statusView: AppCompatTextView
    val qtyConfirmedView: AppCompatTextView
    val qtyPendingView: AppCompatTextView
    /**
     * Each listener wraps this binding with a fixed click type, so one onItemClick serves all four
     * views.
     */
    val moreInfoListener: View.OnClickListener
    val deleteListener: View.OnClickListener
    val editListener: View.OnClickListener
    val selectListener: View.OnClickListener

    /**
     * Runs after the superclass constructor, so the superclass views such as detailsLayout and
     * cardView can be used here.
     */
    init {
        // Clearing tags on views mapped by mapBindings removes the tags used to find them, leaving
        // the views' tag slots free.
        detailsLayout.setTag(null)
        cardView.setTag(null)
        // Each cast assumes the view at that slot has the stated type; a layout with a different
        // view type at that slot throws here.
        qtySoldView = os[10] as AppCompatTextView
        qtySoldView.setTag(null)
        earnedAmountView = os[11] as AppCompatTextView
        earnedAmountView.setTag(null)
        categoriesLayout = os[13] as LinearLayoutCompat
        categoriesLayout.setTag(null)
        categoriesView = os[14] as AppCompatTextView
        categoriesView.setTag(null)
        taxClassLayout = os[15] as LinearLayoutCompat
        taxClassLayout.setTag(null)
        taxClassIdView = os[16] as AppCompatTextView
        taxClassIdView.setTag(null)
        specialPriceLayout = os[17] as LinearLayoutCompat
        specialPriceLayout.setTag(null)
        specialPriceView = os[18] as AppCompatTextView
        specialPriceView.setTag(null)
        specialFromDateLayout = os[19] as LinearLayoutCompat
        specialFromDateLayout.setTag(null)
        specialFromDateView = os[20] as AppCompatTextView
        specialFromDateView.setTag(null)
        specialToDateLayout = os[21] as LinearLayoutCompat
        specialToDateLayout.setTag(null)
        specialToDateView = os[22] as AppCompatTextView
        specialToDateView.setTag(null)
        moreInfoView = os[23] as AppCompatTextView
        moreInfoView.setTag(null)
        deleteButton = os[24] as Button
        deleteButton.setTag(null)
        editButton = os[25] as Button
        editButton.setTag(null)
        nameView = os[3] as AppCompatTextView
        nameView.setTag(null)
        priceView = os[4] as AppCompatTextView
        priceView.setTag(null)
        skuView = os[5] as AppCompatTextView
        skuView.setTag(null)
        typeView = os[6] as AppCompatTextView
        typeView.setTag(null)
        statusView = os[7] as AppCompatTextView
        statusView.setTag(null)
        qtyConfirmedView = os[8] as AppCompatTextView
        qtyConfirmedView.setTag(null)
        qtyPendingView = os[9] as AppCompatTextView
        qtyPendingView.setTag(null)
        productLayout.setTag(null)
        productImage.setTag(null)
        // Storing this binding under the data binding tag id lets DataBindingUtil.getBinding find
        // it from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        moreInfoListener = IndexedClickListener(this, 2)
        deleteListener = IndexedClickListener(this, 3)
        editListener = IndexedClickListener(this, 4)
        selectListener = IndexedClickListener(this, 1)
        // Needed last, after every field and listener exists, because the first rebind reads all
        // of them.
        invalidateAll()
    }

    /**
     * Assigns 8 rather than ORing, dropping any other pending bits; bit 8 is inside both the 0xd
     * and 9 masks, so it still causes a full pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 8
        }
        requestRebind()
    }

    /**
     * The presenter is only read at click time, so setting it rebinds nothing visible; bit 2
     * mainly makes hasPendingBindings report work.
     */
    override fun setPresenter(argPresenter: ProductDeleter?){
        this.presenter = argPresenter
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2
        }
        // Notifies listeners of this binding that variable 33 changed.
        notifyPropertyChanged(33)
        super.requestRebind()
    }

    /**
     * Registers the new product in observed slot 0 before storing it, so later property changes on
     * it reach onFieldChange.
     */
    override fun setProduct(argProduct: SellerProductData?) {
        // Passing null, or a different product, stops the previous product from driving this row.
        updateRegistration(0, argProduct)
        this.product = argProduct
        synchronized(this) {
            // Bit 1 makes the next executeBindings re-read every product value and rewrite every
            // product view.
            dirtyFlags = dirtyFlags or 1
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    companion object {
        /**
         * Maps view ids to binding slots for views found by id rather than by a binding tag.
         */
        val sViewsWithIds = SparseIntArray()

        init {
            // The divider is placed in slot 26, the slot the primary constructor passes to the
            // superclass as its first view.
            sViewsWithIds.put(R.id.divider, 26)
        }

    }
}
