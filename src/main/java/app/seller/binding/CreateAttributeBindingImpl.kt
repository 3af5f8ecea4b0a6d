/*
 * Binds a create-attribute form to an OptionGroup and a loading flag. Edits flow back to the model
 * through inverse listeners, and five clickable views are routed by id into onItemClick. Setters
 * and onFieldChange OR bits into mDirtyFlags and request a rebind. executeBindings then reads and
 * clears those bits under the same lock and updates only the views whose masks match. The save
 * path checks the title, hint and each option's admin value, builds a JSON array of options, and
 * calls saveAttribute on an IO thread. Its result is delivered to BaseModelObserver2 on the main
 * thread.
 */
package app.seller.binding

import android.os.Handler
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Switch
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.model.option.OptionGroup
import app.model.option.SelectableOption
import app.network.RetrofitClient
import app.seller.ui2.AttributeActivityHolder
import app.seller.ui2.BaseModelObserver2
import app.seller.ui2.ScrollToBasicInfoTask
import app.seller.ui2.ScrollToBottomTask
import app.seller.ui2.ScrollToAddValuesTask
import app.seller.ui2.ScrollToAttributeTask
import app.ui.click.IndexedClickListener
import app.dialog.SessionUtils
import app.dialog.AppUtils
import com.asiantrade.android.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.lorvilia.cyberen.network.MpApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import org.json.JSONObject

/**
 * The bindings array comes from mapBindings, and each slot is cast to the view type the base
 * constructor expects at that position. The 1 is the number of observable local fields, which
 * matches the single registration slot 0 used by setCreateAttributeRequestData.
 */
class CreateAttributeBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    CreateAttributeBinding(bindingComponent, root, 1
        , bindings[16] as LinearLayoutCompat
        , bindings[6] as AppCompatTextView
        , bindings[2] as TextInputEditText
        , bindings[12] as TextInputLayout
        , bindings[3] as TextInputEditText
        , bindings[13] as TextInputLayout
        , bindings[15] as RecyclerView
        , bindings[14] as LinearLayoutCompat
        , bindings[4] as AppCompatTextView
        , bindings[11] as LinearLayoutCompat
        , bindings[1] as AppCompatTextView
        , bindings[5] as Switch
        , bindings[10] as NestedScrollView
        , bindings[8] as Button
    ), IndexedClickListener.ItemClickCallback {

    companion object {
        /**
         * Maps ids of views that have no binding expression to their slots 10 to 16 in the
         * bindings array, so mapBindings can place them alongside the tagged views in slots 0 to
         * 9.
         */
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.scrollView, 10)
            sViewsWithIds.put(R.id.basic_information, 11)
            sViewsWithIds.put(R.id.attribute_code_til, 12)
            sViewsWithIds.put(R.id.attribute_label_til, 13)
            sViewsWithIds.put(R.id.attribute_values, 14)
            sViewsWithIds.put(R.id.attribute_option_rv, 15)
            sViewsWithIds.put(R.id.add_another_value, 16)
        }
    }

    // Inverse Binding Event Handlers
    var attributeCodeInputandroidTextAttrChanged: InverseBindingListener = InverseBindingListener {
        // Inverse of requestData.title
        val requestDataTitle = TextViewBindingAdapter.getTextString(attributeCodeInput)
        // Reads the field currently bound, so when no OptionGroup has been set the typed text is
        // not stored anywhere.
        val requestData = mCreateAttributeRequestData
        if (requestData != null) {
            // No notifyPropertyChanged is sent here, so typing does not mark the binding dirty and
            // does not push the text back into the field.
            requestData.title = requestDataTitle
        }
    }
    var attributeLabelInputandroidTextAttrChanged: InverseBindingListener = InverseBindingListener {
        // Inverse of requestData.hint
        val requestDataHint = TextViewBindingAdapter.getTextString(attributeLabelInput)
        // Same pattern as the code field: the edit is dropped while no request data is bound.
        val requestData = mCreateAttributeRequestData
        if (requestData != null) {
            requestData.hint = requestDataHint
        }
    }
    var requiredCheckBoxandroidCheckedAttrChanged: InverseBindingListener = InverseBindingListener {
        // Inverse of requestData.multiple
        val requiredCheckBoxJavaLangObjectNullBooleanFalse = requiredCheckBox.isChecked
        val requestData = mCreateAttributeRequestData
        if (requestData != null) {
            requestData.multiple = requiredCheckBoxJavaLangObjectNullBooleanFalse
            // Property id 102 comes back through onChangeCreateAttributeRequestData as flag 0x8,
            // which re-runs only the setChecked step in executeBindings.
            requestData.notifyPropertyChanged(102)
        }
    }
    /**
     * Starts with all bits set. The init block then calls invalidateAll, which replaces this with
     * 0x10 before the first executeBindings runs. Every read and write of this field happens
     * inside synchronized(this).
     */
    var mDirtyFlags = -1L

    // views
    val mboundView0: RelativeLayout
    /**
     * Taken from slot 7 in init. The click handler registered on it, id 4, appends a new option
     * row.
     */
    val addValueButton: Button
    /**
     * Progress bar whose visibility follows the loading variable, through flags 0x2 and 0x10.
     */
    val mboundView9: ProgressBar

    // listeners
    val mCallback21: View.OnClickListener
    /**
     * Each IndexedClickListener carries the id passed in init, and onItemClick switches on it. The
     * ids are 1 for basicInfoToggle, 2 for valuesToggle, 3 for optionsToggle, 4 for addValueButton
     * and 5 for saveButton.
     */
    val mCallback19: View.OnClickListener
    val mCallback17: View.OnClickListener
    val mCallback20: View.OnClickListener
    val mCallback18: View.OnClickListener

    /**
     * Collects 17 views from the inflated root into the array the private constructor reads. No
     * include layouts are involved, hence the null.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds))

    init {
        // Clears the tags that mapBindings used to locate the bound views, so those tags do not
        // linger on the views.
        this.optionsToggle.tag = null
        this.attributeCodeInput.tag = null
        this.attributeLabelInput.tag = null
        this.valuesToggle.tag = null
        this.basicInfoToggle.tag = null
        this.requiredCheckBox.tag = null
        this.mboundView0 = bindings[0] as RelativeLayout
        this.mboundView0.tag = null
        this.addValueButton = bindings[7] as Button
        this.addValueButton.tag = null
        this.mboundView9 = bindings[9] as ProgressBar
        this.mboundView9.tag = null
        this.saveButton.tag = null
        // Associates the root view with this binding so it can be looked up from the view later.
        setRootTag(root)
        // listeners
        this.mCallback21 = IndexedClickListener(this, 5)
        this.mCallback19 = IndexedClickListener(this, 3)
        this.mCallback17 = IndexedClickListener(this, 1)
        this.mCallback20 = IndexedClickListener(this, 4)
        this.mCallback18 = IndexedClickListener(this, 2)
        // This schedules the first binding pass, and that pass also installs all listeners.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, which drops any other pending bit. This loses nothing,
            // because 0x10 is part of every mask tested in executeBindings, so one pass refreshes
            // every view.
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any set bit counts as pending work, including 0x4, which no executeBindings mask
            // tests.
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // A wrong value type for a matching id throws ClassCastException from the cast. An unknown
        // id returns false so the caller knows this layout has no such variable.
        if (33 == variableId) {
            setEventHandler(variable as AttributeActivityHolder?)
        }
        else if (50 == variableId) {
            setLoading(variable as Boolean?)
        }
        else if (14 == variableId) {
            setCreateAttributeRequestData(variable as OptionGroup?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    override fun setEventHandler(EventHandler: AttributeActivityHolder?) {
        this.mEventHandler = EventHandler
        synchronized(this) {
            // The handler is read lazily in onItemClick at click time, so replacing it takes
            // effect without any view being rebound.
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(33)
        super.requestRebind()
    }

    override fun setLoading(Loading: Boolean?) {
        this.mLoading = Loading
        synchronized(this) {
            // Flag 0x2 makes the next pass recompute the progress bar's visibility.
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(50)
        super.requestRebind()
    }

    override fun setCreateAttributeRequestData(createAttributeRequestData: OptionGroup?) {
        // Moves the change listener from the previous OptionGroup to the new one in slot 0. Later
        // property notifications from it arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, createAttributeRequestData)
        this.mCreateAttributeRequestData = createAttributeRequestData
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    /**
     * Returning true tells the base class that something became dirty and a rebind is needed. Any
     * other slot, or an unhandled property id, returns false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeCreateAttributeRequestData(`object` as OptionGroup?, fieldId)
        }
        return false
    }

    private fun onChangeCreateAttributeRequestData(CreateAttributeRequestData: OptionGroup?, fieldId: Int): Boolean {
        // 0 is the whole object, 102 is its "multiple" property
        if (fieldId == 0) {
            synchronized(this) {
                // A whole-object change sets 0x1, which refreshes both text fields and the
                // checkbox. Other property ids fall through to false, so title or hint
                // notifications do not rebind anything.
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        else if (fieldId == 102) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // Reading and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next rebind instead of being cleared unseen.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val loading = mLoading
        val createAttributeRequestData = mCreateAttributeRequestData
        var requestDataHint: String? = null
        var requestDataTitle: String? = null
        var requestDataMultiple = false

        var loadingLoadingViewVISIBLEViewGONE = 0

        // Mask 0x12 covers a loading change or a full invalidation. For example, setLoading(true)
        // gives dirty 0x2, which yields VISIBLE, while a null Boolean unboxes to false and yields
        // GONE.
        if ((dirtyFlags and 0x12L) != 0L) {
            val loadingLoading = safeUnbox(loading)
            // The branch bits 0x40 and 0x20 are ORed only into the local copy and are never read
            // afterward.
            dirtyFlags = dirtyFlags or (if (loadingLoading) 0x40L else 0x20L)
            // loading ? View.VISIBLE : View.GONE
            loadingLoadingViewVISIBLEViewGONE = if (loadingLoading) View.VISIBLE else View.GONE
        }
        if ((dirtyFlags and 0x19L) != 0L) {
            // Title and hint are read only for a whole-object change or a full invalidation. For
            // example, notifying 102 gives dirty 0x8: mask 0x19 passes but 0x11 fails, so the text
            // fields are left untouched.
            if ((dirtyFlags and 0x11L) != 0L && createAttributeRequestData != null) {
                requestDataHint = createAttributeRequestData.hint
                requestDataTitle = createAttributeRequestData.title
            }
            // With no bound data the checkbox is bound as unchecked.
            requestDataMultiple = createAttributeRequestData?.multiple ?: false
        }
        // batch finished
        if ((dirtyFlags and 0x10L) != 0L) {
            // Listeners are attached only when 0x10 is set, which happens on a full invalidation.
            // Ordinary data changes do not re-attach them.
            this.optionsToggle.setOnClickListener(mCallback19)
            // The before, on and after callbacks are null, so only the inverse listener reacts to
            // edits.
            TextViewBindingAdapter.setTextWatcher(this.attributeCodeInput, null, null, null, attributeCodeInputandroidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(this.attributeLabelInput, null, null, null, attributeLabelInputandroidTextAttrChanged)
            this.valuesToggle.setOnClickListener(mCallback18)
            this.basicInfoToggle.setOnClickListener(mCallback17)
            CompoundButtonBindingAdapter.setListeners(this.requiredCheckBox, null, requiredCheckBoxandroidCheckedAttrChanged)
            this.addValueButton.setOnClickListener(mCallback20)
            this.saveButton.setOnClickListener(mCallback21)
        }
        if ((dirtyFlags and 0x11L) != 0L) {
            // When the bound data is null these values stay null and the fields are bound with
            // null text.
            TextViewBindingAdapter.setText(this.attributeCodeInput, requestDataTitle)
            TextViewBindingAdapter.setText(this.attributeLabelInput, requestDataHint)
        }
        if ((dirtyFlags and 0x19L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.requiredCheckBox, requestDataMultiple)
        }
        if ((dirtyFlags and 0x12L) != 0L) {
            // Applies the visibility computed above. It is only reached under the same 0x12 mask
            // that computed it.
            this.mboundView9.visibility = loadingLoadingViewVISIBLEViewGONE
        }
    }

    // Listener Stub Implementations
    override fun onItemClick(sourceId: Int, callbackArg_0: View) {
        // Every branch does nothing while no event handler is set. Each one reads the activity's
        // own createAttributeRequestData and content binding, not this binding's variables.
        when (sourceId) {
            5 -> {
                val eventHandler = mEventHandler
                if (eventHandler != null) {
                    val activity = eventHandler.mContext
                    var isFormValid = true
                    // Text that is only whitespace counts as empty, so "  " fails here. The label
                    // check still runs afterward, so both errors can show together.
                    if (activity.createAttributeRequestData.title.trim().isEmpty()) {
                        activity.mContentViewBinding.attributeCodeTil.error = activity.getString(R.string.attribute_code) + " " + activity.getString(R.string.is_required)
                        AppUtils.showShakeError(activity, activity.mContentViewBinding.attributeCodeTil)
                        isFormValid = false
                    } else {
                        // Turning off error mode removes the error row from the layout, not just
                        // its text.
                        activity.mContentViewBinding.attributeCodeTil.isErrorEnabled = false
                        activity.mContentViewBinding.attributeCodeTil.error = null
                    }
                    if (activity.createAttributeRequestData.hint.trim().isEmpty()) {
                        activity.mContentViewBinding.attributeLabelTil.error = activity.getString(R.string.attribute_label) + " " + activity.getString(R.string.is_required)
                        AppUtils.showShakeError(activity, activity.mContentViewBinding.attributeLabelTil)
                        isFormValid = false
                    } else {
                        activity.mContentViewBinding.attributeLabelTil.isErrorEnabled = false
                        activity.mContentViewBinding.attributeLabelTil.error = null
                    }
                    // every option needs an admin value; the first empty one gets the focus
                    val size = activity.createAttributeRequestData.options.size
                    // Options before the first empty admin value are marked valid. The loop stops
                    // at that one, so later options keep their previous valid flag.
                    for (index in 0 until size) {
                        if (activity.createAttributeRequestData.options[index].firstValue.trim().isNotEmpty()) {
                            val option: SelectableOption = activity.createAttributeRequestData.options[index]
                            option.valid = true
                            option.notifyPropertyChanged(100)
                            continue
                        }
                        val option: SelectableOption = activity.createAttributeRequestData.options[index]
                        option.valid = false
                        option.notifyPropertyChanged(100)
                        // When no row view is found for this index, there is no focus or shake;
                        // the option's valid flag still marks it and the form stays invalid.
                        val adminTil = activity.mContentViewBinding.attributeOptionRv.findViewHolderForAdapterPosition(index)?.itemView?.findViewById<TextInputLayout>(R.id.admin_til)
                        if (adminTil != null) {
                            adminTil.requestFocus()
                            AppUtils.showShakeError(activity, adminTil)
                        }
                        isFormValid = false
                        break
                    }
                    // A request is sent only when the code, the label and every option's admin
                    // value all passed.
                    if (isFormValid) {
                        // Shows the progress bar through the activity's binding. Nothing in this
                        // method sets loading back to false.
                        activity.mContentViewBinding.setLoading(true)
                        AppUtils.hideKeyboard(activity)
                        val createAttributeRequestData = activity.createAttributeRequestData
                        // The !! throws NullPointerException if getClient returns null, which ends
                        // the click before any request is made.
                        val details = RetrofitClient.getClient()!!.create(MpApiDetails::class.java)
                        val customerToken = SessionUtils.getCustomerToken(activity)
                        val title = createAttributeRequestData.title
                        val hint = createAttributeRequestData.hint
                        val inputType = createAttributeRequestData.inputType
                        val attributeOptions = JSONArray()
                        // An exception during a put stops adding further options, but the request
                        // below is still sent with whatever options were added before it.
                        try {
                            val optionCount = createAttributeRequestData.options.size
                            for (i in 0 until optionCount) {
                                val attributeOption = JSONObject()
                                attributeOption.put("admin", createAttributeRequestData.options[i].firstValue)
                                attributeOption.put("store", createAttributeRequestData.options[i].secondValue)
                                attributeOption.put("position", createAttributeRequestData.options[i].thirdValue)
                                // The option's checked flag is sent as the string "on" or "off",
                                // not as a boolean.
                                attributeOption.put("isdefault", if (createAttributeRequestData.options[i].checked) "on" else "off")
                                attributeOptions.put(attributeOption)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // subscribeOn puts the network call on the IO scheduler, and observeOn
                        // delivers the result to BaseModelObserver2 on the main thread.
                        details.saveAttribute(customerToken, title, hint, inputType, attributeOptions, createAttributeRequestData.multiple)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(BaseModelObserver2(eventHandler, activity, true))
                    }
                }
            }
            3 -> {
                val eventHandler = mEventHandler
                if (eventHandler != null) {
                    val activity = eventHandler.mContext
                    // When the options list is visible, clicking hides it together with its
                    // add-another row and shows a down arrow. Otherwise it shows both, switches to
                    // an up arrow and scrolls.
                    if (activity.mContentViewBinding.attributeOptionRv.visibility == View.VISIBLE) {
                        activity.mContentViewBinding.attributeOptionRv.visibility = View.GONE
                        activity.mContentViewBinding.addAnotherValue.visibility = View.GONE
                        activity.mContentViewBinding.optionsToggle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(activity, R.drawable.ic_down_arrow_grey_wrapper), null)
                    } else {
                        activity.mContentViewBinding.attributeOptionRv.visibility = View.VISIBLE
                        activity.mContentViewBinding.addAnotherValue.visibility = View.VISIBLE
                        activity.mContentViewBinding.optionsToggle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(activity, R.drawable.ic_up_arrow_grey_wrapper), null)
                        // Handler() binds to the main looper of this click thread. The scroll task
                        // therefore runs 200 ms later, after the visibility change has been
                        // applied.
                        Handler().postDelayed(ScrollToAddValuesTask(eventHandler), 200L)
                    }
                }
            }
            1 -> {
                val eventHandler = mEventHandler
                if (eventHandler != null) {
                    val activity = eventHandler.mContext
                    // Same toggle pattern for the basic-information section, with its own scroll
                    // task.
                    if (activity.mContentViewBinding.basicInformation.visibility == View.VISIBLE) {
                        activity.mContentViewBinding.basicInformation.visibility = View.GONE
                        activity.mContentViewBinding.basicInfoToggle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(activity, R.drawable.ic_down_arrow_grey_wrapper), null)
                    } else {
                        activity.mContentViewBinding.basicInformation.visibility = View.VISIBLE
                        activity.mContentViewBinding.basicInfoToggle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(activity, R.drawable.ic_up_arrow_grey_wrapper), null)
                        Handler().postDelayed(ScrollToBasicInfoTask(eventHandler), 200L)
                    }
                }
            }
            4 -> {
                val eventHandler = mEventHandler
                if (eventHandler != null) {
                    val activity = eventHandler.mContext
                    // Appends a blank option. notifyDataSetChanged rebinds every row, and the 300
                    // ms delayed task scrolls to the bottom.
                    activity.createAttributeRequestData.options.add(SelectableOption())
                    activity.mContentViewBinding.attributeOptionRv.adapter?.notifyDataSetChanged()
                    Handler().postDelayed(ScrollToBottomTask(eventHandler), 300L)
                }
            }
            2 -> {
                val eventHandler = mEventHandler
                if (eventHandler != null) {
                    val activity = eventHandler.mContext
                    // Same toggle pattern for the attribute-values section. Only that section and
                    // its arrow change, while the options list keeps its own state.
                    if (activity.mContentViewBinding.attributeValues.visibility == View.VISIBLE) {
                        activity.mContentViewBinding.attributeValues.visibility = View.GONE
                        activity.mContentViewBinding.valuesToggle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(activity, R.drawable.ic_down_arrow_grey_wrapper), null)
                    } else {
                        activity.mContentViewBinding.attributeValues.visibility = View.VISIBLE
                        activity.mContentViewBinding.valuesToggle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(activity, R.drawable.ic_up_arrow_grey_wrapper), null)
                        Handler().postDelayed(ScrollToAttributeTask(eventHandler), 200L)
                    }
                }
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): createAttributeRequestData
        flag 1 (0x2L): loading
        flag 2 (0x4L): eventHandler
        flag 3 (0x8L): createAttributeRequestData.multiple
        flag 4 (0x10L): null
        flag 5 (0x20L): loading ? View.VISIBLE : View.GONE, false branch
        flag 6 (0x40L): loading ? View.VISIBLE : View.GONE, true branch
    flag mapping end*/
}
