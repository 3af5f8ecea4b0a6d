/*
 * Binds an order-details screen: it turns an OrderDetailsModel, a handler and an expanded flag
 * into text and visibility values, and it sends six clickable views to actions. Each setter
 * records its changed input as a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the object lock, then updates only the views tied to the bits
 * that were set. Bit 1 is the model (also set when the observed model reports a change), bit 2 is
 * the expanded flag, bit 4 is the handler and bit 8 is click-listener wiring. The listeners call
 * onItemClick with a source id, and that method reads the current handler and model when the click
 * happens.
 */
package app.databinding3

import app.dialog.BindingAdapters
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.DeliveryChatActivity
import com.lorvilia.mobikul.activities.OrderDetailsActivity
import com.lorvilia.mobikul.models.user.OrderData
import com.lorvilia.mobikul.models.user.OrderDetailsModel
import com.lorvilia.mobikul.models.user.OrderItem

import org.jsoup.Jsoup

import app.R
import app.ui.click.IndexedClickListener
import app.ui.actions.OrderDetailsViewModel
import app.ui.fragments.DeliveryBoyAssignFragment
import app.ui.fragments.DeliveryTrackingFragment
import app.ui.fragments.ImageDialog
import app.dialog.SessionUtils
import app.databinding.BindingUtils
/**
 * The superclass receives ten views picked from the mapped array by index, plus 1 as the count of
 * observable slots; slot 0 is the model registered in setOrderDetails.
 */
class OrderDetailsBinding2 private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : OrderDetailsBinding(bindingComponent, root, 1, bindings[11] as TextView, bindings[12] as TextView, bindings[10] as AppCompatTextView, bindings[14] as AppCompatTextView, bindings[32] as AppCompatTextView, bindings[30] as RecyclerView, bindings[31] as RecyclerView, bindings[13] as TextView, bindings[9] as AppCompatImageView, bindings[8] as MaterialCardView), IndexedClickListener.ItemClickCallback {

    /**
     * mapBindings walks the view tree under root and fills a 33-entry array; views whose ids
     * appear in sViewsWithIds land at the index mapped there (30 to 32).
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, null, sViewsWithIds))

    /**
     * Starts with every bit set, but the invalidateAll call at the end of init replaces it with 8
     * before any binding pass runs.
     */
    private var mDirtyFlags: Long = -1L

    /**
     * These bound views are reached only through the array slot with the same number, so each name
     * must stay in step with the index used in init.
     */
    private val mboundView0: RelativeLayout
    private val mboundView1: AppCompatTextView
    private val mboundView15: LinearLayout
    private val mboundView16: Button
    private val mboundView17: Button
    private val mboundView18: LinearLayoutCompat
    private val mboundView19: AppCompatTextView
    private val mboundView2: AppCompatTextView
    private val mboundView20: AppCompatTextView
    private val mboundView21: AppCompatTextView
    private val mboundView22: AppCompatTextView
    private val mboundView23: AppCompatTextView
    private val mboundView24: AppCompatTextView
    private val mboundView25: AppCompatTextView
    private val mboundView26: AppCompatTextView
    private val mboundView27: AppCompatTextView
    private val mboundView28: RelativeLayout
    private val mboundView29: ProgressBar
    private val mboundView3: AppCompatTextView
    private val mboundView4: AppCompatTextView
    private val mboundView5: LinearLayoutCompat
    private val mboundView6: AppCompatTextView
    private val mboundView7: RelativeLayout
    /**
     * The six click listeners are built once in init and attached to views in executeBindings only
     * when bit 8 is set.
     */
    private val mCallback36: View.OnClickListener
    private val mCallback37: View.OnClickListener
    private val mCallback38: View.OnClickListener
    private val mCallback39: View.OnClickListener
    private val mCallback40: View.OnClickListener
    private val mCallback41: View.OnClickListener

    init {
        // Bound views carry layout tags that mapBindings uses to find them; clearing each tag once
        // the view is captured leaves it untagged.
        mobileText.setTag(null)
        vehicleNumberText.setTag(null)
        nameText.setTag(null)
        ratingText.setTag(null)
        mboundView0 = bindings[0] as RelativeLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as AppCompatTextView
        mboundView1.setTag(null)
        mboundView15 = bindings[15] as LinearLayout
        mboundView15.setTag(null)
        mboundView16 = bindings[16] as Button
        mboundView16.setTag(null)
        mboundView17 = bindings[17] as Button
        mboundView17.setTag(null)
        mboundView18 = bindings[18] as LinearLayoutCompat
        mboundView18.setTag(null)
        mboundView19 = bindings[19] as AppCompatTextView
        mboundView19.setTag(null)
        mboundView2 = bindings[2] as AppCompatTextView
        mboundView2.setTag(null)
        mboundView20 = bindings[20] as AppCompatTextView
        mboundView20.setTag(null)
        mboundView21 = bindings[21] as AppCompatTextView
        mboundView21.setTag(null)
        mboundView22 = bindings[22] as AppCompatTextView
        mboundView22.setTag(null)
        mboundView23 = bindings[23] as AppCompatTextView
        mboundView23.setTag(null)
        mboundView24 = bindings[24] as AppCompatTextView
        mboundView24.setTag(null)
        mboundView25 = bindings[25] as AppCompatTextView
        mboundView25.setTag(null)
        mboundView26 = bindings[26] as AppCompatTextView
        mboundView26.setTag(null)
        mboundView27 = bindings[27] as AppCompatTextView
        mboundView27.setTag(null)
        mboundView28 = bindings[28] as RelativeLayout
        mboundView28.setTag(null)
        mboundView29 = bindings[29] as ProgressBar
        mboundView29.setTag(null)
        mboundView3 = bindings[3] as AppCompatTextView
        mboundView3.setTag(null)
        mboundView4 = bindings[4] as AppCompatTextView
        mboundView4.setTag(null)
        mboundView5 = bindings[5] as LinearLayoutCompat
        mboundView5.setTag(null)
        mboundView6 = bindings[6] as AppCompatTextView
        mboundView6.setTag(null)
        mboundView7 = bindings[7] as RelativeLayout
        mboundView7.setTag(null)
        otpText.setTag(null)
        avatarImage.setTag(null)
        avatarCard.setTag(null)
        // Storing this binding on the root under the library's dataBinding id lets a lookup from
        // the root view find this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // Each listener's second argument is the source id that onItemClick switches on;
        // executeBindings pairs them as id 1 with avatarCard, 2 with mobileText, 3 with
        // mboundView16, 4 with mboundView17, 5 with mboundView19 and 6 with mboundView28.
        mCallback36 = IndexedClickListener(this, 1)
        mCallback37 = IndexedClickListener(this, 5)
        mCallback38 = IndexedClickListener(this, 2)
        mCallback39 = IndexedClickListener(this, 6)
        mCallback40 = IndexedClickListener(this, 3)
        mCallback41 = IndexedClickListener(this, 4)
        // Leaves only bit 8 set, so the first pass attaches the click listeners.
        invalidateAll()
    }

    /**
     * Dispatches a click by the id its listener was built with; every branch reads orderHandler
     * (and usually orderDetails) at click time, and an id outside 1 to 6 does nothing.
     */
    override fun onItemClick(sourceId: Int, view: View) {
        when (sourceId) {
            1 -> {
                // show the delivery boy's picture
                val handler = orderHandler
                val model = orderDetails
                // If either the handler or the model has not been set yet, the click is silently
                // ignored.
                if (handler != null && model != null) {
                    val avatar = model.avatar
                    val dialog = ImageDialog.newInstance(avatar)
                    val context = handler.mFragmentContext.context
                    // The cast throws ClassCastException if the handler's context is not a
                    // BaseActivity; the dialog is tagged with its class name.
                    dialog.show((context as BaseActivity).supportFragmentManager, ImageDialog::class.java.simpleName)
                }
            }
            2 -> {
                // dial the delivery boy
                val handler = orderHandler
                val model = orderDetails
                if (handler != null && model != null) {
                    val mobile = model.mobile
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call itself.
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:$mobile")
                    handler.mFragmentContext.startActivity(intent)
                }
            }
            3 -> {
                // open the chat with the delivery boy
                val handler = orderHandler
                if (handler != null) {
                    // Each context!! throws if the handler's fragment is not attached to a context
                    // when the click arrives.
                    val intent = Intent(handler.mFragmentContext.context!!, DeliveryChatActivity::class.java)
                    intent.putExtra("accountType", "customer")
                    intent.putExtra("userId", SessionUtils.getUserId(handler.mFragmentContext.context!!))
                    // Unlike the other branches, this one does not require a model; with none set,
                    // the orderId extra is null.
                    intent.putExtra("orderId", orderDetails?.incrementId)
                    handler.mFragmentContext.context!!.startActivity(intent)
                }
            }
            4 -> {
                // track the delivery boy
                val handler = orderHandler
                val model = orderDetails
                if (handler != null && model != null) {
                    val deliveryBoyId = model.id
                    val isPicked = model.picked
                    val adminAddress = model.adminAddress
                    val adminLat = model.adminLat
                    val adminLong = model.adminLong
                    val customerAddress = model.shippingAddress
                    // Tracking needs all four of the admin address, its latitude and longitude,
                    // and the shipping address to be non-null and non-empty; if any is missing,
                    // the else branch shows a toast instead.
                    if (!adminAddress.isNullOrEmpty() && !adminLat.isNullOrEmpty() && !adminLong.isNullOrEmpty() && !customerAddress.isNullOrEmpty()) {
                        val transaction = (handler.mFragmentContext.context as OrderDetailsActivity).supportFragmentManager.beginTransaction()
                        // Jsoup reduces the markup to plain text, so a stored "<p>Main St</p>" is
                        // passed to the fragment as "Main St".
                        val adminAddressText = Jsoup.parse(adminAddress).text()
                        val customerAddressText = Jsoup.parse(customerAddress).text()
                        val fragment = DeliveryTrackingFragment()
                        val bundle = Bundle()
                        bundle.putString("deliveryBoyId", deliveryBoyId)
                        bundle.putBoolean("isPicked", isPicked)
                        bundle.putString("adminAddress", adminAddressText)
                        bundle.putString("adminLatitude", adminLat)
                        bundle.putString("adminLongitude", adminLong)
                        bundle.putString("customerAddress", customerAddressText)
                        fragment.arguments = bundle
                        // Adding into android.R.id.content lays the fragment over the whole
                        // activity, and the back-stack entry lets Back remove it.
                        transaction.add(android.R.id.content, fragment, DeliveryTrackingFragment::class.java.simpleName)
                        transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                        transaction.addToBackStack(DeliveryTrackingFragment::class.java.simpleName)
                        transaction.commit()
                    } else {
                        val context = handler.mFragmentContext.context!!
                        val message = handler.mFragmentContext.getString(R.string.unable_to_track_delivery_boy)
                        // A missing translation that yields an empty string produces no toast at
                        // all.
                        if (message.isNotEmpty()) {
                            val activity = context as BaseActivity
                            // Cancelling the activity's previous toast before making a new one
                            // keeps repeated taps from queueing several messages.
                            activity.mToast?.cancel()
                            activity.mToast = Toast.makeText(context, message, Toast.LENGTH_LONG)
                            activity.mToast!!.show()
                        }
                    }
                }
            }
            5 -> {
                val handler = orderHandler
                val model = orderDetails
                if (handler != null && model != null) {
                    val deliveryBoyId = model.id
                    val customerId = model.customerId
                    val bundle = Bundle()
                    bundle.putString("deliveryBoyId", deliveryBoyId)
                    bundle.putString("customerId", customerId)
                    val fragment = DeliveryBoyAssignFragment()
                    fragment.arguments = bundle
                    // If the handler's fragment has no activity at this point, the dialog is not
                    // shown and nothing else happens.
                    handler.mFragmentContext.activity?.supportFragmentManager?.let {
                        fragment.show(it, DeliveryBoyAssignFragment::class.java.simpleName)
                    }
                }
            }
            6 -> {
                val handler = orderHandler
                if (handler != null) {
                    // Reordering is left entirely to the handler; the model is not consulted here.
                    handler.onClickReorder()
                }
            }
            else -> {
            }
        }
    }

    /**
     * Reports pending work while any dirty bit is still set, including bit 8 alone.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    /**
     * Replaces the flags rather than OR-ing into them, so any bits set before this call are
     * dropped and only listener wiring is marked.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L
        }
        requestRebind()
    }

    /**
     * Only the model at slot 0 is observed, and only field id 0 marks it dirty; any other slot or
     * field id returns false, so no rebind is requested.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        var changed = false
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
                changed = true
            }
        }
        return changed
    }

    /**
     * Sets bit 2, which drives only the progress bar's visibility in executeBindings.
     */
    override fun setIsExpanded(isExpand: Boolean?) {
        this.isExpanded = isExpand
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(50)
        super.requestRebind()
    }

    override fun setOrderDetails(Orders: OrderDetailsModel?) {
        // updateRegistration(0, ...) moves the observer at slot 0 to the new model, so its later
        // change reports reach onFieldChange; a null model simply leaves the slot unobserved.
        updateRegistration(0, Orders)
        this.orderDetails = Orders
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    /**
     * Sets bit 4, but no view reads the handler during a binding pass; the click branches fetch it
     * when a click arrives.
     */
    override fun setHandler(handler: OrderDetailsViewModel?) {
        this.orderHandler = handler
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(33)
        super.requestRebind()
    }

    /**
     * Computes every value from the snapshot of bits, then applies it to the views in blocks, each
     * guarded by the bits its inputs depend on.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        // The flags are copied and cleared inside the lock, so a setter running during this pass
        // sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val isExpanded = this.isExpanded
        val model = orderDetails

        var progressVisibility = 0
        // Mask 0xa covers the expanded flag (2) and full invalidation (8); a null isExpanded
        // unboxes to false, so the progress bar becomes GONE.
        if ((dirtyFlags and 0xaL) != 0L) {
            val expanded = ViewDataBinding.safeUnbox(isExpanded)
            dirtyFlags = dirtyFlags or if (expanded) 0x20000000L else 0x10000000L
            progressVisibility = if (expanded) View.VISIBLE else View.GONE
        }

        var paymentMethod: String? = null
        var state: String? = null
        var otpLabel: String? = null
        var avatar: String? = null
        var statusLabel: String? = null
        var vehicleNumber: String? = null
        var orderTitle: String? = null
        var isComplete = false
        var shippingMethod: String? = null
        var eligibleForDeliveryBoy = false
        var nameIsNull = false
        var orderDate: String? = null
        var shippingAddressVisibility = 0
        var ratingIsNull = false
        var notCompleteVisibility = 0
        var name: String? = null
        var shippingAddress: String? = null
        var rating: String? = null
        var reorderVisibility = 0
        var mobile: String? = null
        var itemsOrdered: String? = null
        var billingAddress: String? = null
        var billingAddressVisibility = 0
        var shippingMethodVisibility = 0
        var paymentMethodVisibility = 0

        // Mask 9 covers a model change (1) and full invalidation (8); with a null model every
        // string stays null and every boolean false.
        if ((dirtyFlags and 9L) != 0L) {
            var orderData: OrderData? = null
            var otp: String? = null
            var canReorder = false
            var incrementId: String? = null
            if (model != null) {
                eligibleForDeliveryBoy = model.isEligibleForDeliveryBoy
                orderDate = model.orderDate
                shippingMethod = model.shippingMethod
                orderData = model.orderData
                mobile = model.mobile
                otp = model.otp
                shippingAddress = model.shippingAddress
                paymentMethod = model.paymentMethod
                billingAddress = model.billingAddress
                avatar = model.avatar
                statusLabel = model.statusLabel
                vehicleNumber = model.vehicleNumber
                canReorder = model.canReorder
                rating = model.rating
                state = model.state
                incrementId = model.incrementId
                name = model.name
            }
            // Bit 0x80000 marks the eligible case, and the notComplete step below reads it; the
            // other branch bits OR-ed in this pass are not read again.
            dirtyFlags = if (eligibleForDeliveryBoy) {
                dirtyFlags or 0x80000L or 0x800000000L
            } else {
                dirtyFlags or 0x40000L or 0x400000000L
            }
            dirtyFlags = dirtyFlags or if (canReorder) 0x200L else 0x100L

            // Java-style trim: strips characters up to and including the space
            val trimmedShippingMethod = shippingMethod?.trim { it <= ' ' }
            val items: ArrayList<OrderItem>? = orderData?.items
            otpLabel = otpText.resources.getString(R.string.otp_x, otp)
            reorderVisibility = if (canReorder) View.VISIBLE else View.GONE
            ratingIsNull = rating == null
            orderTitle = mboundView1.resources.getString(R.string.order_x, incrementId)
            nameIsNull = name == null
            // Bit 0x40000000 marks a non-null rating and bit 0x100000000 a non-null name; the zero
            // and empty checks below run only under these bits.
            dirtyFlags = dirtyFlags or if (ratingIsNull) 0x80000000L else 0x40000000L
            dirtyFlags = dirtyFlags or if (nameIsNull) 0x200000000L else 0x100000000L

            val trimmedShippingAddress = shippingAddress?.trim { it <= ' ' }
            val trimmedPaymentMethod = paymentMethod?.trim { it <= ' ' }
            val trimmedBillingAddress = billingAddress?.trim { it <= ' ' }
            // The match is exact and case-sensitive, so a state of "Complete" counts as not
            // complete.
            isComplete = state == "complete"
            dirtyFlags = dirtyFlags or if (isComplete) 0x80L else 0x40L

            val shippingMethodEmpty = trimmedShippingMethod?.isEmpty() ?: false
            dirtyFlags = dirtyFlags or if (shippingMethodEmpty) 0x20000L else 0x10000L
            // A missing order data object or item list is counted as 0 items.
            val itemCount = items?.size ?: 0
            val shippingAddressEmpty = trimmedShippingAddress?.isEmpty() ?: false
            dirtyFlags = dirtyFlags or if (shippingAddressEmpty) 0x8000L else 0x4000L
            val paymentMethodEmpty = trimmedPaymentMethod?.isEmpty() ?: false
            dirtyFlags = dirtyFlags or if (paymentMethodEmpty) 0x2000000L else 0x1000000L
            val billingAddressEmpty = trimmedBillingAddress?.isEmpty() ?: false
            dirtyFlags = dirtyFlags or if (billingAddressEmpty) 0x800L else 0x400L

            notCompleteVisibility = if (isComplete) View.GONE else View.VISIBLE
            shippingMethodVisibility = if (shippingMethodEmpty) View.GONE else View.VISIBLE
            itemsOrdered = mboundView4.resources.getString(R.string.x_items_ordered, itemCount)
            shippingAddressVisibility = if (shippingAddressEmpty) View.GONE else View.VISIBLE
            paymentMethodVisibility = if (paymentMethodEmpty) View.GONE else View.VISIBLE
            billingAddressVisibility = if (billingAddressEmpty) View.GONE else View.VISIBLE
        }

        var ratingIsZero = false
        // Only the exact string "0" counts as zero; "0.0" keeps the rating visible.
        if ((dirtyFlags and 0x40000000L) != 0L && rating != null) {
            ratingIsZero = rating == "0"
        }
        var notComplete = false
        // notComplete is computed only when the model is eligible; otherwise it stays false, which
        // gives the same result because showDeliveryDetails also requires eligibility.
        if ((dirtyFlags and 0x80000L) != 0L) {
            notComplete = !isComplete
        }
        var nameEmpty = false
        if ((dirtyFlags and 0x100000000L) != 0L && name != null) {
            nameEmpty = name.isEmpty()
        }

        var reviewVisibility = 0
        if ((dirtyFlags and 9L) != 0L) {
            // Review shows only when eligible and complete, while delivery details show only when
            // eligible and not complete, so at most one of mboundView18 and mboundView5 is ever
            // visible.
            val completeAndEligible = eligibleForDeliveryBoy && isComplete
            dirtyFlags = dirtyFlags or if (completeAndEligible) 0x8000000L else 0x4000000L
            reviewVisibility = if (completeAndEligible) View.VISIBLE else View.GONE
        }

        var noNameVisibility = 0
        var deliveryBoyVisibility = 0
        var deliveryDetailsVisibility = 0
        var ratingVisibility = 0
        if ((dirtyFlags and 9L) != 0L) {
            val showDeliveryDetails = eligibleForDeliveryBoy && notComplete
            // For example, a rating of null or "0" hides ratingText, and a name of null or ""
            // shows mboundView6 while hiding mboundView7.
            val hideRating = ratingIsNull || ratingIsZero
            val noName = nameIsNull || nameEmpty
            dirtyFlags = dirtyFlags or if (showDeliveryDetails) 0x20L else 0x10L
            dirtyFlags = dirtyFlags or if (hideRating) 0x800000L else 0x400000L
            dirtyFlags = if (noName) {
                dirtyFlags or 0x2000L or 0x200000L
            } else {
                dirtyFlags or 0x1000L or 0x100000L
            }
            noNameVisibility = if (noName) View.VISIBLE else View.GONE
            // deliveryBoyVisibility is always the opposite of noNameVisibility, so exactly one of
            // mboundView6 and mboundView7 is shown.
            deliveryBoyVisibility = if (noName) View.GONE else View.VISIBLE
            deliveryDetailsVisibility = if (showDeliveryDetails) View.VISIBLE else View.GONE
            ratingVisibility = if (hideRating) View.GONE else View.VISIBLE
        }

        // Listeners are attached only on full invalidation, not on every model change, because
        // they read their data at click time.
        if ((dirtyFlags and 8L) != 0L) {
            mobileText.setOnClickListener(mCallback38)
            mboundView16.setOnClickListener(mCallback40)
            mboundView17.setOnClickListener(mCallback41)
            mboundView19.setOnClickListener(mCallback37)
            mboundView28.setOnClickListener(mCallback39)
            avatarCard.setOnClickListener(mCallback36)
        }
        // All model-driven views are rewritten together whenever the model or invalidation bit is
        // set, even if only one model field changed.
        if ((dirtyFlags and 9L) != 0L) {
            TextViewBindingAdapter.setText(mobileText, mobile)
            TextViewBindingAdapter.setText(vehicleNumberText, vehicleNumber)
            TextViewBindingAdapter.setText(nameText, name)
            TextViewBindingAdapter.setText(ratingText, rating)
            ratingText.visibility = ratingVisibility
            BindingAdapters.setRatingBackground(ratingText, rating)
            TextViewBindingAdapter.setText(mboundView1, orderTitle)
            mboundView15.visibility = notCompleteVisibility
            mboundView18.visibility = reviewVisibility
            TextViewBindingAdapter.setText(mboundView2, orderDate)
            // Each pair shares one visibility, so a value view and its neighbour appear or vanish
            // together; the value views get HTML text through BindingAdapters.setHtmlText.
            mboundView20.visibility = shippingAddressVisibility
            mboundView21.visibility = shippingAddressVisibility
            BindingAdapters.setHtmlText(mboundView21, shippingAddress)
            mboundView22.visibility = billingAddressVisibility
            mboundView23.visibility = billingAddressVisibility
            BindingAdapters.setHtmlText(mboundView23, billingAddress)
            mboundView24.visibility = shippingMethodVisibility
            mboundView25.visibility = shippingMethodVisibility
            BindingAdapters.setHtmlText(mboundView25, shippingMethod)
            mboundView26.visibility = paymentMethodVisibility
            mboundView27.visibility = paymentMethodVisibility
            BindingAdapters.setHtmlText(mboundView27, paymentMethod)
            // The reorder view follows canReorder alone; with a null model canReorder is false and
            // the view is GONE.
            mboundView28.visibility = reorderVisibility
            TextViewBindingAdapter.setText(mboundView3, statusLabel)
            BindingAdapters.setStatusColor(mboundView3, state)
            TextViewBindingAdapter.setText(mboundView4, itemsOrdered)
            mboundView5.visibility = deliveryDetailsVisibility
            mboundView6.visibility = noNameVisibility
            mboundView7.visibility = deliveryBoyVisibility
            TextViewBindingAdapter.setText(otpText, otpLabel)
            BindingAdapters.loadImage(avatarImage, avatar, null)
        }
        if ((dirtyFlags and 0xaL) != 0L) {
            // Runs only for the expanded or invalidation bits, so a model change never touches the
            // progress bar.
            mboundView29.visibility = progressVisibility
        }
    }

    /**
     * sViewsWithIds maps three view ids to array slots 30 to 32, which mapBindings fills and the
     * superclass constructor reads as two RecyclerViews and an AppCompatTextView.
     */
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.order_items_rv, 30)
            sViewsWithIds.put(R.id.order_totals_rv, 31)
            sViewsWithIds.put(R.id.order_details_reorder_btn, 32)
        }
    }
}
