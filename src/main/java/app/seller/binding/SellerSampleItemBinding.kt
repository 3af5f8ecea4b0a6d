/*
 * Binds one sample row of an add-product form to a SampleDatum: a title header that expands the
 * row, a type spinner, a URL field, a file name with a choose-file button, and a remove icon.
 * setSample registers the sample as observed object 1, and executeBindings registers its FileData
 * as object 0, so property changes on either arrive through onFieldChange as dirty bits.
 * executeBindings then reads only the sample values whose bits are set and applies them, while
 * three inverse listeners copy the spinner position, URL and title back into the sample. Clicks go
 * through three IndexedClickListeners to onItemClick, which uses the handler's activity and takes
 * spinnerPosition as the row index.
 */
package app.seller.binding

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import app.adapters.SampleAdapter
import app.databinding2.AppStyles
import app.databinding2.StringResources
import app.dialog.AlertDismissListener
import app.seller.ui2.AddProductActivityHolder
import app.seller.ui2.CloseDialogListener
import app.seller.ui2.SampleRemoveListener
import app.ui.click.IndexedClickListener
import com.asiantrade.android.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.lorvilia.cyberen.models.seller.FileData
import com.lorvilia.cyberen.models.seller.SampleDatum
import app.databinding.BindingUtils
open class SellerSampleItemBinding private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : SampleFormBinding(component, view, 2, bindings[4] as LinearLayoutCompat, bindings[1] as LinearLayoutCompat, bindings[0] as LinearLayoutCompat, bindings[10] as TextInputEditText, bindings[6] as AppCompatSpinner, bindings[8] as TextInputEditText, bindings[7] as TextInputLayout, bindings[5] as TextInputEditText, bindings[12] as TextInputLayout), IndexedClickListener.ItemClickCallback {
    // Writes the chosen sample type back into the sample
    @JvmField
    var spinnerSelectedItemPositionAttrChanged: InverseBindingListener = object : InverseBindingListener {
        // Reads the sample when the selection changes, so with no sample set the chosen position
        // is not stored anywhere.
        override fun onChange() {
            var datumSampleTypeSelected = spinner.selectedItemPosition
            val sample = sample
            sample?.sampleTypeSelected = datumSampleTypeSelected
        }
    }

    // Writes the URL field's text back into the sample
    @JvmField
    var fieldValueTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            var datumSampleUrl = BindingUtils.getTextString(fieldValue)
            val sample = sample
            sample?.sampleUrl = datumSampleUrl
        }
    }

    // Writes the title field's text back into the sample
    @JvmField
    var fieldInputTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            var datumTitle = BindingUtils.getTextString(fieldInput)
            val sample = sample
            sample?.title = datumTitle
        }
    }

    /**
     * Bits: 1 file data, 2 sample, 4 spinnerPosition, 8 handler, 16, 32, 64 and 128 single sample
     * properties reported by onFieldChange, and 256 full refresh. The starting value -1 sets them
     * all until the first pass.
     */
    @JvmField
    var mDirtyFlags: Long = -1

    @JvmField
    val mboundView11: Button

    @JvmField
    val mboundView2: AppCompatTextView

    @JvmField
    val mboundView3: ImageView

    @JvmField
    val mboundView9: LinearLayoutCompat

    /**
     * Each listener carries the index that onItemClick switches on: 1 for the row, 2 for the
     * remove icon, 3 for the choose-file button, as attached in executeBindings.
     */
    @JvmField
    val mCallback10: View.OnClickListener

    @JvmField
    val mCallback12: View.OnClickListener

    @JvmField
    val mCallback11: View.OnClickListener

    /**
     * Maps thirteen views into slots 0 to 12; only slot 12 is found through an id in
     * sViewsWithIds.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 13, null, sViewsWithIds))

    init {
        contentLayout.setTag(null)
        rowLayout.setTag(null)
        itemLayout.setTag(null)
        mboundView11 = bindings[11] as Button
        mboundView11.setTag(null)
        mboundView2 = bindings[2] as AppCompatTextView
        mboundView2.setTag(null)
        mboundView3 = bindings[3] as ImageView
        mboundView3.setTag(null)
        mboundView9 = bindings[9] as LinearLayoutCompat
        mboundView9.setTag(null)
        fieldName.setTag(null)
        spinner.setTag(null)
        fieldValue.setTag(null)
        fieldValueLayout.setTag(null)
        fieldInput.setTag(null)
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        mCallback12 = IndexedClickListener(this, 3)
        mCallback10 = IndexedClickListener(this, 1)
        mCallback11 = IndexedClickListener(this, 2)
        invalidateAll()
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0.toLong()) {
                return true
            }
        }
        return false
    }

    /**
     * The sample is registered before it is stored, so later property changes on it reach
     * onFieldChange as local field 1. Bit 2 is part of every read mask, so a new sample refreshes
     * all of its views.
     */
    public override fun setSample(Sample: SampleDatum?) {
        updateRegistration(1, Sample)
        this.sample = Sample
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    /**
     * Bit 8 is in no mask, so a new handler changes no view; onItemClick reads the handler on each
     * click.
     */
    public override fun setHandler(Handler: AddProductActivityHolder?) {
        this.handler = Handler
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8
        }
        notifyPropertyChanged(33)
        super.requestRebind()
    }

    /**
     * Bit 4 is in no mask either; the position is read only on clicks, as the index into the
     * adapter's samples.
     */
    public override fun setSpinnerPosition(SpinnerPosition: Int?) {
        this.spinnerPosition = SpinnerPosition
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4
        }
        notifyPropertyChanged(57)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        var sampleIsExpended = false
        var sampleSampleType: String? = null
        var sampleIsExpendedViewVISIBLEViewGONE = 0
        var sampleSampleTypeEqualsFile = false
        var sampleSampleTypeEqualsUrl = false
        var sampleSampleTypeEqualsFileViewVISIBLEViewGONE = 0
        var sampleSampleTypeEqualsUrlViewVISIBLEViewGONE = 0
        var sampleTitle: String? = null
        var sampleSampleUrl: String? = null
        var sampleSampleTypeSelected = 0
        var sampleFileSaveFile: String? = null
        // Snapshot and clear under the lock, so bits raised by onFieldChange during this pass wait
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val sample = this.sample
        // Mask 499 is the union of every read mask below (1, 2, 16, 32, 64, 128 and 256). The
        // whole read block is therefore skipped when only the handler or spinnerPosition changed.
        if (dirtyFlags and 499.toLong() != 0.toLong()) {
            // Mask 274 is 2, 16 and 256, so a new sample, a change reported with field id 94, or a
            // full refresh reloads the title.
            if (dirtyFlags and 274.toLong() != 0.toLong() && sample != null) {
                sampleTitle = sample.title
            }
            if (dirtyFlags and 258.toLong() != 0.toLong() && sample != null) {
                sampleSampleUrl = sample.sampleUrl
            }
            // Mask 259 adds bit 1 to 258, so a change on the FileData itself also rereads its file
            // name. The registration is redone with whatever FileData the sample holds now, so a
            // replaced FileData is observed from then on. A null sample or null file data leaves
            // the name null.
            if (dirtyFlags and 259.toLong() != 0.toLong()) {
                val sampleFileSave = sample?.fileSave
                updateRegistration(0, sampleFileSave)
                if (sampleFileSave != null) {
                    sampleFileSaveFile = sampleFileSave.file
                }
            }
            // Mask 290 (2, 32 and 256) reads isExpended. A null sample counts as collapsed, which
            // gives 8 (View.GONE) for the content layout.
            if (dirtyFlags and 290.toLong() != 0.toLong()) {
                if (sample != null) {
                    sampleIsExpended = sample.isExpended
                }
                if (dirtyFlags and 290.toLong() != 0.toLong()) {
                    dirtyFlags = if (sampleIsExpended) dirtyFlags or 16384 else dirtyFlags or 8192
                }
                sampleIsExpendedViewVISIBLEViewGONE = if (sampleIsExpended) 0 else 8
            }
            // Mask 386 (2, 128 and 256) reads sampleType. "file" enables the choose-file button,
            // shows its row and hides the URL layout. "url" hides the file row, disables the
            // button and shows the URL layout. A null or any other value hides both and disables
            // the button.
            if (dirtyFlags and 386.toLong() != 0.toLong()) {
                if (sample != null) {
                    sampleSampleType = sample.sampleType
                }
                if (sampleSampleType != null) {
                    sampleSampleTypeEqualsFile = sampleSampleType == "file"
                    sampleSampleTypeEqualsUrl = sampleSampleType == "url"
                }
                if (dirtyFlags and 386.toLong() != 0.toLong()) {
                    dirtyFlags = if (sampleSampleTypeEqualsFile) dirtyFlags or 1024 else dirtyFlags or 512
                }
                if (dirtyFlags and 386.toLong() != 0.toLong()) {
                    dirtyFlags = if (sampleSampleTypeEqualsUrl) dirtyFlags or 4096 else dirtyFlags or 2048
                }
                sampleSampleTypeEqualsFileViewVISIBLEViewGONE = if (sampleSampleTypeEqualsFile) 0 else 8
                sampleSampleTypeEqualsUrlViewVISIBLEViewGONE = if (sampleSampleTypeEqualsUrl) 0 else 8
            }
            // Mask 322 (2, 64 and 256) reads the selected spinner position; a null sample gives
            // position 0.
            if (dirtyFlags and 322.toLong() != 0.toLong() && sample != null) {
                sampleSampleTypeSelected = sample.sampleTypeSelected
            }
        }
        if (dirtyFlags and 290.toLong() != 0.toLong()) {
            contentLayout.visibility = sampleIsExpendedViewVISIBLEViewGONE
        }
        // Bit 256 is set only by invalidateAll and the initial -1. The click listeners, the
        // spinner listener and the text watchers are therefore attached once per full refresh, not
        // on each sample change.
        if (dirtyFlags and 256.toLong() != 0.toLong()) {
            rowLayout.setOnClickListener(mCallback10)
            mboundView11.setOnClickListener(mCallback12)
            mboundView3.setOnClickListener(mCallback11)
            BindingUtils.setSpinnerListener(spinner, null, null, spinnerSelectedItemPositionAttrChanged)
            BindingUtils.setTextWatcher(fieldValue, null, null, null, fieldValueTextAttrChanged)
            BindingUtils.setTextWatcher(fieldInput, null, null, null, fieldInputTextAttrChanged)
        }
        if (dirtyFlags and 386.toLong() != 0.toLong()) {
            mboundView11.isEnabled = sampleSampleTypeEqualsFile
            mboundView9.visibility = sampleSampleTypeEqualsFileViewVISIBLEViewGONE
            fieldValueLayout.visibility = sampleSampleTypeEqualsUrlViewVISIBLEViewGONE
        }
        // The title fills both the header text and the title input, so whenever bit 16 or 2 is
        // raised the header follows the input.
        if (dirtyFlags and 274.toLong() != 0.toLong()) {
            BindingUtils.setText(mboundView2, sampleTitle)
            BindingUtils.setText(fieldInput, sampleTitle)
        }
        if (dirtyFlags and 259.toLong() != 0.toLong()) {
            BindingUtils.setText(fieldName, sampleFileSaveFile)
        }
        if (dirtyFlags and 322.toLong() != 0.toLong()) {
            BindingUtils.setSpinnerSelection(spinner, sampleSampleTypeSelected)
        }
        if (dirtyFlags and 258.toLong() != 0.toLong()) {
            BindingUtils.setText(fieldValue, sampleSampleUrl)
        }
    }

    /**
     * Replaces the flags with 256. Every read mask contains 256, so the next pass reloads every
     * value and reattaches all listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 256
        }
        requestRebind()
    }

    /**
     * Maps notifications to dirty bits and returns true only when a bit was set. Object 0
     * (FileData) marks bit 1, and only for field id 0. Object 1 (SampleDatum) marks bit 2 for
     * field id 0 and one narrower bit each for ids 94, 23, 71 and 70. Any other id returns false,
     * so no rebind follows.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        var localFieldId = localFieldId
        var object_ = `object`
        var fieldId = fieldId
        when (localFieldId) {
            0 -> {
                object_ = object_ as FileData?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 1
                    }
                    return true
                }
                return false
            }
            1 -> {
                object_ = object_ as SampleDatum?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 2
                    }
                    return true
                }
                // Example: field id 94 sets bit 16, which only masks 274 and 499 contain, so the
                // next pass rewrites just the header and title input.
                if (fieldId == 94) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 16
                    }
                    return true
                }
                // Field id 23 sets bit 32, which selects mask 290 alone, so only the content
                // layout's visibility is recomputed.
                if (fieldId == 23) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 32
                    }
                    return true
                }
                if (fieldId == 71) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 64
                    }
                    return true
                }
                if (fieldId == 70) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 128
                    }
                    return true
                }
                return false
            }
            else -> return false
        }
    }

    // 1: toggles the sample's expanded state, 2: asks before removing the sample, 3: picks a sample file
    final override fun onItemClick(position: Int, view: View?) {
        when (position) {
            1 -> {
                val context = handler
                val spinnerPosition_ = spinnerPosition
                if (context != null) {
                    // spinnerPosition must be set before a click, or the assertion throws. The
                    // adapter on samplesRv must be a SampleAdapter with a non-null sample at that
                    // index. The flag is flipped on the adapter's item, and contentLayout follows
                    // only when that change reaches this binding through onFieldChange or
                    // setSample.
                    val position_ = spinnerPosition_!!
                    (context.activity!!.contentViewBinding!!.samplesRv.adapter as SampleAdapter).samples!![position_]!!.isExpended = !(context.activity!!.contentViewBinding!!.samplesRv.adapter as SampleAdapter).samples!![position_]!!.isExpended
                }
            }
            3 -> {
                val context = handler
                val spinnerPosition_ = spinnerPosition
                if (context != null) {
                    val position_ = spinnerPosition_!!
                    // Stores the row index and the upload kind "samples" on the activity before
                    // any chooser or permission request.
                    context.activity!!.sampleIndex = position_
                    context.activity!!.uploadType = "samples"
                    // The chooser opens only when the storage read, storage write and camera
                    // permissions are all granted. Otherwise API 23 and later request all three
                    // with request code 1004, and older versions do nothing.
                    if (ContextCompat.checkSelfPermission(context.activity!!, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context.activity!!, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context.activity!!, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        context.activity!!.openFileChooser()
                    } else if (Build.VERSION.SDK_INT >= 23) {
                        context.activity!!.requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA), 1004)
                    }
                }
            }
            2 -> {
                val context = handler
                val spinnerPosition_ = spinnerPosition
                if (context != null) {
                    val position_ = spinnerPosition_!!
                    var title = context.activity!!.getString(R.string.warning_are_you_sure)
                    var message = context.activity!!.getString(R.string.delete_warning)
                    var posBtnTitle = context.activity!!.getString(R.string.yes)
                    // The positive button's SampleRemoveListener receives the handler and this
                    // row's index, so nothing is removed until that button is pressed.
                    var listener = SampleRemoveListener(context, position_)
                    var negBtnTitle = context.activity!!.getString(R.string.close)
                    var negListener = CloseDialogListener
                    if (title != null && message != null) {
                        // Only one dialog is shown at a time
                        if (context.activity!!.mCustomDialog == null || !context.activity!!.mCustomDialog!!.isShowing) {
                            // The dialog is non-cancelable, so it closes only through its buttons.
                            // It is kept in the activity's mCustomDialog, which the check above
                            // reads on the next click.
                            var alertDialogBuilder = AlertDialog.Builder(context.activity!!, AppStyles.AlertDialogTheme)
                            alertDialogBuilder.setTitle(title)
                            alertDialogBuilder.setMessage(message)
                            alertDialogBuilder.setCancelable(false)
                            if (posBtnTitle != null) {
                                alertDialogBuilder.setPositiveButton(posBtnTitle, listener)
                            } else {
                                alertDialogBuilder.setPositiveButton(context.activity!!.resources.getString(StringResources.ok), AlertDismissListener)
                            }
                            if (negBtnTitle != null) {
                                alertDialogBuilder.setNegativeButton(negBtnTitle, negListener)
                            }
                            context.activity!!.mCustomDialog = alertDialogBuilder.create()
                            context.activity!!.mCustomDialog?.show()
                        }
                    }
                }
            }
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // title_til is found by its id and placed in slot 12, the title layout passed to
            // SampleFormBinding.
            sViewsWithIds.put(R.id.title_til, 12)
        }
    }
}
