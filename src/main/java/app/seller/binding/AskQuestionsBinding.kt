/*
 * Binds a two-field question form to a TextPair model and sends the question to the admin. The
 * model, item and enabled setters record dirty bits and request a rebind. executeBindings later
 * takes those bits and pushes only the affected values into the views, while two inverse listeners
 * copy each typed edit back into the model. A click on the form's button reaches onItemClick
 * through an IndexedClickListener. It checks both model strings, marks their input layouts and,
 * when both are non-blank, posts them through the Retrofit API with the customer's id and token.
 */
package app.seller.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import app.dialog.AppUtils
import app.dialog.AppUtils.ChatNotificationHelper
import app.model.TextPair
import app.network.RetrofitClient
import app.seller.ui2.AskQuestionsActivityHolder
import app.seller.ui2.QuerySubmitObserver
import app.ui.click.IndexedClickListener
import com.asiantrade.android.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.lorvilia.cyberen.network.MpApiDetails
import app.databinding.BindingUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

open class AskQuestionsBinding private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : FormBinding(component, view, 0, bindings[2] as TextInputEditText, bindings[6] as TextInputLayout, bindings[5] as TextInputLayout, bindings[4] as Button), IndexedClickListener.ItemClickCallback {
    // Writes the query field's text back into the model
    @JvmField
    var subjectTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            var Model = BindingUtils.getTextString(subject)
            val model = model
            model?.subtitle = Model
        }
    }

    // Writes the subject field's text back into the model
    @JvmField
    var mboundView1TextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            var Model = BindingUtils.getTextString(mboundView1)
            val model = model
            model?.title = Model
        }
    }

    /**
     * Bit set of pending updates: 1 enabled, 2 item, 4 model, 8 full refresh from invalidateAll.
     * Starting at -1 sets every bit, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    @JvmField
    var mDirtyFlags: Long = -1

    @JvmField
    val mboundView0: RelativeLayout

    @JvmField
    val mboundView1: TextInputEditText

    @JvmField
    val mboundView3: ProgressBar

    /**
     * Sends clicks to onItemClick with index 1; it is attached to the button only during a full
     * refresh.
     */
    @JvmField
    val mCallback8: View.OnClickListener

    /**
     * mapBindings collects seven views into slots 0 to 6; slots 5 and 6 are found through the ids
     * in sViewsWithIds.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, sViewsWithIds))

    /**
     * Takes the remaining views out of the mapped array and clears each tag once the view is
     * found. It also registers this binding on the root so it can be looked up from the view.
     * invalidateAll comes last, so the first pass attaches the listeners and fills every view.
     */
    init {
        subject.setTag(null)
        mboundView0 = bindings[0] as RelativeLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as TextInputEditText
        mboundView1.setTag(null)
        mboundView3 = bindings[3] as ProgressBar
        mboundView3.setTag(null)
        mboundView4.setTag(null)
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        mCallback8 = IndexedClickListener(this, 1)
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
     * Sets bit 4, which executeBindings checks through mask 12 (4 or 8) to refresh both text
     * fields.
     */
    public override fun setModel(Model: TextPair?) {
        this.model = Model
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    /**
     * Sets bit 2, which no mask in executeBindings includes; the item is read only when the button
     * is clicked.
     */
    public override fun setItem(Item: AskQuestionsActivityHolder?) {
        this.item = Item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyPropertyChanged(33)
        super.requestRebind()
    }

    /**
     * Sets bit 1, which executeBindings checks through mask 9 (1 or 8) to show or hide the
     * progress bar.
     */
    public override fun setEnabled(Enabled: Boolean?) {
        this.enabled = Enabled
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(50)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var model_subtitle: String? = null
        var model_title: String? = null
        var enabledViewGONEViewVISIBLE = 0
        var dirtyFlags: Long
        var enabled: Boolean
        // Takes and clears the flags under the lock, so a setter that runs during this pass marks
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val enabled2 = this.enabled
        val model = this.model
        // Mask 9 is bit 1 or the full-refresh bit 8. A null enabled unboxes to false, so the
        // progress bar gets 8 (View.GONE) until enabled is set to true.
        if (dirtyFlags and 9.toLong() != 0.toLong()) {
            enabled = ViewDataBinding.safeUnbox(enabled2)
            if (dirtyFlags and 9.toLong() != 0.toLong()) {
                dirtyFlags = dirtyFlags or (if (enabled) 32 else 16).toLong()
            }
            if (!enabled) {
                enabledViewGONEViewVISIBLE = 8
            }
        } else {
            enabledViewGONEViewVISIBLE = 0
        }
        // A null model leaves both strings null, so both fields receive null on a model change.
        if (dirtyFlags and 12.toLong() != 0.toLong() && model != null) {
            model_subtitle = model.subtitle
            model_title = model.title
        }
        if (dirtyFlags and 12.toLong() != 0.toLong()) {
            BindingUtils.setText(subject, model_subtitle)
            BindingUtils.setText(mboundView1, model_title)
        }
        // Bit 8 is set only by invalidateAll and the initial -1, so the text watchers and the
        // click listener are attached once per full refresh, not on every model change.
        if (dirtyFlags and 8.toLong() != 0.toLong()) {
            BindingUtils.setTextWatcher(subject, null, null, null, subjectTextAttrChanged)
            BindingUtils.setTextWatcher(mboundView1, null, null, null, mboundView1TextAttrChanged)
            mboundView4.setOnClickListener(mCallback8)
        }
        // Example: setEnabled(false) alone gives flags 1. 1 and 9 is nonzero, so the bar gets 8
        // and is hidden, while 1 and 12 is zero and the texts stay untouched.
        if (dirtyFlags and 9.toLong() != 0.toLong()) {
            mboundView3.visibility = enabledViewGONEViewVISIBLE
        }
    }

    /**
     * Replaces the flags with 8 rather than adding to them. Since 8 also falls inside masks 9 and
     * 12, the next pass rewrites every view as well as reattaching the listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8
        }
        requestRebind()
    }

    /**
     * No observable object is registered here, so change notifications never mark anything dirty;
     * only the setters do.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    // Validates the query and subject fields and submits them when both are filled in
    final override fun onItemClick(position: Int, view: View?) {
        // Nothing happens while no item is set. With an item set, the model must be set as well,
        // or the non-null assertion throws.
        val context = item
        val model = model
        if (context != null) {
            // check ends true only if the query passes and the subject check does not reset it, so
            // both strings must be non-blank after trimming. Both checks run, so both layouts can
            // show an error at once, and the subject layout takes focus last.
            var check = false
            val mContext = context.activity
            val query = model!!.subtitle
            if (query.trim().isEmpty()) {
                mContext!!.mContentViewBinding!!.queryLayout.error = mContext.getString(R.string.query) + " " + mContext.getString(R.string.is_required)
                ChatNotificationHelper.showKeyboard(mContext, mContext.mContentViewBinding!!.queryLayout)
                mContext.mContentViewBinding!!.queryLayout.requestFocus()
                check = false
            } else {
                mContext!!.mContentViewBinding!!.queryLayout.isErrorEnabled = false
                mContext.mContentViewBinding!!.queryLayout.error = null
                check = true
            }
            val subject = model.title
            if (subject.trim().isEmpty()) {
                mContext.mContentViewBinding!!.subjectLayout.error = mContext.getString(R.string.subject) + " " + mContext.getString(R.string.is_required)
                ChatNotificationHelper.showKeyboard(mContext, mContext.mContentViewBinding!!.subjectLayout)
                mContext.mContentViewBinding!!.subjectLayout.requestFocus()
                check = false
            } else {
                mContext.mContentViewBinding!!.subjectLayout.isErrorEnabled = false
                mContext.mContentViewBinding!!.subjectLayout.error = null
            }
            if (check) {
                // Marks the content binding enabled and hides the keyboard before the request goes
                // out.
                mContext.mContentViewBinding!!.setEnabled(true)
                ChatNotificationHelper.hideKeyboard(mContext)
                // The request is subscribed on the io scheduler and its result is observed on the
                // main thread, where QuerySubmitObserver handles it.
                RetrofitClient.getClient()!!.create(MpApiDetails::class.java).askQuestionsToAdmin(AppUtils.getCustomerId(mContext), AppUtils.getCustomerToken(mContext), model.title, model.subtitle).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(QuerySubmitObserver(context, context.activity, true))
            }
        }
    }

    /**
     * Maps layout ids to their slots in the mapped array; 5 and 6 are the two TextInputLayouts
     * passed to FormBinding.
     */
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.subject, 5)
            sViewsWithIds.put(R.id.query, 6)
        }
    }
}
