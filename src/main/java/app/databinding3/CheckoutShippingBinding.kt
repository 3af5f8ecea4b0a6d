/*
 * Binds the checkout shipping screen to three inputs: an address-info model, a shipping-methods
 * model and a navigator. Their state becomes the visibility, text and icons of the address card,
 * the add/edit button, the subtotal and the shipping-method radio group. Each setter or observed
 * model change ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits and updates only the views whose inputs changed. The address selected inside
 * the address info is re-registered on each rebind, so edits to it also cause a rebind. Four click
 * listeners call back into onItemClick, which opens the address picker, launches the add/edit
 * address screen, or checks the selections before checkout continues.
 */
package app.databinding3

import androidx.databinding.adapters.TextViewBindingAdapter

import android.content.Intent
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.RadioGroup
import android.widget.RelativeLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.R
import app.ui.click.IndexedClickListener
import app.dialog.AppUtils
import app.dialog.BindingAdapters
import app.dialog.SessionUtils
import app.ui.actions.AddressFragmentNavigator
import com.google.android.material.card.MaterialCardView
import com.lorvilia.mobikul.activities.AddEditAddressActivity
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.CheckoutActivity
import com.lorvilia.mobikul.models.checkout.BillingShippingAddress
import com.lorvilia.mobikul.models.checkout.CheckoutAddressInfoResponseModel
import com.lorvilia.mobikul.models.checkout.ShippingMethodsModel
import app.util.ToastUtils
/**
 * Views found by mapBindings are pulled from the bindings array by index; the six passed to the
 * base class are the ones it exposes, and the rest are cast into this class's own fields in init.
 */
class CheckoutShippingBinding private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>):  CheckoutShippingBindingBase((bindingComponent), (view), 3, (bindings[6]) as AppCompatTextView, (bindings[5]) as AppCompatTextView, (bindings[0]) as RelativeLayout, (bindings[11]) as MaterialCardView, (bindings[14]) as NestedScrollView, (bindings[10]) as RadioGroup), IndexedClickListener.ItemClickCallback {
    /**
     * Subscribing with updateRegistration under local id 1 makes later field-0 changes on this
     * model reach onChangeAddressInfo; setting bit 0x2 makes the next executeBindings recompute
     * the address card, button and shipping-methods text.
     */
    override fun setAddressInfo(addressInfo: CheckoutAddressInfoResponseModel?) {
        updateRegistration(1, addressInfo)
        mAddressInfo = addressInfo
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }
    /**
     * The view model is only read inside onItemClick, so no observer is registered for it; setting
     * bit 0x8 alone affects none of the masks tested in executeBindings.
     */
    override fun setViewModel(viewModel: AddressFragmentNavigator?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
        }
        notifyPropertyChanged(33)
        super.requestRebind()
    }
    /**
     * Registered under local id 2, so model changes reach onChangeShippingMethods; bit 0x4 drives
     * the subtotal, cart total, label and radio group updates.
     */
    override fun setShippingMethods(shippingMethods: ShippingMethodsModel?) {
        updateRegistration(2, shippingMethods)
        mShippingMethods = shippingMethods
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(80)
        super.requestRebind()
    }
    /**
     * Fifteen views are mapped; VIEW_INDEXES supplies slot 14 for the scroll view, which has an id
     * but is looked up by that id rather than by tag.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View): this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, VIEW_INDEXES))
    // Bits: 0x1 selected address, 0x2 address info, 0x4 shipping methods, 0x8 view model, 0x10 selected address field, 0x20 full rebind
    var mDirtyFlags: Long = -1
    val selectedAddressContainer: LinearLayoutCompat
    val cartTotalText: AppCompatTextView
    val proceedButton: AppCompatTextView
    val selectAddressLayout: LinearLayoutCompat
    val addressText: AppCompatTextView
    val arrowIcon: AppCompatImageView
    val subtotalLabel: AppCompatTextView
    val divider: View
    val shippingMethodsLabel: AppCompatTextView
    /**
     * The four listeners below are built once in init and attached only on a full rebind (bit
     * 0x20).
     */
    val addNewAddressListener: View.OnClickListener
    val proceedListener: View.OnClickListener
    val selectAddressListener: View.OnClickListener
    val selectShippingListener: View.OnClickListener
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Value 32 is bit 0x20, which every block in executeBindings includes in its mask, so all
     * views are recomputed on the next pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 32L
        }
        requestRebind()
    }

    /**
     * Local ids match the updateRegistration calls: 0 is the selected address, 1 the address info,
     * 2 the shipping methods. Returning true tells the framework a rebind is needed.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeAddressInfoSelectedAddressData(obj as BillingShippingAddress?, fieldId)
            1 -> return onChangeAddressInfo(obj as CheckoutAddressInfoResponseModel?, fieldId)
            2 -> return onChangeShippingMethods(obj as ShippingMethodsModel?, fieldId)
        }
        return false
    }

    /**
     * Field id 0 marks the selected address as wholly changed (bit 0x1), while field 101 sets only
     * bit 0x10; both fall inside mask 0x33, which recomputes the select-address row and its text.
     */
    private fun onChangeAddressInfoSelectedAddressData(contentAddressInfo: BillingShippingAddress?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        } else if (fieldId == 101) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeAddressInfo(addressInfo: CheckoutAddressInfoResponseModel?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeShippingMethods(shippingMethods: ShippingMethodsModel?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * Flags are copied and cleared under the lock, so a model change that arrives while views are
     * being set raises fresh bits for the next pass instead of being lost.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val addressInfo: CheckoutAddressInfoResponseModel? = this.addressInfo
        val shippingMethods: ShippingMethodsModel? = this.shippingMethods
        var hideSelectAddressLayout: Boolean = true
        var addressCardVisibility: Int = 0
        var shippingMethodsTextVisibility: Int = 0
        var addressInfoSelectedAddressData: BillingShippingAddress? = null
        var addressInfoIsNull: Boolean = false
        var newAddressButtonDrawable: Drawable? = null
        var newAddressButtonText: String? = null
        var hasNoNewAddress: Boolean = false
        var addressInfoSelectedAddressDataValue: String? = null
        var selectedAddressContainerVisibility: Int = 0
        var shippingMethodsCartTotal: String? = null
        var shippingMethodsIsNull: Boolean = false
        var subtotalLabelVisibility: Int = 0
        var hideShippingMethodsLabel: Boolean = false
        var hideShippingMethodRg: Boolean = false
        var selectedAddressDataIsNull: Boolean = false
        var addressInfoSelectedAddressDataEqualsNEW: Boolean = false
        var shippingMethodRgVisibility: Int = 0
        var shippingMethodsLabelVisibility: Int = 0
        var newAddressButtonVisibility: Int = 0
        var selectAddressLayoutVisibility: Int = 0
        // Mask 0x33 covers full rebind, address info, selected address and its field-101 change;
        // everything derived from address info is computed here.
        if ((dirtyFlags and 0x33L) != 0L) {
            if ((dirtyFlags and 0x22L) != 0L) {
                val addressInfoAddressData = addressInfo?.addressData
                val addressInfoNotNull = addressInfo != null
                dirtyFlags = dirtyFlags or (if (addressInfoNotNull) 0x800000L else 0x400000L)
                val addressInfoAddressDataSize = addressInfoAddressData?.size ?: 0
                // View.VISIBLE is 0 and View.GONE is 8: the address card shows whenever an
                // address-info object exists.
                addressCardVisibility = if (addressInfoNotNull) 0 else 8
                val hasAddresses = addressInfoAddressDataSize > 0
                if ((dirtyFlags and 0x22L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (hasAddresses) 0x2000L else 0x1000L)
                }
                // The shipping-methods text shows only when addressData has at least one entry; a
                // null list counts as size 0 and hides it.
                shippingMethodsTextVisibility = if (hasAddresses) 0 else 8
            }
            addressInfoSelectedAddressData = addressInfo?.selectedAddressData
            // Re-registering on every pass moves the observer to whatever selectedAddressData now
            // is, so replacing the selected address inside the model is still tracked.
            updateRegistration(0, addressInfoSelectedAddressData)
            addressInfoIsNull = addressInfo == null
            if ((dirtyFlags and 0x22L) != 0L) {
                dirtyFlags = dirtyFlags or (if (addressInfoIsNull) 0x80000L else 0x40000L)
            }
            if ((dirtyFlags and 0x33L) != 0L) {
                // Bit 0x1000000000 is set only for non-null address info and gates the null check
                // on the selected address below.
                dirtyFlags = dirtyFlags or (if (addressInfoIsNull) 0x2000000000L else 0x1000000000L)
            }
            addressInfoSelectedAddressDataValue = addressInfoSelectedAddressData?.value
            val addressInfoFlags = dirtyFlags and 0x22L
            if (addressInfoFlags != 0L && addressInfoIsNull) {
                selectedAddressContainerVisibility = 8
            }
            if ((dirtyFlags and 0x23L) != 0L) {
                // safeUnbox turns a missing hasNewAddress into false, so a null model behaves like
                // one without a new address.
                val addressInfoHasNewAddress = ViewDataBinding.safeUnbox(if (addressInfo != null) addressInfo.hasNewAddress else false)
                if (addressInfoFlags != 0L) {
                    dirtyFlags = if (addressInfoHasNewAddress) dirtyFlags or 0x800L or 0x8000000L else dirtyFlags or 0x400L or 0x4000000L
                }
                if ((dirtyFlags and 0x22L) != 0L) {
                    // With a new address present the button offers edit with the edit icon;
                    // otherwise it offers add with the add icon.
                    newAddressButtonDrawable = if (addressInfoHasNewAddress) AppCompatResources.getDrawable(this.addEditAddBtn.context, R.drawable.ic_edit_wrapper) else AppCompatResources.getDrawable(this.addEditAddBtn.context, R.drawable.ic_add_wrapper)
                    newAddressButtonText = this.addEditAddBtn.resources.getString(if (addressInfoHasNewAddress) R.string.edit_address else R.string.new_address)
                }
                hasNoNewAddress = !addressInfoHasNewAddress
                if ((dirtyFlags and 0x23L) != 0L) {
                    // Bit 0x100000000 is set only when a new address exists, and it gates the
                    // "new" id check below.
                    dirtyFlags = dirtyFlags or (if (hasNoNewAddress) 0x200000000L else 0x100000000L)
                }
            }
        }
        if ((dirtyFlags and 0x20L) != 0L) {
            dirtyFlags = dirtyFlags or (if (SessionUtils.getLanguage(root.context).equals("ar")) 0x200L else 0x100L)
        }
        if ((dirtyFlags and 0x24L) != 0L) {
            // Bits 0x4000 and 0x10000, set only when shippingMethods is non-null, let the size
            // check below run; a null model sets neither.
            shippingMethodsCartTotal = shippingMethods?.cartTotal
            shippingMethodsIsNull = shippingMethods == null
            dirtyFlags = if (shippingMethodsIsNull) dirtyFlags or 0x8000L or 0x20000L or 0x80000000L else dirtyFlags or 0x4000L or 0x10000L or 0x40000000L
            subtotalLabelVisibility = if (shippingMethodsIsNull) 8 else 0
        }
        if ((dirtyFlags and 0x14000L) != 0L) {
            val shippingMethodsShippingMethods = shippingMethods?.shippingMethods
            val shippingMethodsShippingMethodsSize = shippingMethodsShippingMethods?.size ?: 0
            // For a non-null model the label and the radio group are opposites: with 3 methods the
            // label is hidden and the group shown; with 0 methods the label shows and the group is
            // hidden.
            hideShippingMethodsLabel = (dirtyFlags and 0x10000L) != 0L && shippingMethodsShippingMethodsSize != 0
            hideShippingMethodRg = (dirtyFlags and 0x4000L) != 0L && shippingMethodsShippingMethodsSize == 0
        }
        if ((dirtyFlags and 0x1000000000L) != 0L) {
            selectedAddressDataIsNull = addressInfoSelectedAddressData == null
        }
        if ((dirtyFlags and 0x100000000L) != 0L) {
            val addressInfoSelectedAddressDataId = addressInfoSelectedAddressData?.id
            if (addressInfoSelectedAddressDataId != null) {
                // Only runs when a new address exists; the button then stays visible only if the
                // selected address id is "new".
                addressInfoSelectedAddressDataEqualsNEW = addressInfoSelectedAddressDataId.equals("new")
            }
        }
        if ((dirtyFlags and 0x24L) != 0L) {
            // A missing shipping-methods model hides both the label and the radio group, whatever
            // the size checks gave.
            if (shippingMethodsIsNull) {
                hideShippingMethodRg = true
            }
            if (shippingMethodsIsNull) {
                hideShippingMethodsLabel = true
            }
            dirtyFlags = dirtyFlags or (if (hideShippingMethodRg) 0x2000000L else 0x1000000L)
            if ((dirtyFlags and 0x24L) != 0L) {
                dirtyFlags = dirtyFlags or (if (hideShippingMethodsLabel) 0x800000000L else 0x400000000L)
            }
            shippingMethodRgVisibility = if (hideShippingMethodRg) 8 else 0
            shippingMethodsLabelVisibility = if (hideShippingMethodsLabel) 8 else 0
        }
        if ((dirtyFlags and 0x23L) != 0L) {
            // With no new address the button always shows, so it appears either to add an address
            // or when the "new" entry is selected; with a new address and a selected id such as
            // "12" it is hidden.
            if (hasNoNewAddress) {
                addressInfoSelectedAddressDataEqualsNEW = true
            }
            dirtyFlags = dirtyFlags or (if (addressInfoSelectedAddressDataEqualsNEW) 0x200000L else 0x100000L)
            newAddressButtonVisibility = if (addressInfoSelectedAddressDataEqualsNEW) 0 else 8
        }
        if ((dirtyFlags and 0x33L) != 0L) {
            // A null address info counts as a null selected address, so the select-address row
            // falls back to hidden.
            if (addressInfoIsNull) {
                selectedAddressDataIsNull = true
            }
            dirtyFlags = dirtyFlags or (if (selectedAddressDataIsNull) 0x80L else 0x40L)
        } else {
            selectedAddressDataIsNull = false
        }
        // Bit 0x40 is set above only when the selected address exists; a null value gives false
        // here, so the row then stays shown.
        val addressInfoSelectedAddressDataValueIsEmpty = if ((dirtyFlags and 0x40L) != 0L && addressInfoSelectedAddressDataValue != null) addressInfoSelectedAddressDataValue.isEmpty() else false
        if ((dirtyFlags and 0x33L) != 0L) {
            // The row is hidden when the address info or its selected address is null, or when its
            // value is an empty string; a value like "Home" shows it.
            if (!selectedAddressDataIsNull) {
                hideSelectAddressLayout = addressInfoSelectedAddressDataValueIsEmpty
            }
            dirtyFlags = dirtyFlags or (if (hideSelectAddressLayout) 0x20000000L else 0x10000000L)
            selectAddressLayoutVisibility = if (hideSelectAddressLayout) 8 else 0
        }
        if ((dirtyFlags and 0x22L) != 0L) {
            // Button icon, button text and the card views depend only on address info, so they are
            // written only when 0x22 is dirty.
            TextViewBindingAdapter.setDrawableStart(this.addEditAddBtn, newAddressButtonDrawable)
            TextViewBindingAdapter.setText(this.addEditAddBtn, newAddressButtonText)
            this.shippingMethodsText.visibility = shippingMethodsTextVisibility
            this.selectedAddressContainer.visibility = selectedAddressContainerVisibility
            this.addressCard.visibility = addressCardVisibility
        }
        if ((dirtyFlags and 0x20L) != 0L) {
            // Listeners and the arrow icon are set only on a full rebind; for language "ar" the
            // arrow points left, otherwise right.
            this.addEditAddBtn.setOnClickListener(addNewAddressListener)
            this.shippingMethodsText.setOnClickListener(selectShippingListener)
            this.proceedButton.setOnClickListener(proceedListener)
            this.selectAddressLayout.setOnClickListener(selectAddressListener)
            val arrowIconImageDrawable = if (SessionUtils.getLanguage(root.context).equals("ar")) AppCompatResources.getDrawable(this.arrowIcon.context, R.drawable.ic_left_arrow_grey) else AppCompatResources.getDrawable(this.arrowIcon.context, R.drawable.ic_right_arrow_grey)
            BindingAdapters.bindImageDrawable(this.arrowIcon, arrowIconImageDrawable)
        }
        if ((dirtyFlags and 0x23L) != 0L) {
            // Button visibility is written under 0x23 because it also depends on the selected
            // address id.
            this.addEditAddBtn.visibility = newAddressButtonVisibility
        }
        if ((dirtyFlags and 0x24L) != 0L) {
            TextViewBindingAdapter.setText(this.cartTotalText, shippingMethodsCartTotal)
            this.subtotalLabel.visibility = subtotalLabelVisibility
            // The divider shares the subtotal label's visibility, so both disappear together when
            // shippingMethods is null.
            this.divider.visibility = subtotalLabelVisibility
            this.shippingMethodsLabel.visibility = shippingMethodsLabelVisibility
            this.shippingMethodRg.visibility = shippingMethodRgVisibility
        }
        if ((dirtyFlags and 0x33L) != 0L) {
            this.selectAddressLayout.visibility = selectAddressLayoutVisibility
            // The address text is updated with the row visibility under 0x33, so changes to the
            // selected address (bits 0x1 or 0x10) refresh it.
            BindingAdapters.bindText(this.addressText, addressInfoSelectedAddressDataValue)
        }
    }

    /**
     * Clearing each view's tag removes the markers mapBindings used to find it. Tagging the root
     * with this binding lets the framework look the binding up from the view.
     */
    init {
        this.addEditAddBtn.tag = null
        this.shippingMethodsText.tag = null
        this.addressLayout.tag = null
        this.selectedAddressContainer = bindings[1] as LinearLayoutCompat
        this.selectedAddressContainer.tag = null
        this.cartTotalText = bindings[12] as AppCompatTextView
        this.cartTotalText.tag = null
        this.proceedButton = bindings[13] as AppCompatTextView
        this.proceedButton.tag = null
        this.selectAddressLayout = bindings[2] as LinearLayoutCompat
        this.selectAddressLayout.tag = null
        this.addressText = bindings[3] as AppCompatTextView
        this.addressText.tag = null
        this.arrowIcon = bindings[4] as AppCompatImageView
        this.arrowIcon.tag = null
        this.subtotalLabel = bindings[7] as AppCompatTextView
        this.subtotalLabel.tag = null
        this.divider = bindings[8] as View
        this.divider.tag = null
        this.shippingMethodsLabel = bindings[9] as AppCompatTextView
        this.shippingMethodsLabel.tag = null
        this.addressCard.tag = null
        this.shippingMethodRg.tag = null
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // The indices 1 to 4 given here are the sourceId values onItemClick handles.
        this.addNewAddressListener = IndexedClickListener(this, 3)
        this.proceedListener = IndexedClickListener(this, 4)
        this.selectAddressListener = IndexedClickListener(this, 1)
        this.selectShippingListener = IndexedClickListener(this, 2)
        // Sets only bit 0x20 and requests the first full bind.
        invalidateAll()
    }

    /**
     * Every branch does nothing when no view model has been set.
     */
    override fun onItemClick(sourceId: Int, callbackArg: View) {
        when (sourceId) {
            // Tapping the select-address row (1) and the shipping-methods text (2) both open the
            // address fragment.
            1 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.openAddressFragment()
                }
            }
            2 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.openAddressFragment()
                }
            }
            // Opens the add/edit address screen with newAddressData as the "addressData" extra,
            // using request code 1008 so the fragment's result handler can match the reply;
            // addressInfo is dereferenced with !!, so it must already be set.
            3 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val newAddressIntent = Intent(viewModel.mFragmentContext.context, AddEditAddressActivity::class.java)
                    newAddressIntent.putExtra("addressData", viewModel.mFragmentContext.mContentViewBinding.addressInfo!!.newAddressData)
                    viewModel.mFragmentContext.startActivityForResult(newAddressIntent, 1008)
                }
            }
            // Proceed runs two checks in order. Selected address id "0" shows an error toast and
            // scrolls to the top. A blank shipping method shows a different toast and scrolls to
            // the bottom. Only when both pass does it call CheckoutActivity.continueCheckout with
            // the chosen method and address info.
            4 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    if (viewModel.mFragmentContext.mContentViewBinding.addressInfo!!.selectedAddressData.id == "0") {
                        val context = viewModel.mFragmentContext.context!!
                        val message = viewModel.mFragmentContext.getString(R.string.shipping_address_select_error)
                        if (message.isNotEmpty()) {
                            val activity = context as BaseActivity
                            // Any earlier toast on the activity is cancelled before the new one is
                            // shown, so messages do not pile up.
                            activity.mToast?.cancel()
                            ToastUtils.makeToast(context, message, 1, activity)!!.show()
                        }
                        AppUtils.hideKeyboard(viewModel.mFragmentContext.mContentViewBinding.addEditAddBtn)
                        viewModel.mFragmentContext.mContentViewBinding.scrollView.smoothScrollTo(0, 0)
                    } else if (viewModel.mFragmentContext.mContentViewBinding.addressInfo!!.selectedShippingMethod.isBlank()) {
                        val context = viewModel.mFragmentContext.context!!
                        val message = viewModel.mFragmentContext.getString(R.string.shipping_method_select_error)
                        if (message.isNotEmpty()) {
                            val activity = context as BaseActivity
                            activity.mToast?.cancel()
                            ToastUtils.makeToast(context, message, 1, activity)!!.show()
                        }
                        AppUtils.hideKeyboard(viewModel.mFragmentContext.mContentViewBinding.shippingMethodRg)
                        viewModel.mFragmentContext.mContentViewBinding.scrollView.smoothScrollTo(0, viewModel.mFragmentContext.mContentViewBinding.scrollView.bottom)
                    } else {
                        (viewModel.mFragmentContext.context as CheckoutActivity).continueCheckout(viewModel.mFragmentContext.mContentViewBinding.addressInfo!!.selectedShippingMethod, viewModel.mFragmentContext.mContentViewBinding.addressInfo)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Holds views found by id rather than by binding tag; only the scroll view is listed, at
         * index 14.
         */
        val VIEW_INDEXES: SparseIntArray
        init {
            val viewsWithIds: SparseIntArray = SparseIntArray()
            VIEW_INDEXES = viewsWithIds
            viewsWithIds.put(R.id.scroll_view, 14)
        }
    }
}
