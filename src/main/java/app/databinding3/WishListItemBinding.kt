/*
 * Binds one wish-list row's views to a WishListItem, a WishListHolder handler and a position, and
 * turns taps on the row into actions. The setters and onFieldChange OR bits into mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock, then refreshes
 * only the groups of views whose masks match. Six views get IndexedClickListener instances whose
 * source ids route to onItemClick, which reads the current item, handler and position. From there
 * it opens product details, confirms removal, opens the comment or options dialogs, shows a
 * quantity popup or sends a move-to-cart request.
 */
package app.databinding3

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.Observable

import androidx.databinding.adapters.TextViewBindingAdapter

import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil

import androidx.appcompat.content.res.AppCompatResources

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import app.util.ToastUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.ViewDataBinding

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.card.MaterialCardView
import com.lorvilia.mobikul.helpers.MobikulApplication
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.models.user.OptionsItem
import com.lorvilia.mobikul.models.user.WishListItem
import com.lorvilia.mobikul.network.ApiDetails

import app.R
import app.ui.click.IndexedClickListener
import app.ui.fragments.CommentDialogFragment
import app.ui.fragments.ProductOptionsBottomSheetFragment
import app.ui.actions.NoopDialogListener
import app.ui.actions.QtyPopupListener
import app.ui.actions.WishListHolder
import app.ui.actions.WishListRemoveListener
import app.ui.actions.WishListToCartSubscriber
import app.dialog.AlertDismissListener
import app.dialog.BindingAdapters
import app.dialog.SessionUtils
import app.network.RetrofitClient

/**
 * Binding implementation for a wish list item row.
 */
class WishListItemBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<out Any?>
) : BaseWishListItemBinding(
    bindingComponent,
    root,
    1,
    bindings[13] as RelativeLayout?,
    bindings[15] as LinearLayoutCompat?,
    bindings[4] as AppCompatTextView?,
    bindings[14] as ShimmerFrameLayout?,
    bindings[9] as AppCompatTextView?,
    bindings[7] as TextView?
), IndexedClickListener.ItemClickCallback {

    // Bits: 0x1 item, 0x2 position, 0x4 handler, 0x8 item description, 0x10 item qty, 0x20 all
    private var mDirtyFlags: Long = -1L
    /**
     * Each of these views is read from a fixed slot of the bindings array in init and keeps that
     * reference for the life of the binding.
     */
    private val cardStyleList: MaterialCardView
    private val productLayout: LinearLayoutCompat
    private val qtyLayout: LinearLayoutCompat
    private val qtyText: AppCompatTextView
    private val moveToCartBtn: AppCompatTextView
    private val productImage: AppCompatImageView
    private val removeImg: AppCompatImageView
    private val moreImg: AppCompatImageView
    private val finalPriceText: AppCompatTextView
    private val descAdditionBtn: AppCompatImageView
    /**
     * Each listener carries a source id that onItemClick switches on, so one callback serves all
     * six clickable views.
     */
    private val qtyClickListener: View.OnClickListener
    private val productClickListener: View.OnClickListener
    private val moveToCartClickListener: View.OnClickListener
    private val removeClickListener: View.OnClickListener
    private val optionsClickListener: View.OnClickListener
    private val commentClickListener: View.OnClickListener

    /**
     * Maps 16 view slots from root, using sViewsWithIds for the views that have ids, and hands the
     * array to the primary constructor. That constructor also passes slots 13, 15, 4, 14, 9 and 7
     * to the base class.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds)
    )

    /**
     * Clears the tag each captured view carried from the layout. The final invalidateAll() sets
     * the flags to 0x20, so the first executeBindings attaches every listener and fills every
     * view.
     */
    init {
        cardStyleList = bindings[0] as MaterialCardView
        cardStyleList.setTag(null)
        productLayout = bindings[1] as LinearLayoutCompat
        productLayout.setTag(null)
        qtyLayout = bindings[10] as LinearLayoutCompat
        qtyLayout.setTag(null)
        qtyText = bindings[11] as AppCompatTextView
        qtyText.setTag(null)
        moveToCartBtn = bindings[12] as AppCompatTextView
        moveToCartBtn.setTag(null)
        productImage = bindings[2] as AppCompatImageView
        productImage.setTag(null)
        removeImg = bindings[3] as AppCompatImageView
        removeImg.setTag(null)
        moreImg = bindings[5] as AppCompatImageView
        moreImg.setTag(null)
        finalPriceText = bindings[6] as AppCompatTextView
        finalPriceText.setTag(null)
        descAdditionBtn = bindings[8] as AppCompatImageView
        descAdditionBtn.setTag(null)
        discountText.setTag(null)
        nameText.setTag(null)
        priceText.setTag(null)
        setRootTag(root)
        // Source ids are 1 product, 2 remove, 3 options, 4 comment, 5 quantity and 6 move to cart,
        // matching the branches in onItemClick.
        qtyClickListener = IndexedClickListener(this, 5)
        productClickListener = IndexedClickListener(this, 1)
        moveToCartClickListener = IndexedClickListener(this, 6)
        removeClickListener = IndexedClickListener(this, 2)
        optionsClickListener = IndexedClickListener(this, 3)
        commentClickListener = IndexedClickListener(this, 4)
        invalidateAll()
    }

    /**
     * The flags start at -1, so every bit is set and a fresh binding reports pending work until
     * its first executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigned rather than OR-ed, because 0x20 alone satisfies every mask tested in executeBindings()
            // (0x39, 0x21, 0x29, 0x31, 0x20). So one full rebind covers all other pending bits.
            mDirtyFlags = 0x20L
        }
        requestRebind()
    }

    /**
     * Only local field 0, the registered item, is observed. Field 0 marks the whole item (0x1), 16
     * the description (0x8) and 65 the quantity (0x10); any other field returns false and triggers
     * no rebind. Example: a quantity change sets 0x10, which matches only masks 0x39 and 0x31, so
     * only qtyText is refreshed.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        obj as WishListItem?
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
        } else if (fieldId == 16) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
        } else if (fieldId == 65) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
        } else {
            return false
        }
        return true
    }

    /**
     * Bit 0x1 matches masks 0x21, 0x29 and 0x31, so every item-derived view refreshes, but the
     * click listeners, which are gated on 0x20, are not set again.
     */
    override fun setItem(item: WishListItem?) {
        // The item is registered under local field id 0, the only id onFieldChange() accepts.
        updateRegistration(0, item)
        mItem = item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    /**
     * No mask in executeBindings includes 0x4, so a new handler changes nothing on screen and only
     * matters when onItemClick reads it at click time.
     */
    override fun setHandler(handler: WishListHolder?) {
        mHandler = handler
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(33)
        super.requestRebind()
    }

    /**
     * Like the handler, bit 0x2 matches no mask in executeBindings. The position is read only
     * inside onItemClick.
     */
    override fun setPosition(position: Int?) {
        mPosition = position
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(57)
        super.requestRebind()
    }

    /**
     * Flags are copied and zeroed inside the lock, so a change that arrives during this pass sets
     * fresh bits for the next one. Bits 0x40 through 0x8000 are only local markers for branches
     * chosen in this pass and are never stored back.
     */
    override fun executeBindings() {
        var dirty = 0L
        synchronized(this) {
            dirty = mDirtyFlags
            mDirtyFlags = 0L
        }

        val data = item
        var xOffString: String? = null
        var optionIconVisibility = 0
        var discountVisibility = 0
        var productDescription: String? = null
        var descriptionMissing = false
        var isAvailable = false
        var formattedFinalPrice: String? = null
        var productThumb: String? = null
        var formattedPrice: String? = null
        var qty: String? = null
        var dominantColor: String? = null
        var productName: String? = null

        // 0x39 is the union of the three item masks, so item fields are skipped when only the
        // handler or position changed.
        if ((dirty and 0x39L) != 0L) {
            if ((dirty and 0x21L) != 0L) {
                var itemOption: ArrayList<OptionsItem>? = null
                var discountPercentage: String? = null
                var isSpecialVisible = false
                if (data != null) {
                    isAvailable = data.isAvailable
                    formattedFinalPrice = data.formattedFinalPrice
                    productThumb = data.thumbNail
                    formattedPrice = data.formattedPrice
                    itemOption = data.itemOption
                    discountPercentage = data.discountPercentage
                    isSpecialVisible = data.hasSpecialPrice()
                    dominantColor = data.dominantColor
                    productName = data.name
                }
                // 0x4000 marks an unavailable item and later gates reading the availability text.
                if (isAvailable) {
                    dirty = dirty or 0x8000L
                } else {
                    dirty = dirty or 0x4000L
                }
                if ((dirty and 0x21L) != 0L) {
                    dirty = dirty or if (isSpecialVisible) 0x800L else 0x400L
                }
                // The discount label is formatted whether or not a special price exists.
                // discountVisibility decides whether it shows.
                xOffString = discountText.resources.getString(R.string.x_off, discountPercentage)
                optionIconVisibility = View.GONE
                // The same visibility is applied to priceText, so the original price appears only
                // next to a special price.
                discountVisibility = if (isSpecialVisible) View.VISIBLE else View.GONE
                // A null or empty option list counts as no options and leaves the options icon
                // GONE.
                val hasOptions = (itemOption?.size ?: 0) > 0
                if ((dirty and 0x21L) != 0L) {
                    dirty = dirty or if (hasOptions) 0x200L else 0x100L
                }
                if (hasOptions) {
                    optionIconVisibility = View.VISIBLE
                }
            }
            if ((dirty and 0x29L) != 0L) {
                if (data != null) {
                    productDescription = data.description
                }
                // A null description sets 0x80, and a present one sets 0x40, which enables the
                // empty-string check below.
                descriptionMissing = productDescription == null
                if ((dirty and 0x29L) != 0L) {
                    dirty = dirty or if (descriptionMissing) 0x80L else 0x40L
                }
            }
            if ((dirty and 0x31L) != 0L && data != null) {
                qty = data.qty
            }
        }

        // Example: description "" gives isBlank true and the blank icon, and "gift" gives false
        // and the filled icon. With null, isBlank starts false here, then descriptionMissing
        // forces it to true.
        var isBlank = if ((dirty and 0x40L) != 0L && productDescription != null) {
            productDescription.isEmpty()
        } else {
            false
        }

        // The availability text is only needed as the button label when the item cannot be moved
        // to the cart.
        var availabilityStatus: String? = null
        if ((dirty and 0x4000L) != 0L && data != null) {
            availabilityStatus = data.availability
        }

        var iconDrawable: Drawable? = null
        if ((dirty and 0x29L) != 0L) {
            if (descriptionMissing) {
                isBlank = true
            }
            if ((dirty and 0x29L) != 0L) {
                dirty = dirty or if (isBlank) 0x2000L else 0x1000L
            }
            iconDrawable = AppCompatResources.getDrawable(
                descAdditionBtn.context,
                if (isBlank) R.drawable.ic_comment_blank else R.drawable.ic_comment_filled
            )
        }

        // An available item shows the move_to_cart string. Otherwise the item's availability text
        // replaces it, and the button is made unclickable below.
        var displayText: String? = null
        if ((dirty and 0x21L) != 0L) {
            displayText = if (isAvailable) {
                moveToCartBtn.resources.getString(R.string.move_to_cart)
            } else {
                availabilityStatus
            }
        }

        // Listener objects never change, so they are attached only on a full invalidate (0x20)
        // rather than on every item change.
        if ((dirty and 0x20L) != 0L) {
            productLayout.setOnClickListener(productClickListener)
            qtyLayout.setOnClickListener(qtyClickListener)
            removeImg.setOnClickListener(removeClickListener)
            moreImg.setOnClickListener(optionsClickListener)
            descAdditionBtn.setOnClickListener(commentClickListener)
        }

        // Runs for an item swap (0x1), a quantity change (0x10) or a full rebind (0x20).
        if ((dirty and 0x31L) != 0L) {
            TextViewBindingAdapter.setText(qtyText, qty)
        }

        if ((dirty and 0x21L) != 0L) {
            TextViewBindingAdapter.setText(moveToCartBtn, displayText)
            moveToCartBtn.setOnClickListener(moveToCartClickListener)
            moveToCartBtn.setClickable(isAvailable)
            // The dominant color is passed along with the thumbnail URL to the image loader.
            BindingAdapters.loadImageWithPlaceholder(productImage, productThumb, dominantColor)
            moreImg.setVisibility(optionIconVisibility)
            TextViewBindingAdapter.setText(finalPriceText, formattedFinalPrice)
            TextViewBindingAdapter.setText(discountText, xOffString)
            discountText.setVisibility(discountVisibility)
            TextViewBindingAdapter.setText(nameText, productName)
            TextViewBindingAdapter.setText(priceText, formattedPrice)
            priceText.setVisibility(discountVisibility)
        }

        if ((dirty and 0x29L) != 0L) {
            BindingAdapters.setDrawable(descAdditionBtn, iconDrawable)
        }
    }

    /**
     * Each branch reads handler, item and position at click time. Branches 1, 2, 3, 4 and 6 do
     * nothing unless both handler and item are non-null, and branch 5 checks only the handler.
     */
    override fun onItemClick(sourceId: Int, view: View) {
        when (sourceId) {
            // Starts the product details screen built by the application, passing the dominant
            // color, name and product id as extras.
            1 -> {
                val handler = this.handler
                val data = item
                if (handler != null && data != null) {
                    val productId = data.productId
                    val name = data.name
                    val dominantColor = data.dominantColor
                    val application = handler.activity?.applicationContext as MobikulApplication
                    val intent = application.getProductDetailsIntent(handler.activity!!)
                    intent.putExtra("productDominantColor", dominantColor)
                    intent.putExtra("productName", name)
                    intent.putExtra("productId", productId)
                    handler.activity.startActivity(intent)
                }
            }
            // Asks for confirmation before removing. The positive button gets a
            // WishListRemoveListener with the item id and this row's position, and cancel uses
            // NoopDialogListener.
            2 -> {
                val handler = this.handler
                val data = item
                if (handler != null && data != null) {
                    val id = data.id
                    val pos = position!!
                    val activity = handler.activity
                    val title = activity.getString(R.string.remove_item)
                    val message = handler.activity.getString(R.string.remove_wish_list_item_msg)
                    val positiveText = handler.activity.getString(R.string.yes_remove_it)
                    val positiveListener = WishListRemoveListener(handler, id!!, pos)
                    val negativeText = handler.activity.getString(R.string.cancel)
                    val negativeListener = NoopDialogListener
                    // If the activity already shows its custom dialog, the click returns without
                    // building a new one.
                    if (title != null && message != null) {
                        if (activity.mCustomDialog != null) {
                            val currentDialog = activity.mCustomDialog!!
                            // Do not stack a second dialog over one already shown
                            if (currentDialog.isShowing) {
                                return
                            }
                        }
                        val builder = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                        builder.setTitle(title)
                        builder.setMessage(message)
                        builder.setCancelable(false)
                        // Without positive text, an OK button that only dismisses is used instead.
                        if (positiveText != null) {
                            builder.setPositiveButton(positiveText, positiveListener)
                        } else {
                            builder.setPositiveButton(activity.resources.getString(R.string.ok), AlertDismissListener)
                        }
                        if (negativeText != null) {
                            builder.setNegativeButton(negativeText, negativeListener)
                        }
                        // The helper may return null, in which case nothing is shown.
                        val dialog = ToastUtils.createDialog(builder, activity)
                        dialog?.show()
                    }
                }
            }
            // Opens the comment dialog with this row's position and the current description, or ""
            // when the description is null, passed as fragment arguments.
            4 -> {
                val handler = this.handler
                val data = item
                if (handler != null && data != null) {
                    val description = data.description
                    val pos = position!!
                    val comment = description ?: ""
                    val fragment = CommentDialogFragment()
                    val bundle = Bundle()
                    bundle.putInt("selectedItemPosition", pos)
                    bundle.putString("productComment", comment)
                    fragment.setArguments(bundle)
                    fragment.show(handler.activity.supportFragmentManager, fragment.tag)
                }
            }
            // Shows the item's options in a bottom sheet.
            3 -> {
                val handler = this.handler
                val data = item
                if (handler != null && data != null) {
                    val options = data.itemOption
                    val fragment = ProductOptionsBottomSheetFragment.newInstance(options!!)
                    fragment.show(handler.activity.supportFragmentManager, fragment.tag)
                }
            }
            // Inflates the quantity menu as a focusable, outside-touchable popup 200 px wide and
            // 10 px taller than its measured height, anchored 5 px below the tapped view.
            5 -> {
                val handler = this.handler
                val pos = position
                if (handler != null) {
                    val intValue = pos!!
                    val layout = handler.activity.layoutInflater.inflate(R.layout.qty_popup_menu, null)
                    layout.measure(-2, -2)
                    val height = layout.measuredHeight + 10
                    val window = PopupWindow(layout, 200, height, true)
                    window.setOutsideTouchable(true)
                    window.setFocusable(true)
                    // PopupWindow.setElevation exists only from API 21.
                    if (Build.VERSION.SDK_INT >= 21) {
                        window.setElevation(10.0f)
                    }
                    // -1 is the color int for opaque white.
                    window.setBackgroundDrawable(ColorDrawable(-1))
                    window.showAsDropDown(view, 0, 5)
                    // The popup layout is bound separately, and its QtyPopupListener gets the
                    // activity, the window and this row's position.
                    val popupBinding = DataBindingUtil.bind<QuantityPickerBinding>(layout)
                    if (popupBinding != null) {
                        val activity = handler.activity
                        popupBinding.setItemHandler(QtyPopupListener(activity, window, intValue))
                    }
                }
            }
            // Shows the loading state, then sends the customer id, access token, product id, item
            // id and quantity to the wish-list-to-cart endpoint.
            6 -> {
                val handler = this.handler
                val data = item
                if (handler != null && data != null) {
                    val productId = data.productId
                    val itemId = data.id
                    val qty = data.qty
                    handler.activity.mContentViewBinding.setLoading(true)
                    val activity = handler.activity
                    val retrofit = RetrofitClient.getClient()!!
                    val request: Observable<BaseModel> = retrofit
                        .create(ApiDetails::class.java)
                        .wishListToCart(
                            SessionUtils.getCustomerId(activity),
                            SessionUtils.getAccessToken(activity),
                            productId,
                            itemId,
                            qty
                        )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                    // The request runs on the io scheduler and is observed on the main thread, so
                    // WishListToCartSubscriber handles the result on the UI thread.
                    request.subscribe(WishListToCartSubscriber(handler, handler.activity, true))
                }
            }
        }
    }

    /**
     * Maps three layout ids to slots 13, 14 and 15, which the primary constructor passes to the
     * base class.
     */
    companion object {
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.container, 13)
            sViewsWithIds.put(R.id.product_image, 14)
            sViewsWithIds.put(R.id.price_ll, 15)
        }
    }
}
