/*
 * Binds a customer filter form (name, email, contact and address inputs, a quote-status spinner,
 * and reset, cancel and apply buttons) to nullable string fields and a ServiceHolder. Each setter
 * stores its value, sets one bit in dirtyFlags and requests a rebind. executeBindings then writes
 * only the inputs whose bits are set. Text typed by the user flows back through the inverse
 * listeners into the same setters. The buttons route through IndexedClickListener into
 * onItemClick, which writes the filter values onto the CustomerListActivity found as the service
 * context.
 */
package app.seller.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R as DataBindingR
import app.databinding.BindingUtils
import app.dialog.AppUtils
import app.dialog.BindingAdapters
import app.seller.ui2.ServiceHolder
import app.ui.click.IndexedClickListener
import com.asiantrade.android.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.lorvilia.cyberen.activities.CustomerListActivity

class CustomerDetailBinding : CustomerDetailBindingBase, IndexedClickListener.ItemClickCallback {

    companion object {

        /**
         * Maps views that have no binding expression to slots 8 to 14 of the bindings array.
         * Tagged views fill slots 0 to 7, so mapBindings is given 15 slots in total.
         */
        private val viewIndexes = SparseIntArray()

        init {
            viewIndexes.put(R.id.scroll_view, 8)
            viewIndexes.put(R.id.customer_name_til, 9)
            viewIndexes.put(R.id.quote_status_spinner, 10)
            viewIndexes.put(R.id.customer_email_til, 11)
            viewIndexes.put(R.id.customer_contact_til, 12)
            viewIndexes.put(R.id.customer_address_til, 13)
            viewIndexes.put(R.id.layout_btn, 14)
        }
    }

    /**
     * Bit mask of pending work: 2 is name, 4 is contact, 8 is email, 16 is address, 32 is the
     * service holder and 64 is a full rebind. Starting at -1 marks everything until invalidateAll
     * narrows it to 64.
     */
    private var dirtyFlags = (-1).toLong()
    private val cancelClickListener: View.OnClickListener
    private val applyClickListener: View.OnClickListener
    private val resetClickListener: View.OnClickListener

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIndexes))

    /**
     * Casts each slot from mapBindings to its view type. The slot numbers must match viewIndexes
     * and the layout tags, or the casts fail at runtime.
     */
    private constructor(
        bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any>
    ) : super(
        bindingComponent,
        root,
        0,
        bindings[6] as Button,
        bindings[1] as TextView,
        bindings[5] as TextInputEditText,
        bindings[13] as TextInputLayout,
        bindings[4] as TextInputEditText,
        bindings[12] as TextInputLayout,
        bindings[3] as TextInputEditText,
        bindings[11] as TextInputLayout,
        bindings[2] as TextInputEditText,
        bindings[9] as TextInputLayout,
        bindings[14] as LinearLayout,
        bindings[0] as LinearLayout,
        bindings[10] as AppCompatSpinner,
        bindings[8] as NestedScrollView,
        bindings[7] as Button
    ) {
        // initialize
        cancelButton.tag = null
        resetButton.tag = null
        addressInput.tag = null
        contactInput.tag = null
        emailInput.tag = null
        nameInput.tag = null
        statusView.tag = null
        applyButton.tag = null
        // Registering this object on the root lets data binding find this instance from the root
        // view later.
        root.setTag(DataBindingR.id.dataBinding, this)

        // The indexes 1 to 3 are the position values that onItemClick switches on: 1 is reset, 2
        // is cancel and 3 is apply.
        cancelClickListener = IndexedClickListener(this, 2)
        applyClickListener = IndexedClickListener(this, 3)
        resetClickListener = IndexedClickListener(this, 1)

        // Runs after the listeners exist, so the first binding pass can attach them.
        invalidateAll()
    }



    /* Bindings Setter */

    override fun setName(nameText: String?) {
        this.nameText = nameText
        // Synchronized because executeBindings reads and clears the mask under the same lock.
        synchronized(this) { dirtyFlags = dirtyFlags or 2L }
        notifyPropertyChanged(53)
        super.requestRebind()
    }

    override fun setAddress(addressText: String?) {
        this.addressText = addressText
        synchronized(this) { dirtyFlags = dirtyFlags or 16L }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    override fun setContact(contactText: String?) {
        this.contactText = contactText
        synchronized(this) { dirtyFlags = dirtyFlags or 4L }
        notifyPropertyChanged(11)
        super.requestRebind()
    }

    override fun setEmail(emailText: String?) {
        this.emailText = emailText
        synchronized(this) { dirtyFlags = dirtyFlags or 8L }
        notifyPropertyChanged(19)
        super.requestRebind()
    }

    override fun setFragmentContext(fragmentContext: ServiceHolder?) {
        this.serviceHolder = fragmentContext
        // executeBindings tests no mask that includes bit 32, so this setter alone writes nothing
        // into the views.
        synchronized(this) { dirtyFlags = dirtyFlags or 32L }
        notifyPropertyChanged(33)
        super.requestRebind()
    }

    /**
     * Returning false means no observable field changes trigger a rebind; only the setters do.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    /* Pending Bindings */

    override fun invalidateAll() {
        // Replaces rather than ORs the mask. Bit 64 alone satisfies every test in executeBindings.
        synchronized(this) { dirtyFlags = 64L }
        requestRebind()
    }

    /**
     * True while any bit remains set, that is, between a setter or invalidateAll and the next
     * executeBindings.
     */
    override fun hasPendingBindings(): Boolean = synchronized(this) { dirtyFlags != 0L }


    /* Click Functions */

    override fun onItemClick(position: Int, clickedView: View) {
        // Does nothing when serviceHolder is null or the position is not 1, 2 or 3.
        when (position) {
            1 -> {
                // Reset clears every filter, and quoteStatus null means no status filter. It goes
                // back to page 1 and dismisses before notifying the listener.
                serviceHolder?.apply {
                    (service.context as CustomerListActivity).customerName = ""
                    (service.context as CustomerListActivity).customerEmail = ""
                    (service.context as CustomerListActivity).customerContact = ""
                    (service.context as CustomerListActivity).quoteStatus = null
                    (service.context as CustomerListActivity).customerAddress = ""
                    (service.context as CustomerListActivity).pageNumber = 1
                    AppUtils.hideKeyboard(service.context as CustomerListActivity)
                    service.dismiss()
                    service.listener?.onApply()
                }
            }
            2 -> {
                serviceHolder?.apply {
                    AppUtils.hideKeyboard(service.context as CustomerListActivity)
                    service.dismiss()
                }
            }
            3 -> {
                // Apply copies the bound texts, which must be non-null here or the !! throws.
                // Spinner position 0 maps to null, and any other position is stored as is:
                // position 2 gives quoteStatus 2.
                serviceHolder?.apply {
                    ((service.context as CustomerListActivity).customerName) = service.contentBinding.nameText!!
                    ((service.context as CustomerListActivity).customerEmail) =
                        service.contentBinding.emailText!!
                    ((service.context as CustomerListActivity).customerContact) =
                        service.contentBinding.contactText!!
                    (service.context as CustomerListActivity).quoteStatus =
                        if (service.contentBinding.quoteStatusSpinner.selectedItemPosition == 0) null else service.contentBinding.quoteStatusSpinner.selectedItemPosition
                    (service.context as CustomerListActivity).customerAddress =
                        service.contentBinding.addressText!!
                    (service.context as CustomerListActivity).pageNumber = 1
                    // Unlike reset, the listener is notified before the dismiss.
                    AppUtils.hideKeyboard(service.context as CustomerListActivity)
                    service.listener?.onApply()
                    service.dismiss()
                }
            }
        }
    }

    /* Inverse Binding Listeners */

    private val nameListener = object : InverseBindingListener {
        // Reads the edited text and feeds it through setName. That marks bit 2 and schedules a
        // pass that writes the text back into nameInput.
        override fun onChange() {
            val modelName = BindingUtils.getTextString(nameInput)
            setName(modelName)
        }
    }

    private val addressListener = object : InverseBindingListener {
        override fun onChange() {
            val modelName = BindingUtils.getTextString(addressInput)
            setAddress(modelName)
        }
    }

    private val contactListener = object : InverseBindingListener {
        override fun onChange() {
            val modelName = BindingUtils.getTextString(contactInput)
            setContact(modelName)
        }
    }

    private val emailListener = object : InverseBindingListener {
        override fun onChange() {
            val modelName = BindingUtils.getTextString(emailInput)
            setEmail(modelName)
        }
    }


    /**
     * Applies the pending changes to the views.
     */
    override fun executeBindings() {
        var dataName: String?
        var dataContact: String?
        var dataEmail: String?
        var dataAddress: String?
        val dirtyFlags: Long
        // Taking a snapshot and clearing the mask under the lock means setter calls made during
        // this pass mark a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }

        // The current values are read after the snapshot, so every write below uses the latest
        // text even when only some bits were set.
        dataName = nameText
        dataContact = contactText
        dataEmail = emailText
        dataAddress = addressText

        // Listeners and the theme are set only on a full rebind, which happens once after
        // construction.
        if (dirtyFlags and 0x40L != 0L) {
            cancelButton.setOnClickListener(cancelClickListener)
            resetButton.setOnClickListener(resetClickListener)
            BindingUtils.setTextWatcher(addressInput, null, null, null, addressListener)
            BindingUtils.setTextWatcher(contactInput, null, null, null, contactListener)
            BindingUtils.setTextWatcher(emailInput, null, null, null, emailListener)
            BindingUtils.setTextWatcher(nameInput, null, null, null, nameListener)
            BindingAdapters.applyTheme(statusView, AppUtils.theme)
            applyButton.setOnClickListener(applyClickListener)
        }
        // Each text test combines its own bit with 0x40. For example, setAddress gives a mask of
        // 0x10, and 0x10 and 0x50 is nonzero, so only addressInput is written; the other text
        // tests fail.
        if (dirtyFlags and 0x50L != 0L) {
            BindingUtils.setText(addressInput, dataAddress)
        }
        if (dirtyFlags and 0x44L != 0L) {
            BindingUtils.setText(contactInput, dataContact)
        }
        if (dirtyFlags and 0x48L != 0L) {
            BindingUtils.setText(emailInput, dataEmail)
        }
        if (dirtyFlags and 0x42L != 0L) {
            BindingUtils.setText(nameInput, dataName)
        }
    }

}
