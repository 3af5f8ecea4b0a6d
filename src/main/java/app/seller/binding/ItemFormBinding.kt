/*
 * Binds one selectable option to a card with three text inputs, a checkbox, an error layout and a
 * remove button, and asks for confirmation before a remove goes ahead. Setters, change
 * notifications and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later clears those bits and pushes only the affected values into the views.
 * Edits made in the views flow the other way, through the inverse listeners, into the current
 * option. The remove button's click is routed through IndexedClickListener into onItemClick, which
 * opens the dialog from the hosting activity.
 */
package app.seller.binding

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import app.databinding2.AppStyles
import app.databinding2.StringResources
import app.model.option.SelectableOption
import app.seller.ui2.EmptyPlaceholder
import app.seller.ui2.DismissDialogListener
import app.seller.ui2.RemoveAttributeOnClick
import app.ui.click.IndexedClickListener
import com.asiantrade.android.R
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.lorvilia.mobikul.activities.BaseActivity

class ItemFormBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    fragmentTillMapping: Array<Any?>
) : AttributeOptionBinding(bindingComponent, root, 1,
    fragmentTillMapping[2] as TextInputLayout?,
    fragmentTillMapping[1] as Button?
), IndexedClickListener.ItemClickCallback {

    /**
     * Slots 0 to 6 of the array returned by mapBindings are cast by the private constructor, so
     * the count of 7 must match the highest index used there.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null))

    val cardView: MaterialCardView
    val firstInput: TextInputEditText
    val secondInput: TextInputEditText
    val thirdInput: TextInputEditText
    val optionCheckBox: CheckBox
    /**
     * Built in init with this binding as callback and index 1, and attached to removeButton on the
     * first full bind.
     */
    val mRemoveButtonClick: View.OnClickListener

    // Inverse listeners copy the edited values back into the option
    val mFirstInputAttrChanged = InverseBindingListener {
        // Runs whenever the view's text changes; with no option bound the edit is kept only in the
        // view.
        val text = TextViewBindingAdapter.getTextString(firstInput)
        val option = mOption
        if (option != null) {
            option.firstValue = text
        }
    }

    val mSecondInputAttrChanged = InverseBindingListener {
        val text = TextViewBindingAdapter.getTextString(secondInput)
        val option = mOption
        if (option != null) {
            option.secondValue = text
        }
    }

    val mThirdInputAttrChanged = InverseBindingListener {
        val text = TextViewBindingAdapter.getTextString(thirdInput)
        val option = mOption
        if (option != null) {
            option.thirdValue = text
        }
    }

    val mCheckBoxAttrChanged = InverseBindingListener {
        val checked = optionCheckBox.isChecked
        val option = mOption
        if (option != null) {
            option.checked = checked
        }
    }

    /**
     * Starts with every bit set, but init's call to invalidateAll replaces that with 0x8 before
     * any bind runs.
     */
    var mDirtyFlags: Long = -1L

    init {
        errorLayout.setTag(null)
        cardView = fragmentTillMapping[0] as MaterialCardView
        cardView.setTag(null)
        firstInput = fragmentTillMapping[3] as TextInputEditText
        firstInput.setTag(null)
        secondInput = fragmentTillMapping[4] as TextInputEditText
        secondInput.setTag(null)
        thirdInput = fragmentTillMapping[5] as TextInputEditText
        thirdInput.setTag(null)
        optionCheckBox = fragmentTillMapping[6] as CheckBox
        optionCheckBox.setTag(null)
        removeButton.setTag(null)
        // Registers this object as the root view's binding so it can be found again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // Created after the views are assigned so the listener exists before invalidateAll
        // schedules the first bind that attaches it.
        mRemoveButtonClick = IndexedClickListener(this, 1)
        invalidateAll()
    }

    /**
     * The position is not read: any click routed here opens the same confirmation dialog, and only
     * when a fragment is set.
     */
    override fun onItemClick(position: Int, view: View) {
        mFragment?.run {
            val context = view.context as BaseActivity
            val title = view.context.getString(R.string.remove_item)
            val msg = view.context.getString(R.string.are_you_sure)
            val positive = view.context.getString(R.string.yes_remove_it)
            val positiveCallback = RemoveAttributeOnClick(view)
            val negative = view.context.getString(R.string.cancel)
            val negativeCallback = DismissDialogListener

            if (title != null && msg != null) {
                // Leaves early while the activity's current dialog is still showing, so repeated
                // taps don't stack dialogs.
                if (context.mCustomDialog != null && context.mCustomDialog!!.isShowing)
                    return
                val builder = AlertDialog.Builder(context, AppStyles.AlertDialogTheme)
                builder.setTitle(title)
                builder.setMessage(msg)
                // Not cancelable, so the dialog closes only through one of its buttons.
                builder.setCancelable(false)
                if (positive != null) {
                    builder.setPositiveButton(positive, positiveCallback)
                } else {
                    builder.setPositiveButton(context.resources.getString(StringResources.ok)
                    ) { _, _ -> }
                }
                if (negative != null) {
                    builder.setNegativeButton(negative, negativeCallback)
                }
                // Stored on the activity so the showing check above can see it on the next tap.
                context.mCustomDialog = builder.create()
                val dialog = context.mCustomDialog
                dialog?.show()
            }
        }
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes made while the views are
            // updated are kept for the next pass.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val option = mOption
        // 0xd joins 0x1 (option replaced or all fields changed), 0x4 (field 100 changed) and 0x8
        // (full invalidate). Example: after setOption only 0x1 is set, so the error and all inputs
        // update. After field 100 alone, 0x4 updates the error but leaves the inputs untouched.
        val maskedFlags = dirtyFlags and 0xdL
        var secondValue: String? = null
        var thirdValue: String? = null
        var firstValue: String? = null
        var errorText: String? = null
        var errorEnabled = false
        var checked = false
        if (maskedFlags != 0L) {
            // The texts and checkbox are read only for 0x1 or 0x8, because a 0x4 change touches
            // nothing but the error.
            if ((dirtyFlags and 0x9L) != 0L && option != null) {
                secondValue = option.secondValue
                thirdValue = option.thirdValue
                checked = option.checked
                firstValue = option.firstValue
            }
            // A null option counts as invalid, so clearing the option shows the required-field
            // error.
            val valid = if (option != null) option.valid else false
            if (maskedFlags != 0L) {
                dirtyFlags = dirtyFlags or if (valid) 0x20L else 0x10L
            }
            // An invalid option shows the required-field error
            errorText = if (valid) "" else errorLayout.resources.getString(R.string.msg_this_is_a_required_field)
            errorEnabled = !valid
        }
        if ((dirtyFlags and 0xdL) != 0L) {
            errorLayout.setError(errorText)
            errorLayout.setErrorEnabled(errorEnabled)
        }
        if ((dirtyFlags and 0x9L) != 0L) {
            TextViewBindingAdapter.setText(firstInput, firstValue)
            TextViewBindingAdapter.setText(secondInput, secondValue)
            TextViewBindingAdapter.setText(thirdInput, thirdValue)
            CompoundButtonBindingAdapter.setChecked(optionCheckBox, checked)
        }
        // 0x8 comes only from invalidateAll, so watchers and the click listener are attached on
        // the first bind and not again on later partial updates.
        if ((dirtyFlags and 0x8L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(firstInput, null, null, null, mFirstInputAttrChanged)
            TextViewBindingAdapter.setTextWatcher(secondInput, null, null, null, mSecondInputAttrChanged)
            TextViewBindingAdapter.setTextWatcher(thirdInput, null, null, null, mThirdInputAttrChanged)
            CompoundButtonBindingAdapter.setListeners(optionCheckBox, null, mCheckBoxAttrChanged)
            removeButton.setOnClickListener(mRemoveButtonClick)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    /**
     * Local id 0 is the option registered in setOption. Field id 0 marks every option property
     * dirty (0x1). Field id 100 marks only the error part (0x4). Any other field or object is
     * reported as not handled.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        val option = `object` as SelectableOption?
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
        } else {
            if (fieldId != 100) {
                return false
            }
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
        }
        return true
    }

    override fun setOption(option: SelectableOption?) {
        // Moves the change registration to the new option before the field is replaced, so the old
        // option's changes stop reaching onFieldChange.
        updateRegistration(0, option)
        mOption = option
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    /**
     * 0x2 is not tested in executeBindings, so a new fragment changes no view. onItemClick reads
     * mFragment only when a click happens.
     */
    override fun setFragment(fragment: EmptyPlaceholder?) {
        mFragment = fragment
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(33)
        super.requestRebind()
    }
}
