/*
 * Binds a guest order lookup form and submits the lookup when the form is valid. The constructor
 * maps the view tree into a bindings array: the form's text fields, their layouts and a spinner go
 * to the base class, and this class keeps the root layout, submit button and progress bar. The
 * presenter and loading setters set bits in mDirtyFlags and request a rebind; executeBindings
 * reads and clears those bits under a lock, attaches the submit listener and shows or hides the
 * progress bar. A submit click reaches onItemClick, which validates the presenter's activity
 * fields and sends the request on an IO thread, with results going to GuestOrderCallback on the
 * main thread.
 */
package app.databinding3

import io.reactivex.schedulers.Schedulers

import android.util.Patterns
import android.util.SparseIntArray
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatSpinner
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.R
import app.dialog.AppUtils.ChatNotificationHelper
import app.dialog.SessionUtils
import app.network.RetrofitClient
import app.ui.actions.GuestOrderCallback
import app.ui.actions.OrdersHolder
import app.ui.click.IndexedClickListener
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Receives the already mapped array. Indices 3 to 11 are the views listed in sViewsWithIds, and
 * each cast throws ClassCastException if the layout puts a different view type at that index.
 */
class GuestOrderFormBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<out Any?>
) : GuestOrderFormBindingBase(
    bindingComponent, root, 0,
    bindings[9] as TextInputEditText,
    bindings[8] as TextInputLayout,
    bindings[6] as TextInputEditText,
    bindings[5] as TextInputLayout,
    bindings[7] as AppCompatSpinner,
    bindings[4] as TextInputEditText,
    bindings[3] as TextInputLayout,
    bindings[11] as TextInputEditText,
    bindings[10] as TextInputLayout
), IndexedClickListener.ItemClickCallback {

    /**
     * Maps 12 views from root, with indices 3 to 11 resolved through sViewsWithIds, then passes
     * the array to the private constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds))

    /**
     * Indices 0 to 2 are the views this class binds itself, so they are not in sViewsWithIds.
     */
    val rootLayout: RelativeLayout = bindings[0] as RelativeLayout
    val submitButton: AppCompatButton = bindings[1] as AppCompatButton
    val progressBar: ProgressBar = bindings[2] as ProgressBar

    // Dirty flags: 1 = loading, 2 = presenter, 4 = invalidate all
    var mDirtyFlags = (-1).toLong()
    /**
     * Created in init with callback id 1; onItemClick ignores the id because this is the only
     * listener the form creates.
     */
    val submitClickListener: View.OnClickListener


    /**
     * Returns true from construction onward, because mDirtyFlags starts at -1 with every bit set,
     * and stays true until executeBindings resets it to 0.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * The listener must be assigned before invalidateAll, because the rebind it schedules attaches
     * submitClickListener when bit 4 is set.
     */
    init {
        rootLayout.setTag(null)
        submitButton.setTag(null)
        progressBar.setTag(null)

        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        submitClickListener = IndexedClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Overwrites rather than ORs, so pending bits 1 and 2 are dropped. Bit 4 alone still refreshes
     * everything because the visibility check tests mask 5, and 4 and 5 is 4.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4
        }
        requestRebind()
    }

    /**
     * The presenter is only read at click time by onItemClick. The setter marks bit 2, announces
     * property id 33 and schedules a rebind.
     */
    override fun setPresenter(presenter: OrdersHolder?) {
        mPresenter = presenter
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyPropertyChanged(33)
        super.requestRebind()
    }

    /**
     * Marks bit 1 so the next executeBindings recomputes the progress bar visibility. A null value
     * is treated as false there.
     */
    override fun setLoading(loading: Boolean?) {
        mLoading = loading
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(50)
        super.requestRebind()
    }


    /**
     * Copying and zeroing the flags inside the lock means a setter called during this pass sets
     * fresh bits for the next pass instead of having them wiped.
     */
    protected override fun executeBindings() {
        var shouldInflateStub = false
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val loading = this.loading
        var loadImage: Boolean
        // Covers a loading change (bit 1) or a full invalidate (bit 4). For example, flags of 4
        // after invalidateAll give 4 and 5 = 4, which is non-zero, so loading is read again.
        val dirtyFlagsAny = dirtyFlags and 5L != 0L
        if (dirtyFlagsAny) {
            // safeUnbox turns null into false, so the progress bar stays hidden until
            // setLoading(true).
            loadImage = ViewDataBinding.safeUnbox(loading)
            if (dirtyFlagsAny) {
                dirtyFlags = if (loadImage) dirtyFlags or 16L else dirtyFlags or 8L
            }
            shouldInflateStub = loadImage
        }
        // Only a full invalidate attaches the listener; the setters never attach it again.
        if (dirtyFlags and 4L != 0L) {
            submitButton.setOnClickListener(submitClickListener)
        }

        if (dirtyFlags and 5L != 0L) {
            // GONE rather than INVISIBLE, so the bar takes no layout space while idle.
            progressBar.setVisibility(if (shouldInflateStub) View.VISIBLE else View.GONE)
        }
    }


    /**
     * Always returns false, so no observed field change ever triggers a rebind.
     */
    override fun onFieldChange(mLocalFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        return false
    }


    // Validates the form and, when every field is valid, requests the guest order details
    override fun onItemClick(viewId: Int, sourceView: View) {
        // If no presenter is set, the click does nothing.
        val presenter0 = presenter
        if (presenter0 != null) {
            var isAllOk = false
            // orderByKey decides which identifier is checked. "zip" needs a non-blank zip code,
            // and any other value needs an email that matches Patterns.EMAIL_ADDRESS after
            // trimming.
            val orderAccordingTo = presenter0.activity.orderByKey
            if (orderAccordingTo == "zip") {
                val zipCode = presenter0.activity.contentViewBinding.zip.text!!.toString()
                if (!zipCode.isBlank()) {
                    presenter0.activity.contentViewBinding.zipTil.isErrorEnabled = false
                    presenter0.activity.contentViewBinding.zipTil.error = null
                    isAllOk = true
                } else {
                    presenter0.activity.contentViewBinding.zipTil.error = StringBuilder()
                        .append(presenter0.activity.getString(R.string.zip_code)).append(" ")
                        .append(presenter0.activity.getString(R.string.is_required)).toString()
                    ChatNotificationHelper.scrollToView(presenter0.activity, presenter0.activity.contentViewBinding.zipTil)
                    presenter0.activity.contentViewBinding.zip.requestFocus()
                }
            } else if (presenter0.activity.contentViewBinding.email.text!!.toString().isBlank()) {
                presenter0.activity.contentViewBinding.emailTil.error = StringBuilder()
                    .append(presenter0.activity.getString(R.string.email)).append(" ").append(presenter0.activity.getString(R.string.is_required)).toString()
                ChatNotificationHelper.scrollToView(presenter0.activity, presenter0.activity.contentViewBinding.emailTil)
                presenter0.activity.contentViewBinding.email.requestFocus()
            } else if (Patterns.EMAIL_ADDRESS.matcher(presenter0.activity.contentViewBinding.email.text!!.toString().trim()).matches()) {
                presenter0.activity.contentViewBinding.emailTil.isErrorEnabled = false
                presenter0.activity.contentViewBinding.emailTil.error = null
                isAllOk = true
            } else {
                presenter0.activity.contentViewBinding.emailTil.error = StringBuilder()
                    .append(presenter0.activity.getString(R.string.enter_a_valid)).append(" ").append(presenter0.activity.getString(R.string.email))
                    .toString()
                ChatNotificationHelper.scrollToView(presenter0.activity, presenter0.activity.contentViewBinding.emailTil)
                presenter0.activity.contentViewBinding.email.requestFocus()
            }
            // The last name and order id are checked on every path. These checks can only clear
            // isAllOk, never set it. Each failing field scrolls to itself and takes focus, so when
            // several fail, the order id field ends up focused.
            if (presenter0.activity.contentViewBinding.lastName.text!!.toString().trim().length == 0) {
                presenter0.activity.contentViewBinding.lastNameTil.error =
                    StringBuilder()
                        .append(presenter0.activity.getString(R.string.last_name)).append(" ")
                        .append(presenter0.activity.getString(R.string.is_required)).toString()
                ChatNotificationHelper.scrollToView(presenter0.activity, presenter0.activity.contentViewBinding.lastNameTil)
                presenter0.activity.contentViewBinding.lastName.requestFocus()
                isAllOk = false
            } else {
                presenter0.activity.contentViewBinding.lastNameTil.isErrorEnabled = false
                presenter0.activity.contentViewBinding.lastNameTil.error = null
            }
            if (presenter0.activity.contentViewBinding.orderId.text!!.toString().trim().length == 0) {
                presenter0.activity.contentViewBinding.orderIdTil.error =
                    StringBuilder()
                        .append(presenter0.activity.getString(R.string.order_id)).append(" ")
                        .append(presenter0.activity.getString(R.string.is_required)).toString()
                ChatNotificationHelper.scrollToView(presenter0.activity, presenter0.activity.contentViewBinding.orderIdTil)
                presenter0.activity.contentViewBinding.orderId.requestFocus()
                isAllOk = false
            } else {
                presenter0.activity.contentViewBinding.orderIdTil.isErrorEnabled = false
                presenter0.activity.contentViewBinding.orderIdTil.error = null
            }
            // For example, a valid email with a blank order id leaves isAllOk false, so no request
            // is sent.
            if (isAllOk) {
                // Sets the loading state on the activity's content binding before the request
                // starts.
                presenter0.activity.contentViewBinding.setLoading(true)
                val activity = presenter0.activity
                val orderAccordingTo0 = activity.orderByKey
                val orderId = activity.contentViewBinding.orderId.text!!.toString()
                val lastName = presenter0.activity.contentViewBinding.lastName.text!!.toString()
                val email = presenter0.activity.contentViewBinding.email.text!!.toString()
                // All four values are sent whatever orderByKey is, so the identifier that was not
                // checked goes as whatever its field holds, possibly empty.
                val zipCode = presenter0.activity.contentViewBinding.zip.text!!.toString()
                val orderDetails = RetrofitClient.retrofitInstance()!!.create(ApiDetails::class.java)
                    .getGuestOrderDetails(SessionUtils.getSessionToken(activity),
                        orderAccordingTo0, orderId, lastName, email, zipCode)
                // subscribeOn runs the network call on the IO scheduler, and observeOn delivers
                // the result to GuestOrderCallback on the main thread so it can update views.
                orderDetails
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(
                        GuestOrderCallback(presenter0, presenter0.activity, true)
                )
            }
        }
    }


    companion object {
        // Views without a binding expression, mapped to their index in the bindings array
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            // The indices start at 3 because slots 0 to 2 belong to the directly bound views;
            // mapBindings puts each view found with one of these ids at its index.
            put(R.id.order_id_til, 3)
            put(R.id.order_id, 4)
            put(R.id.last_name_til, 5)
            put(R.id.last_name, 6)
            put(R.id.order_by_spinner, 7)
            put(R.id.email_til, 8)
            put(R.id.email, 9)
            put(R.id.zip_til, 10)
            put(R.id.zip, 11)
        }

    }

}
