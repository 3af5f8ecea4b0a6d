/*
 * Binds a scrollable seller-policies layout with three policy rows, a privacy row and a
 * contact-seller row. The three policy rows pass their title and text to a StorePolicyLauncher,
 * and the privacy row's visibility follows the privacy text. Each setter stores a value, sets one
 * bit in dirtyFlags and requests a rebind; executeBindings later takes and clears those bits and
 * updates only the views each bit affects. Clicks arrive through four IndexedClickListener
 * instances whose index onItemClick switches on, and they read the current fields at click time
 * rather than values captured while binding.
 */
package app.seller.binding

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.seller.ui2.StorePolicyLauncher
import app.ui.click.IndexedClickListener
import com.asiantrade.android.R
import com.lorvilia.cyberen.activities.ContactSellerActivity
import com.lorvilia.cyberen.activities.SellerProfileActivity

/**
 * The mapped array holds six views: slot 0 is the NestedScrollView handed to the parent and slots
 * 1 to 5 are kept below, so a layout with fewer tagged views fails the casts in init.
 */
class PoliciesBinding @JvmOverloads constructor(bindingComponent: DataBindingComponent?,
                           root: View, os: Array<Any?> = ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null)) :
    PolicyBinding(bindingComponent, root, 0, os[0] as NestedScrollView), IndexedClickListener.ItemClickCallback  {
    /**
     * Bit map: 0x1 policy handler, 0x2 shipping text, 0x4 return text, 0x8 privacy text, 0x10 full
     * rebind. The -1 start value is overwritten by invalidateAll at the end of init, leaving only
     * 0x10 set; every read and write happens under synchronized(this).
     */
    var dirtyFlags = -1L
    val mboundView1: AppCompatTextView
    val mboundView2: AppCompatTextView
    val mboundView3: View
    val mboundView4: AppCompatTextView
    val mboundView5: AppCompatTextView
    val mcallback19: IndexedClickListener
    val mcallback20: IndexedClickListener
    val mcallback21: IndexedClickListener
    val mcallback22: IndexedClickListener
    init {
        this.mboundView1 = os[1] as AppCompatTextView
        this.mboundView1.setTag(null)
        this.mboundView2 = os[2] as AppCompatTextView
        this.mboundView2.setTag(null)
        this.mboundView3 = os[3] as View
        this.mboundView3.setTag(null)
        this.mboundView4 = os[4] as AppCompatTextView
        this.mboundView4.setTag(null)
        this.mboundView5 = os[5] as AppCompatTextView
        this.mboundView5.setTag(null)
        this.scrollView.setTag(null)
        setRootTag(root)
        // listeners
        mcallback19 = IndexedClickListener(this, 3)
        mcallback20 = IndexedClickListener(this, 4)
        mcallback21 = IndexedClickListener(this, 2)
        mcallback22 = IndexedClickListener(this, 1)
        invalidateAll()
    }

    /**
     * True while any bit is set, including right after construction, when 0x10 stays set until the
     * first executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Assigns rather than ORs, so bits set earlier are replaced by the single 0x10 bit, which
     * every mask tested in executeBindings includes.
     */
    override fun invalidateAll() {
        synchronized(this) {
                dirtyFlags = 16L
        }
        requestRebind()
    }

    /**
     * An unknown id returns false and changes nothing, while a value of the wrong type fails the
     * cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
            58 -> {
                setPrivacyPolicy(variable as String?)
            }
            67 -> {
                setReturnPolicy(variable as String?)
            }
            81 -> {
                setShippingPolicy(variable as String?)
            }
            33 -> {
                setPolicyHandler(variable as StorePolicyLauncher?)
            }
            else -> variableSet = false
        }
        return variableSet
    }

    /**
     * Every setter keeps the same order: store the field, set its bit under the lock, notify with
     * the id setVariable uses for it, then schedule a rebind.
     */
    override fun setPrivacyPolicy(PrivacyPolicy: String?) {
        this.privacyPolicy = PrivacyPolicy
        synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8L
        }
        notifyPropertyChanged(58)
        super.requestRebind()
    }
    override fun setReturnPolicy(ReturnPolicy: String?) {
        this.returnPolicy = ReturnPolicy
        synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
        }
        notifyPropertyChanged(67)
        super.requestRebind()
    }
    override fun setShippingPolicy(ShippingPolicy: String?) {
        this.shippingPolicy = ShippingPolicy
        synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(81)
        super.requestRebind()
    }
    /**
     * Bit 0x1 is never tested in executeBindings, because the handler is read only inside
     * onItemClick.
     */
    override fun setPolicyHandler(PolicyHandler: StorePolicyLauncher?) {
        this.policyHandler = PolicyHandler
        synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(33)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        // Snapshot-and-clear under the lock lets a setter that runs during this pass set bits that
        // survive for the next pass instead of being lost.
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val privacyPolicy = this.privacyPolicy
        var privacyPolicyIsEmptyAndroidViewViewGONEAndroidViewViewVISIBLE = 0
        // 0x18 means a privacy change or a full rebind. Example: privacy text "" gives GONE,
        // "Text" gives VISIBLE, and null also gives GONE, which is the state on the first bind
        // before any setter has run.
        if ((dirtyFlags and 0x18L) != 0L) {
            if (privacyPolicy == null){
                privacyPolicyIsEmptyAndroidViewViewGONEAndroidViewViewVISIBLE = View.GONE
            }else{
                val policy = privacyPolicy.isEmpty()
                privacyPolicyIsEmptyAndroidViewViewGONEAndroidViewViewVISIBLE = if (policy) {View.GONE} else {View.VISIBLE}
            }
        }
        // Listeners attach only on a full rebind; mboundView3 gets none, and the shipping,
        // privacy, return and contact rows get indices 1, 2, 3 and 4.
        if ((dirtyFlags and 0x10L) != 0L) {
            this.mboundView1.setOnClickListener(mcallback22)
            this.mboundView2.setOnClickListener(mcallback21)
            this.mboundView4.setOnClickListener(mcallback19)
            this.mboundView5.setOnClickListener(mcallback20)
        }

        // The privacy row and mboundView3 share one value, so they appear and vanish together.
        if ((dirtyFlags and 0x18L) != 0L) {
            this.mboundView2.setVisibility(privacyPolicyIsEmptyAndroidViewViewGONEAndroidViewViewVISIBLE)
            this.mboundView3.setVisibility(privacyPolicyIsEmptyAndroidViewViewGONEAndroidViewViewVISIBLE)
        }
    }
    // callback impls
    override fun onItemClick(sourceView: Int, callbackArg_0: View?): Unit  {
        // localize variables for thread safety
        val policyHandler = this.policyHandler
        // Each case does nothing without a handler; a policy title comes from the clicked row's
        // string resources and the text is the current field, which may be null.
        when (sourceView) {
            1 -> {
                // shippingPolicy
                val shippingPolicy = this.shippingPolicy
                // policyHandler != null
                val policyHandlerJavaLangObjectNull = (policyHandler) != null
                if (policyHandlerJavaLangObjectNull) {
                    policyHandler.openStorePolicy(mboundView1.getResources().getString(R.string.shipping_policy), shippingPolicy)
                }
            }
            2 -> {
                // privacyPolicy
                val privacyPolicy = this.privacyPolicy
                // policyHandler != null
                val policyHandlerJavaLangObjectNull = (policyHandler) != null
                if (policyHandlerJavaLangObjectNull) {
                    policyHandler.openStorePolicy(mboundView2.getResources().getString(R.string.privacy_policy), privacyPolicy)
                }
            }
            3 -> {
                // returnPolicy
                val returnPolicy = this.returnPolicy
                // policyHandler != null
                val policyHandlerJavaLangObjectNull = (policyHandler) != null
                if (policyHandlerJavaLangObjectNull) {
                    policyHandler.openStorePolicy(mboundView4.getResources().getString(R.string.return_policy), returnPolicy)
                }
            }
            4 -> {
                // policyHandler != null
                val policyHandlerJavaLangObjectNull = (policyHandler) != null
                if (policyHandlerJavaLangObjectNull) {
                    // The intent carries the seller id from the hosting activity and the product
                    // id "0"; the cast requires the fragment's activity to be a
                    // SellerProfileActivity.
                    val intent = Intent(policyHandler.fragment.context, ContactSellerActivity::class.java)
                    intent.putExtra("sellerId", (policyHandler.fragment.activity as SellerProfileActivity).sellerId)
                    intent.putExtra("productId", "0")
                    policyHandler.fragment.startActivity(intent)
                }
            }
        }
    }
}
