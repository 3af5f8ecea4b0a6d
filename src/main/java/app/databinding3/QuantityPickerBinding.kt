/*
 * Binds a quantity picker to a QtyPopupListener: five labels report fixed quantities, and a sixth
 * container opens a dialog for entering a custom amount. Construction maps seven views, creates
 * six IndexedClickListener instances indexed 1 to 6 and marks the binding dirty, so the first
 * executeBindings attaches each listener to its view. Setting the item handler only stores it and
 * requests a rebind, while onItemClick reads the handler on each tap and does nothing when it is
 * null. Index 6 closes the handler's dialog and builds the entry dialog on the hosting
 * BaseActivity.
 */
package app.databinding3

import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.databinding2.AppStyles
import app.databinding2.IdRes
import app.databinding2.LayoutIds
import app.databinding2.StringResources
import app.dialog.DismissDialogClickListener
import app.dialog.QuantityUpdateListener
import app.ui.actions.QtyPopupListener
import app.ui.click.IndexedClickListener
import app.util.ToastUtils
import com.google.android.material.textfield.TextInputLayout
import com.lorvilia.mobikul.activities.BaseActivity

class QuantityPickerBinding(e1: DataBindingComponent?, view: View) : SingleItemBinding(e1, view, 0), IndexedClickListener.ItemClickCallback {
    val layoutRoot: LinearLayout
    /**
     * Only bit 1 is set here and executeBindings ignores it; the new handler takes effect because
     * onItemClick reads itemHandler on every tap.
     */
    override fun setItemHandler(v: QtyPopupListener?) {
            mItemHandler = v
            synchronized(this) { dirtyFlags = dirtyFlags or 1L }
            notifyPropertyChanged(33)
            super.requestRebind()
        }
    val labelFive: TextView
    val labelFour: TextView
    val labelOne: TextView
    val labelThree: TextView
    val labelTwo: TextView
    val fiveClickListener: IndexedClickListener
    val fourClickListener: IndexedClickListener
    val oneClickListener: IndexedClickListener
    val sixClickListener: IndexedClickListener
    val threeClickListener: IndexedClickListener
    val twoClickListener: IndexedClickListener
    // Bit 1: item handler changed, bit 2: listeners need to be (re)attached
    var dirtyFlags: Long = -1L
    val quantityContainer: RelativeLayout
    init {
        // The seven views come back in binding order: the root, the five labels, then the
        // container, and each cast below depends on that order.
        val os = ViewDataBinding.mapBindings(e1, view, 7, null, null)
        layoutRoot = os[0] as LinearLayout
        layoutRoot.setTag(null)
        labelOne = os[1] as TextView
        labelOne.setTag(null)
        labelTwo = os[2] as TextView
        labelTwo.setTag(null)
        labelThree = os[3] as TextView
        labelThree.setTag(null)
        labelFour = os[4] as TextView
        labelFour.setTag(null)
        labelFive = os[5] as TextView
        labelFive.setTag(null)
        quantityContainer = os[6] as RelativeLayout
        quantityContainer.setTag(null)
        setRootTag(view)

        // Creation order is irrelevant; what matters is the index, which executeBindings pairs
        // with a view: 1 to 5 go to labelOne through labelFive and 6 to quantityContainer.
        oneClickListener = IndexedClickListener(this, 1)
        fiveClickListener = IndexedClickListener(this, 5)
        sixClickListener = IndexedClickListener(this, 6)
        fourClickListener = IndexedClickListener(this, 4)
        twoClickListener = IndexedClickListener(this, 2)
        threeClickListener = IndexedClickListener(this, 3)

        invalidateAll()
    }
    override fun hasPendingBindings() : Boolean { synchronized(this) { return dirtyFlags != 0L } }
    override fun invalidateAll() { synchronized(this) { dirtyFlags = 2L; }; requestRebind(); }
    override fun onFieldChange(localFieldId : Int, obj : Any?, fieldId : Int ) : Boolean { return false }
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Copying and clearing the flags under the lock keeps a concurrent setter's bit for the
        // next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        // Only bit 2 causes work, so a handler change alone reattaches nothing.
        if ((dirtyFlags and 2L) != 0L) {
            labelOne.setOnClickListener(oneClickListener)
            labelTwo.setOnClickListener(twoClickListener)
            labelThree.setOnClickListener(threeClickListener)
            labelFour.setOnClickListener(fourClickListener)
            labelFive.setOnClickListener(fiveClickListener)
            quantityContainer.setOnClickListener(sixClickListener)
        }
    }

    /**
     * Indices 1 to 5 send the text of a string resource rather than a number, read through the
     * tapped label's resources; for example a tap on labelThree sends
     * getString(StringResources.three), and a null handler ignores the tap.
     */
    override fun onItemClick(v: Int, view: View) {
        when (v) {
            1 -> {
                val itemHandler = this.itemHandler
                if (itemHandler != null) {
                    itemHandler.onQuantitySelected(labelOne.resources.getString(StringResources.one))
                }
            }
            2 -> {
                val itemHandler = this.itemHandler
                if (itemHandler != null) {
                    itemHandler.onQuantitySelected(labelTwo.resources.getString(StringResources.two))
                }
            }
            3 -> {
                val itemHandler = this.itemHandler
                if (itemHandler != null) {
                    itemHandler.onQuantitySelected(labelThree.resources.getString(StringResources.three))
                }
            }
            4 -> {
                val itemHandler = this.itemHandler
                if (itemHandler != null) {
                    itemHandler.onQuantitySelected(labelFour.resources.getString(StringResources.four))
                }
            }
            5 -> {
                val itemHandler = this.itemHandler
                if (itemHandler != null) {
                    itemHandler.onQuantitySelected(labelFive.resources.getString(StringResources.five))
                }
            }
            6 -> {
                // Replaces the picker with a dialog for entering a custom quantity
                val itemHandler = this.itemHandler
                if (itemHandler != null) {
                    // The picker's own dialog closes first; context and position are read from the
                    // handler for the save listener below.
                    itemHandler.dialog.dismiss()
                    val context = itemHandler.context
                    val adapterPosition = itemHandler.position
                    // With a null context the picker is already closed and no entry dialog
                    // appears; a context that is not a BaseActivity fails the cast.
                    if (context != null) {
                        val baseActivity = context as BaseActivity
                        // Any dialog still showing in the activity's mCustomDialog slot is closed
                        // first, so the entry dialog does not open on top of it.
                        if (baseActivity.mCustomDialog != null && baseActivity.mCustomDialog!!.isShowing) {
                            baseActivity.mCustomDialog?.dismiss()
                        }
                        val builder = AlertDialog.Builder(context, AppStyles.AlertDialogTheme)
                        builder.setTitle(context.getString(StringResources.enter_quantity))
                        val dialogView = baseActivity.layoutInflater.inflate(LayoutIds.dialog_enter_qty, null)
                        builder.setView(dialogView)
                        // Back presses and outside taps do not dismiss this dialog.
                        builder.setCancelable(false)
                        val dialog = ToastUtils.createDialog(builder, baseActivity)
                        dialog?.show()
                        // Asks for the soft keyboard whenever the dialog window gains focus, so
                        // the quantity can be typed at once.
                        baseActivity.mCustomDialog?.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                        val quantityTextInputLayout = baseActivity.mCustomDialog!!.findViewById<View>(IdRes.qty_til) as TextInputLayout
                        val saveButton = baseActivity.mCustomDialog!!.findViewById<View>(IdRes.save_btn) as AppCompatTextView
                        // The save listener receives the input layout together with the context
                        // and position read from the handler before the picker closed.
                        saveButton.setOnClickListener(QuantityUpdateListener(quantityTextInputLayout, context, adapterPosition))
                        val cancelButton = baseActivity.mCustomDialog!!.findViewById<View>(IdRes.cancel_btn) as AppCompatTextView
                        // The cancel listener gets only the context.
                        cancelButton.setOnClickListener(DismissDialogClickListener(context))
                    }
                }
            }
        }
    }

}
