/*
 * Binds one cart item to the views of its row and handles taps on that row. The setters store the
 * cart item, the threshold flag, the quantity and the handler, set bits in dirtyFlags and request
 * a rebind. executeBindings then takes a copy of those bits, clears them and updates only the
 * views whose inputs changed. Five IndexedClickListener instances call back into onItemClick with
 * ids 1 to 5. That method reads the current item and handler at tap time to open product details,
 * show a quantity popup, or show the wishlist, login and removal dialogs. The handler and quantity
 * are read only when the row is tapped, so they never cause a view refresh.
 */
package app.databinding3

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil

import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TableLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.databinding.BindingUtils
import app.ui.click.IndexedClickListener
import app.databinding2.AppStyles
import app.databinding2.LayoutIds
import app.databinding2.StringResources
import app.dialog.AlertDismissListener
import app.dialog.BindingAdapters
import app.dialog.SessionUtils
import app.util.ToastUtils
import app.ui.actions.DialogHelper
import app.ui.actions.DismissDialogListener
import app.ui.actions.DismissOkClickListener
import app.ui.actions.LoginPromptListener
import app.ui.actions.MoveToWishListClickListener
import app.ui.actions.QtyPopupListener
import app.ui.actions.RemoveFromWishListListener
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.helpers.MobikulApplication
import com.lorvilia.mobikul.models.catalog.CartItem
import com.lorvilia.mobikul.models.catalog.Message
import com.lorvilia.mobikul.models.user.OptionsItem
import java.util.ArrayList

/**
 * The private constructor receives the views found under the root. It passes five of them, by
 * fixed index, to the parent binding. It declares one observable local field, which is the cart
 * item registered under id 0 in setCartItem.
 */
open class CartItemBinding2 private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>) :
    CartItemBinding(bindingComponent, view, 1, bindings[0] as LinearLayoutCompat, bindings[12] as LinearLayoutCompat, bindings[5] as TableLayout, bindings[8] as AppCompatTextView, bindings[7] as AppCompatTextView), IndexedClickListener.ItemClickCallback
{

    // These are the pending-change bits. 1 is the cart item, 2 the threshold flag, 4 the quantity,
    // 8 the handler, 16 a change to field 65 of the cart item, and 0x20 a full rebind. Higher bits
    // are set only inside executeBindings. The field starts as -1 until invalidateAll in init
    // replaces it with 0x20.
    var dirtyFlags: Long = -1

    // These views are taken from the mapped array by index, not from the parent binding, and
    // executeBindings updates them.
    val productImage: AppCompatImageView
    val stockText: AppCompatTextView
    val productLinkIcon: AppCompatImageView
    val wishlistButton: RelativeLayout
    val removeButton: RelativeLayout
    val quantityLayout: LinearLayoutCompat

    val quantityText: AppCompatTextView
    val nameText: AppCompatTextView
    val priceText: AppCompatTextView
    val subTotalText: AppCompatTextView

    // Each listener carries the id that onItemClick uses to pick its branch: 1 product, 2
    // quantity, 3 product link, 4 wishlist, 5 remove.
    val wishlistClickListener: View.OnClickListener
    val removeClickListener: View.OnClickListener
    val productClickListener: View.OnClickListener
    val quantityClickListener: View.OnClickListener
    val productLinkClickListener: View.OnClickListener

    init {
        // Each view's tag is cleared once the view has been found in the mapped array, so it is no
        // longer read as a binding marker.
        productLayout.tag = null
        optionsLayout.tag = null
        productImage = bindings[1] as AppCompatImageView
            productImage.tag = null
        stockText = bindings[10] as AppCompatTextView
            stockText.tag = null
        productLinkIcon = bindings[11] as AppCompatImageView
            productLinkIcon.tag = null
        wishlistButton = bindings[13] as RelativeLayout
             wishlistButton.tag = null
        removeButton = bindings[14] as RelativeLayout
             removeButton.tag = null
        quantityLayout = bindings[2] as LinearLayoutCompat
            quantityLayout.tag = null
        quantityText = bindings[3] as AppCompatTextView
            quantityText.tag = null
        nameText = bindings[4] as AppCompatTextView
            nameText.tag = null
        priceText = bindings[6] as AppCompatTextView
            priceText.tag = null
        subTotalText = bindings[9] as AppCompatTextView
            subTotalText.tag = null
        detailsTable.tag = null
        discountText.tag = null
        originalPriceText.tag = null
        // Stores this binding on the root view, so DataBindingUtil can find it again from that
        // view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        wishlistClickListener = IndexedClickListener(this, 4)

        removeClickListener = IndexedClickListener(this, 5)
        productClickListener = IndexedClickListener(this, 1)
        quantityClickListener = IndexedClickListener(this, 2)
        productLinkClickListener = IndexedClickListener(this, 3)
        // Must come after all fields are assigned, because it sets bit 0x20 and schedules
        // executeBindings, which reads the views and listeners.
        invalidateAll()
    }

    // mapBindings walks the view tree and fills an array of 15 slots, which the private
    // constructor then reads by index.
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 15, null, null)
    )

    // Source ids match the ClickListener instances created in init.
    final override fun onItemClick(sourceId: Int, view: View) {
        // Product tap. Nothing happens unless both the handler and the item are set. The item's
        // id, name, colour and grouped id are then required, and a null among them throws.
        if (sourceId == 1) {
            val fragment = mFragment
            val item = mCartItem
            if (fragment != null && item != null) {
                val productId = item.productId!!
                val name = item.name!!
                val dominantColor = item.dominantColor!!
                val groupProductId = item.groupedProductId!!
                val applicationContext = fragment.fragment.context?.applicationContext
                // The intent comes from the application object, so the application context must be
                // that application class for the cast to succeed.
                val intent = (applicationContext as MobikulApplication).getProductDetailsIntent(fragment.fragment?.context!!)
                intent.putExtra("productDominantColor", dominantColor)
                intent.putExtra("productName", name)
                // A blank grouped id or one equal to "0" sends the item's own product id. For
                // example, grouped "0" with product "42" sends "42", while grouped "7" sends "7".
                if (groupProductId.isBlank() || groupProductId == "0") {
                    intent.putExtra("productId", productId)
                } else {
                    intent.putExtra("productId", groupProductId)
                }
                fragment.fragment.startActivity(intent)
            }
        } else if (sourceId == 2) {
            val fragment = mFragment
            val qty = mQuantity
            if (fragment != null) {
                // Quantity tap. Once the handler is set, a quantity must also have been set
                // through setQuantity.
                val quantityValue = qty!!
                var viewCopy = fragment.fragment.layoutInflater.inflate(
                    LayoutIds.qty_popup_menu,
                    null
                )
                viewCopy.measure(-2, -2)
                // Width is a fixed 200 pixels and height is the measured content plus 10. The last
                // argument makes the window focusable, so it takes input until it is dismissed.
                val popupWindow1 = PopupWindow(
                    viewCopy,
                    200,
                    viewCopy.measuredHeight + 10,
                    true
                ).apply {
                    isOutsideTouchable = true
                    isFocusable = true
                    if (Build.VERSION.SDK_INT >= 21) {
                        this.elevation = 10.0f
                    }
                    // Gives the popup an opaque white background. On older platforms, a background
                    // is what lets outside touches close it.
                    this.setBackgroundDrawable(ColorDrawable(-1))
                    // The popup is anchored 5 pixels below the tapped quantity view.
                    this.showAsDropDown(view, 0, 5)
                }

                // Binds the inflated popup after it is shown. QtyPopupListener receives the window
                // and the current quantity, so it can act on them.
                val quantityPopupBinding = DataBindingUtil.bind<QuantityPickerBinding>(viewCopy)
                if (quantityPopupBinding != null) {
                    quantityPopupBinding.setItemHandler(

                        QtyPopupListener(fragment.fragment?.context!!, popupWindow1, quantityValue)
                    )
                }
            }
        } else if (sourceId == 3) {
            val fragment = mFragment
            if (fragment != null) {
                // Product-link tap. Unlike source 1, this always sends the product id and adds the
                // item id and the whole cart item, but it needs only the handler to be non-null
                // before it reads the item.
                var cartItem: CartItem = mCartItem!!
                val intent = (fragment.fragment.context?.applicationContext as MobikulApplication).getProductDetailsIntent(fragment.fragment?.context!!)
                intent.putExtra("productDominantColor", cartItem.dominantColor)
                intent.putExtra("productName", cartItem.name)
                intent.putExtra("productId", cartItem.productId)
                intent.putExtra("itemId", cartItem.id)
                intent.putExtra("cartData", cartItem)
                fragment.fragment.startActivity(intent)
            }
        } else if (sourceId == 4) {
            val handler = mFragment
            val item = mCartItem
            if (handler != null && item != null) {
                val id = item.id!!
                // Logged-in users get a confirm dialog to move the item. Everyone else gets a
                // login prompt instead.
                if (SessionUtils.isLoggedIn(handler.fragment?.context!!)) {
                    var mBaseActivity = handler.fragment.getContext() as BaseActivity
                    val title = handler.fragment.getString(StringResources.move_to_wish_list)
                    val message = handler.fragment.getString(StringResources.move_to_wish_list_msg)
                    val positiveText = handler.fragment.getString(StringResources.yes_move_it)
                    val moveToWishListClickListener =
                        MoveToWishListClickListener(handler, id)
                    val negativeText = handler.fragment.getString(StringResources.cancel)
                    val dismissOkClickListener =
                        DismissOkClickListener
                    if (title != null && message != null) {
                        // A dialog is built only when the activity has no custom dialog, or that
                        // dialog is not showing. This keeps repeated taps from stacking dialogs.
                        if (mBaseActivity.mCustomDialog == null || !mBaseActivity.mCustomDialog!!
                                .isShowing()) {
                            val builder = AlertDialog.Builder(mBaseActivity, AppStyles.AlertDialogTheme)
                            builder.setTitle(title)
                            builder.setMessage(message)
                            // Not cancelable, so the user must choose one of the buttons.
                            builder.setCancelable(false)
                            // With no positive text, the button falls back to a plain ok that only
                            // dismisses. The negative button is added only when its text is
                            // non-null.
                            if (positiveText != null) {
                                builder.setPositiveButton(positiveText, moveToWishListClickListener)
                            } else {
                                builder.setPositiveButton(
                                    mBaseActivity.getResources().getString(StringResources.ok),
                                    AlertDismissListener
                                )
                            }
                            if (negativeText != null) {
                                builder.setNegativeButton(negativeText, dismissOkClickListener)
                            }
                            // createDialog may return null, and in that case nothing is shown.
                            val alertDialog = ToastUtils.createDialog(builder, mBaseActivity)
                            if (alertDialog != null) {
                                alertDialog.show()
                            }
                        }
                    }
                } else {
                    // The login prompt follows the same guards as the move dialog, but it stays
                    // cancelable.
                    val loginMessage = handler.fragment.getString(StringResources.login_first)
                    var mBaseActivity2 = handler.fragment.getContext() as BaseActivity
                    val loginTitle = handler.fragment.getString(StringResources.login_required)
                    val loginText = handler.fragment.getString(StringResources.login)
                    val loginPromptListener =
                        LoginPromptListener(handler)
                    val dismissText = handler.fragment.getString(StringResources.dismiss)
                    val dismissOkClickListener2 =
                        DismissDialogListener
                    if (loginTitle != null && loginMessage != null) {
                        if (mBaseActivity2.mCustomDialog == null || !mBaseActivity2.mCustomDialog!!
                                .isShowing()) {
                            val builder2 = AlertDialog.Builder(mBaseActivity2, AppStyles.AlertDialogTheme)
                            builder2.setTitle(loginTitle)
                            builder2.setMessage(loginMessage)
                            builder2.setCancelable(true)
                            if (loginText != null) {
                                builder2.setPositiveButton(loginText, loginPromptListener)
                            } else {
                                builder2.setPositiveButton(
                                    mBaseActivity2.getResources().getString(StringResources.ok),
                                    AlertDismissListener
                                )
                            }
                            if (dismissText != null) {
                                builder2.setNegativeButton(dismissText, dismissOkClickListener2)
                            }
                            val alertDialog2 = ToastUtils.createDialog(builder2, mBaseActivity2)
                            if (alertDialog2 != null) {
                                alertDialog2.show()
                            }
                        }
                    }
                }
            }
        } else if (sourceId == 5) {
            val handler = mFragment
            val item = mCartItem
            if (handler != null && item != null) {
                // Remove tap. It builds the same kind of guarded, non-cancelable confirm dialog,
                // passing the item id to the positive listener.
                val id = item.id!!
                var mBaseActivity3 = handler.fragment.getContext() as BaseActivity
                val removeTitle = handler.fragment.getString(StringResources.remove_item)
                val removeMessage = handler.fragment.getString(StringResources.remove_from_cart_msg)
                val removeText = handler.fragment.getString(StringResources.yes_remove_it)
                val removeFromWishListListener =
                    RemoveFromWishListListener(handler, id)
                val cancelText = handler.fragment.getString(StringResources.cancel)
                val removeDialogCancelListener =
                    AlertDismissListener
                if (removeTitle != null && removeMessage != null) {
                    if (mBaseActivity3.mCustomDialog == null || !mBaseActivity3.mCustomDialog!!
                            .isShowing()) {
                        val builder3 = AlertDialog.Builder(mBaseActivity3, AppStyles.AlertDialogTheme)
                        builder3.setTitle(removeTitle)
                        builder3.setMessage(removeMessage)
                        builder3.setCancelable(false)
                        if (removeText != null) {
                            builder3.setPositiveButton(removeText, removeFromWishListListener)
                        } else {
                            builder3.setPositiveButton(
                                mBaseActivity3.getResources().getString(StringResources.ok),
                                AlertDismissListener
                            )
                        }
                        if (cancelText != null) {
                            builder3.setNegativeButton(cancelText, removeDialogCancelListener)
                        }
                        val alertDialog3 = ToastUtils.createDialog(builder3, mBaseActivity3)
                        if (alertDialog3 != null) {
                            alertDialog3.show()
                        }
                    }
                }
            }
        }
    }

    // Copies and clears dirtyFlags under the lock, so setters on other threads add their bits to
    // the next pass rather than this one. It works out every visibility and text from the current
    // fields, then writes only the views whose mask matched.
    override fun executeBindings() {
        var dirty: Long = 0
        synchronized(
            this
        ) {
            dirty = dirtyFlags
            dirtyFlags = 0
        }
        val showThresholdValue = mShowThreshold
        val cartItem = mCartItem
        // The mask 0x23 covers item, threshold and full rebind. It records which way the threshold
        // flag went: 0x800000 for true, 0x400000 for false.
        val thresholdDirty = dirty and 0x23L
        if (thresholdDirty != 0L && thresholdDirty != 0L) {
            if (showThresholdValue) {
                dirty = dirty or 0x800000L
            } else {
                dirty = dirty or 0x400000L
            }
        }
        // 8 is View.GONE and 0 is View.VISIBLE, matching the visibility values used below.
        val goneVisibility = 8
        var optionsMissing = 0
        var messagesVisibility = 0
        var qty: String? = null
        var formattedFinalPrice: String? = null
        var formattedPrice: String? = null
        var subTotal: String? = null
        var image: String? = null
        var name: String? = null
        var onlyLeftText: String? = null
        var offText: String? = null
        var dominantColor: String? = null
        var optionItems: ArrayList<OptionsItem>? = null
        var specialPriceVisibility = 0
        // The mask 0x31 covers item, item field 65 and full rebind. Only an item or full change
        // (0x21) reloads the item's properties. A field-65 change alone refreshes just the
        // quantity text.
        if ((dirty and 0x31L) != 0L) {
            val itemDirty = dirty and 0x21L
            if (itemDirty != 0L) {
                var discountPercentage: String? = null
                var hasSpecialPrice = false
                var messages: ArrayList<Message>? = null
                var remainingQty = 0.0
                // With no item, every value stays null or false, and remainingQty stays 0.0.
                if (cartItem != null) {
                    messages = cartItem.messages
                    formattedFinalPrice = cartItem.formattedFinalPrice
                    formattedPrice = cartItem.formattedPrice
                    subTotal = cartItem.subTotal
                    remainingQty = cartItem.remainingQty
                    discountPercentage = cartItem.discountPercentage
                    hasSpecialPrice = cartItem.hasSpecialPrice()
                    image = cartItem.image
                    dominantColor = cartItem.dominantColor
                    optionItems = cartItem.optionItems
                    name = cartItem.name
                }
                if (itemDirty != 0L) {
                    dirty = dirty or (if (hasSpecialPrice) 524288L else 262144L)
                }
                val messagesEmpty = messages?.isEmpty() ?: false
                // Formats the remaining quantity into the stock text even when the item is null,
                // in which case the value is 0.0.
                onlyLeftText = stockText.resources.getString(StringResources.only_x_left, remainingQty)
                offText = discountText.resources.getString(StringResources.x_off, discountPercentage)
                specialPriceVisibility = if (hasSpecialPrice) 0 else 8
                // 0x40 marks that the options list exists and 0x80 that it is null. The bit is
                // used at the optionsEmpty check below.
                optionsMissing = if (optionItems == null) 1 else 0
                if ((dirty and 0x21L) != 0L) {
                    dirty = if (optionsMissing != 0) dirty or 0x80L else dirty or 0x40L
                }
                val hasMessages = !messagesEmpty
                if ((dirty and 0x21L) != 0L) {
                    dirty = dirty or (if (hasMessages) 2048L else 1024L)
                }
                // An empty messages list hides optionsLayout.
                messagesVisibility = if (hasMessages) 0 else 8
            }
            qty = cartItem?.qty
        }
        // The mask 0x21 covers item or full rebind. 0x8000 marks the wishlist as both visible and
        // enabled in the session, which is needed before the item's own flag is read.
        val rootDirty = dirty and 0x21L
        if (rootDirty != 0L) {
            if (rootDirty != 0L) {
                dirty = dirty or 0x2000000L
            }
            if ((dirty and 0x21L) != 0L) {
                dirty = dirty or (if (SessionUtils.isWishlistVisible(root.context)) 8192L else 4096L)
            }
            if ((dirty and 0x21L) != 0L) {
                if (SessionUtils.isWishlistVisible(root.context) && SessionUtils.isWishlistEnabled(root.context)) {
                    dirty = dirty or 0x8000L
                } else {
                    dirty = dirty or 0x4000L
                }
            }
        }
        // An options list that exists but has size 0 counts as empty. A null list reaches the same
        // result through optionsMissing below. For example, two options give 0, which keeps
        // detailsTable visible.
        var optionsEmpty = if ((dirty and 0x40L) != 0L && (optionItems?.size ?: 0) == 0) 1 else 0
        var canMoveToWishlist = false
        var itemShowThreshold = false
        // The item's flags are read only for branches already chosen: wishlist allowed (0x8000),
        // or threshold on (0x800000).
        if ((0x808000L and dirty) != 0L) {
            canMoveToWishlist = if ((dirty and 0x8000L) != 0L && cartItem != null) cartItem.canMoveToWishlist else false
            itemShowThreshold = if ((dirty and 0x800000L) != 0L && cartItem != null) cartItem.isShowThreshold else false
        }
        val visibilityDirty = dirty and 0x21L
        var detailsVisibility = 0
        var wishlistVisibility = 0
        if (visibilityDirty != 0L) {
            if (optionsMissing != 0) {
                optionsEmpty = 1
            }
            // Rechecks the session, so a disabled or hidden wishlist always hides the button,
            // whatever the item says.
            if (!SessionUtils.isWishlistVisible(root.context) || !SessionUtils.isWishlistEnabled(root.context)) {
                canMoveToWishlist = false
            }
            if (visibilityDirty != 0L) {
                dirty = dirty or (if (optionsEmpty != 0) 512L else 256L)
            }
            if ((dirty and 0x21L) != 0L) {
                dirty = dirty or (if (canMoveToWishlist) 131072L else 65536L)
            }
            detailsVisibility = if (optionsEmpty != 0) 8 else 0
            wishlistVisibility = if (!canMoveToWishlist) 8 else 0
        }
        val thresholdVisibilityDirty = dirty and 0x23L
        var thresholdVisibility = 0
        if (thresholdVisibilityDirty != 0L) {
            // The stock text shows only when both the binding flag and the item's own threshold
            // flag are true. For example, setShowThreshold(true) alone sets bit 2, which leads to
            // 0x800000 and then to reading the item flag. Only stockText's visibility is then
            // written.
            if (!showThresholdValue) {
                itemShowThreshold = false
            }
            if (thresholdVisibilityDirty != 0L) {
                dirty = dirty or (if (itemShowThreshold) 2097152L else 1048576L)
            }
            thresholdVisibility = if (itemShowThreshold) 0 else goneVisibility
        }
        // Bit 0x20 is set by invalidateAll, so the click listeners are bound on the first pass.
        if ((dirty and 0x20L) != 0L) {
            productLayout.setOnClickListener(productClickListener)
            productLinkIcon.setOnClickListener(productLinkClickListener)
            wishlistButton.setOnClickListener(wishlistClickListener)
            removeButton.setOnClickListener(removeClickListener)
            quantityLayout.setOnClickListener(quantityClickListener)
        }
        // With an item or full change, every content view gets its text, image and visibility. The
        // image loader receives the dominant colour.
        if ((dirty and 0x21L) != 0L) {
            optionsLayout.visibility = messagesVisibility
            BindingAdapters.loadImage(productImage, image, dominantColor)
            BindingUtils.setText(stockText, onlyLeftText)
            wishlistButton.visibility = wishlistVisibility
            BindingUtils.setText(nameText, name)
            BindingUtils.setText(priceText, formattedFinalPrice)
            BindingUtils.setText(subTotalText, subTotal)
            detailsTable.visibility = detailsVisibility
            BindingUtils.setText(discountText, offText)
            discountText.visibility = specialPriceVisibility
            BindingUtils.setText(originalPriceText, formattedPrice)
            originalPriceText.visibility = specialPriceVisibility
        }
        if ((0x23L and dirty) != 0L) {
            stockText.visibility = thresholdVisibility
        }
        // Runs for a field-65 change as well, so the quantity text stays current without reloading
        // the rest of the row.
        if ((dirty and 0x31L) != 0L) {
            BindingUtils.setText(quantityText, qty)
        }
    }

    // True while any change bit is still waiting for executeBindings.
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) return true
            return false
        }
    }

    // Replaces all bits with 0x20 rather than adding to them. Every mask used in executeBindings
    // includes 0x20, so the whole row and the listeners are bound again.
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x20L
        }
        requestRebind()
    }

    // Only local field 0, the cart item, is observed. Field 0 marks the whole item dirty, field 65
    // sets bit 16, and any other field is ignored and returns false.
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        val cartItem = obj as CartItem?
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1
            }
        } else {
            if (fieldId != 65) {
                return false
            }
            synchronized(this) {
                dirtyFlags = dirtyFlags or 16
            }
        }
        return true
    }

    // Changes only the threshold bit, so the next pass updates just the stock text's visibility.
    override fun setShowThreshold(value: Boolean) {
        mShowThreshold = value
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2
        }
        notifyPropertyChanged(87)
        super.requestRebind()
    }

    // Registers the new item as observed field 0, so its change events reach onFieldChange. It
    // then marks the item dirty.
    override fun setCartItem(cartItem: CartItem?) {
        updateRegistration(0, cartItem)
        mCartItem = cartItem
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    // The handler is read only in onItemClick. Bit 8 matches no mask in executeBindings, so no
    // view changes.
    override fun setFragment(handler: DialogHelper?) {
        mFragment = handler
        synchronized(this) {
            dirtyFlags = dirtyFlags or 8
        }
        notifyPropertyChanged(33)
        super.requestRebind()
    }

    // The quantity is read only by the quantity popup. Bit 4 triggers no view update.
    override fun setQuantity(qty: Int?) {
        mQuantity = qty
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4
        }
        notifyPropertyChanged(57)
        super.requestRebind()
    }


}
