/*
 * Binds one seller menu row to a CodedLabel and its hosting fragment, and turns a click on the
 * row's arrow area into starting a screen. Setters store the item or fragment, set a dirty bit and
 * request a rebind. executeBindings later copies and clears those bits and updates only the views
 * they cover. The title and icon follow the item, while the click handler and the arrow image are
 * set only on a full rebind. On click, the item's code picks an Intent from the application
 * object, and the host activity's menu is then hidden.
 */
package app.seller.binding

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.dialog.BindingAdapters
import app.dialog.SessionUtils
import app.model.CodedLabel
import app.seller.ui2.FragmentContextHolder
import app.ui.click.IndexedClickListener
import com.asiantrade.android.R
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.helpers.MobikulApplication

/**
 * Acts as its own click callback: the listener built in init forwards arrow-container clicks to
 * onItemClick, which ignores the index it receives.
 */
class MenuItemBinding(component: androidx.databinding.DataBindingComponent?, root: View) :
    MenuItemBindingBase(component, root, 0), IndexedClickListener.ItemClickCallback {
    // 1: fragment changed, 2: item changed, 4: full rebind
    private var mDirtyFlags: Long
    var arrowContainer: LinearLayoutCompat
        private set
    var arrowView: AppCompatImageView
        private set
    var iconView: AppCompatImageView
        private set
    /**
     * Created once in init but attached to arrowContainer only during a full rebind, so the arrow
     * area has no listener from this class until the first executeBindings with bit 4 has run.
     */
    private var mCallback33: IndexedClickListener?
    var rootLayout: LinearLayoutCompat
        private set
    var titleView: AppCompatTextView
        private set

    /**
     * No observable fields are tracked, so changes made inside a CodedLabel after setItem never
     * trigger a rebind; call setItem again to refresh the row.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Reads the fragment and item current at click time rather than values captured at bind time,
     * so a setFragment that changed no view still takes effect here. If either is null the click
     * does nothing, and the menu stays open.
     */
    override fun onItemClick(index: Int, view: View) {
        val fragmentContextHolder: FragmentContextHolder? = fragment
        val item: CodedLabel? = item
        if (fragmentContextHolder != null && item != null) {
            // Each listed code starts a different Intent from MobikulApplication, built with the
            // fragment's context; any other code, for example 115 or 120, starts nothing but still
            // hides the menu. The fragment must be attached, or context!! throws. Its application
            // context must be a MobikulApplication. Its context must be a HomeActivity for the
            // cast after the when.
            when (item.code) {
                108 -> {
                    val hostFragment: Fragment = fragmentContextHolder.fragment
                    val fragmentContext: Context = fragmentContextHolder.fragment.context!!
                    hostFragment.startActivity((fragmentContext.applicationContext as MobikulApplication).getSellerDashboardIntent(fragmentContextHolder.fragment.context!!))
                }
                109 -> {
                    val hostFragment: Fragment = fragmentContextHolder.fragment
                    val fragmentContext: Context = fragmentContextHolder.fragment.context!!
                    hostFragment.startActivity((fragmentContext.applicationContext as MobikulApplication).getSellerProfileEditIntent(fragmentContextHolder.fragment.context!!))
                }
                110 -> {
                    val hostFragment: Fragment = fragmentContextHolder.fragment
                    val fragmentContext: Context = fragmentContextHolder.fragment.context!!
                    hostFragment.startActivity((fragmentContext.applicationContext as MobikulApplication).getSellerOrdersListIntent(fragmentContextHolder.fragment.context!!))
                }
                111 -> {
                    val hostFragment: Fragment = fragmentContextHolder.fragment
                    val fragmentContext: Context = fragmentContextHolder.fragment.context!!
                    hostFragment.startActivity((fragmentContext.applicationContext as MobikulApplication).getCreateAttributeIntent(fragmentContextHolder.fragment.context!!))
                }
                112 -> {
                    val hostFragment: Fragment = fragmentContextHolder.fragment
                    val fragmentContext: Context = fragmentContextHolder.fragment.context!!
                    hostFragment.startActivity((fragmentContext.applicationContext as MobikulApplication).getSellerAddProductIntent(fragmentContextHolder.fragment.context!!))
                }
                113 -> {
                    val hostFragment: Fragment = fragmentContextHolder.fragment
                    val fragmentContext: Context = fragmentContextHolder.fragment.context!!
                    hostFragment.startActivity((fragmentContext.applicationContext as MobikulApplication).getSellerProductsListIntent(fragmentContextHolder.fragment.context!!))
                }
                114 -> {
                    val hostFragment: Fragment = fragmentContextHolder.fragment
                    val fragmentContext: Context = fragmentContextHolder.fragment.context!!
                    hostFragment.startActivity((fragmentContext.applicationContext as MobikulApplication).getSellerTransactionsListIntent(fragmentContextHolder.fragment.context!!))
                }
                116 -> {
                    val hostFragment: Fragment = fragmentContextHolder.fragment
                    val fragmentContext: Context = fragmentContextHolder.fragment.context!!
                    hostFragment.startActivity((fragmentContext.applicationContext as MobikulApplication).getManagePrintPdfHeaderIntent(fragmentContextHolder.fragment.context!!))
                }
                117 -> {
                    val hostFragment: Fragment = fragmentContextHolder.fragment
                    val fragmentContext: Context = fragmentContextHolder.fragment.context!!
                    hostFragment.startActivity((fragmentContext.applicationContext as MobikulApplication).getChatIntent(fragmentContextHolder.fragment.context!!))
                }
                118 -> {
                    val hostFragment: Fragment = fragmentContextHolder.fragment
                    val fragmentContext: Context = fragmentContextHolder.fragment.context!!
                    hostFragment.startActivity((fragmentContext.applicationContext as MobikulApplication).getAskQuestionsToAdminIntent(fragmentContextHolder.fragment.context!!))
                }
                119 -> {
                    val hostFragment: Fragment = fragmentContextHolder.fragment
                    val fragmentContext: Context = fragmentContextHolder.fragment.context!!
                    hostFragment.startActivity((fragmentContext.applicationContext as MobikulApplication).getBecomeSellerIntent(fragmentContextHolder.fragment.context!!))
                }
                121 -> {
                    val hostFragment: Fragment = fragmentContextHolder.fragment
                    val fragmentContext: Context = fragmentContextHolder.fragment.context!!
                    hostFragment.startActivity((fragmentContext.applicationContext as MobikulApplication).getCustomerListIntent(fragmentContextHolder.fragment.context!!))
                }
            }
            (fragmentContextHolder.fragment.context as HomeActivity).binding.menuLayout.setMenuVisible(false)
        }
    }

    init {
        // -1 sets every bit; invalidateAll below replaces it with 4 so the first pass is a full
        // rebind.
        mDirtyFlags = -1
        // Finds the five views under root; indices 0 to 4 of the result match the casts below.
        val bindings: Array<Any> = ViewDataBinding.mapBindings(
            component,
            root,
            5,
            null,
            null
        )
        rootLayout = bindings[0] as LinearLayoutCompat
        // Each view's layout tag is cleared once the view has been found.
        rootLayout.setTag(null)
        arrowContainer = bindings[1] as LinearLayoutCompat
        arrowContainer.setTag(null)
        iconView = bindings[2] as AppCompatImageView
        iconView.setTag(null)
        titleView = bindings[3] as AppCompatTextView
        titleView.setTag(null)
        arrowView = bindings[4] as AppCompatImageView
        arrowView.setTag(null)
        // Stores this binding on the root view under the data-binding tag so it can be looked up
        // from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        mCallback33 = IndexedClickListener(this, 1)
        // Requests a full rebind so the arrow image and click listener get set on the first
        // executeBindings.
        invalidateAll()
    }

    /**
     * True while any of bits 1, 2 or 4 is still set, until executeBindings has consumed them.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * Overwrites rather than ORs the flags, since bit 4 alone already makes executeBindings update
     * every view.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4
        }
        requestRebind()
    }

    /**
     * Bit 1 alone leaves both itemChanged and rebindAll zero in executeBindings, so no view is
     * updated; the new fragment is only read when the row is clicked.
     */
    public override fun setFragment(fragmentContextHolder: FragmentContextHolder?) {
        fragment = fragmentContextHolder
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(33)
        super.requestRebind()
    }

    /**
     * Bit 2 makes executeBindings refresh the icon and title but not the click listener or arrow.
     * For example, flags 2 gives itemChanged 2 and 6 = 2 and rebindAll 2 and 4 = 0.
     */
    public override fun setItem(codedLabel: CodedLabel?) {
        item = codedLabel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    override fun executeBindings() {
        var itemPriority: Int
        var itemLabel: String?
        var dirtyFlags: Long
        // Flags are copied and cleared under the lock, so a setter that runs during this pass sets
        // a new bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val item: CodedLabel? = item
        // Nonzero only after invalidateAll, that is on the first pass or an explicit full refresh.
        val rebindAll: Long = dirtyFlags and 4L
        if (rebindAll != 0L && rebindAll != 0L) {
            dirtyFlags = dirtyFlags or if (SessionUtils.getLanguage(root.context) == "ar") 16L else 8L
        }
        // Bits 2 and 4 both mean the item views need refreshing; after invalidateAll, flags 4
        // gives 4 and 6 = 4.
        val itemChanged: Long = dirtyFlags and 6L
        // A null item still refreshes the views: the title is set to null and priority 0 is passed
        // to the icon adapter.
        if (itemChanged == 0L || item == null) {
            itemPriority = 0
            itemLabel = null
        } else {
            itemLabel = item.name
            itemPriority = item.priority
        }
        if (rebindAll != 0L) {
            arrowContainer.setOnClickListener(mCallback33)
            // Uses the left-pointing arrow when the session language is "ar" and the
            // right-pointing arrow otherwise; because this runs only on a full rebind, a later
            // language change needs invalidateAll to take effect here.
            BindingAdapters.setImageDrawable(
                arrowView,
                if (SessionUtils.getLanguage(root.context) == "ar") androidx.appcompat.content.res.AppCompatResources.getDrawable(
                    arrowView.context,
                    R.drawable.ic_left_arrow_grey
                ) else androidx.appcompat.content.res.AppCompatResources.getDrawable(arrowView.context, R.drawable.ic_right_arrow_grey)
            )
        }
        if (itemChanged != 0L) {
            // The icon adapter receives the item's priority, not its code.
            BindingAdapters.setImageResource(iconView, itemPriority)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, itemLabel)
        }
    }
}
