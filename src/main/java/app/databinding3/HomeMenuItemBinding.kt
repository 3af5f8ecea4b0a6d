/*
 * Binds one home-menu row: it shows the item's label, picks a left or right arrow drawable from
 * the session language, and opens a bottom sheet chosen by the item's index when the arrow row is
 * tapped. setPresenter and setItem record their change as bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under a lock and updates only the
 * views whose inputs changed. invalidateAll sets bit 0x4, which attaches the click listener and
 * arrow and, because the label mask 0x6 contains 0x4, also sets the label. Taps go through an
 * IndexedClickListener with id 1 into onItemClick, which reads the presenter and item as they are
 * at tap time.
 */
package app.databinding3

import android.content.Context
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.R
import app.dialog.BindingAdapters
import app.dialog.SessionUtils
import app.ui.actions.FragmentContextHolder2
import app.ui.fragments.AddressFragment2
import app.ui.fragments.LanguageBottomSheet
import app.ui.fragments.SettingsBottomSheet
import app.ui.fragments.WebsitesBottomSheetFragment
import app.ui.click.IndexedClickListener
import app.user.form.IndexedLabel
import com.lorvilia.mobikul.activities.HomeActivity

/**
 * Implements ItemClickCallback so the IndexedClickListener built in init can route taps back into
 * onItemClick.
 */
class HomeMenuItemBinding private constructor(component: DataBindingComponent?, root: View, bindings: Array<out Any?>) : BaseHomeMenuItemBinding(component, root, 0), IndexedClickListener.ItemClickCallback {
    /**
     * Pending-change bits: 0x1 presenter, 0x2 item, 0x4 full invalidation. The field starts at -1,
     * with all bits set, until invalidateAll in init replaces it with 0x4.
     */
    var mDirtyFlags: Long = -1
    val menuRow: LinearLayoutCompat
    val arrowRow: LinearLayoutCompat
    val titleView: AppCompatTextView
    val arrowIcon: AppCompatImageView
    val mCallback1: View.OnClickListener

    /**
     * mapBindings walks the root and collects the 4 tagged views into the array that the private
     * constructor reads by index 0 to 3.
     */
    constructor(component: DataBindingComponent?, root: View) : this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, null))

    init {
        menuRow = bindings[0] as LinearLayoutCompat
        // Each view's tag is cleared once the view has been found and stored in its field.
        menuRow.tag = null
        arrowRow = bindings[1] as LinearLayoutCompat
        arrowRow.tag = null
        titleView = bindings[2] as AppCompatTextView
        titleView.tag = null
        arrowIcon = bindings[3] as AppCompatImageView
        arrowIcon.tag = null
        // Storing this binding under the dataBinding tag lets the library find it again from the
        // root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // The id 1 comes back as sourceView in onItemClick.
        mCallback1 = IndexedClickListener(this, 1)
        // Runs last, so every view field is assigned before the first rebind is requested.
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Flags are copied and cleared under the same lock the setters use, so a setter that runs
        // during this pass leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var menuItemLabel: String? = null
        val menuItemJavaLangObject: IndexedLabel? = mPropertyModel
        val dirtyFlagsAndl = dirtyFlags and 0x4L
        if (dirtyFlagsAndl != 0L) {
            if (dirtyFlagsAndl != 0L) {
                dirtyFlags = if (SessionUtils.getLanguage(root.context).equals("ar")) {
                    dirtyFlags or 0x10L
                } else {
                    dirtyFlags or 0x8L
                }
            }
        }
        val dirtyFlagsAnd6 = dirtyFlags and 0x6L
        // Runs when the item changed (0x2) or a full invalidation is pending (0x4). With a null
        // item the label stays null and the title is cleared.
        if (dirtyFlagsAnd6 != 0L && menuItemJavaLangObject != null) {
            // read menuItem.label
            menuItemLabel = menuItemJavaLangObject.label
        }
        if (dirtyFlags and 0x4L != 0L) {
            // The listener and arrow do not depend on the presenter or item, so they are set only
            // on a full invalidation.
            arrowRow.setOnClickListener(mCallback1)
            // the arrow points left for Arabic
            val context: Context
            val drawableLeftArrowGrey: Int
            // The language is read from the session at bind time, so a later language change shows
            // only after another invalidateAll.
            if (SessionUtils.getLanguage(root.context).equals("ar")) {
                context = arrowIcon.context
                drawableLeftArrowGrey = R.drawable.ic_left_arrow_grey
            } else {
                context = arrowIcon.context
                drawableLeftArrowGrey = R.drawable.ic_right_arrow_grey
            }
            BindingAdapters.setArrowIcon(arrowIcon, AppCompatResources.getDrawable(context, drawableLeftArrowGrey))
        }
        if (dirtyFlagsAnd6 != 0L) {
            TextViewBindingAdapter.setText(titleView, menuItemLabel)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, dropping any presenter or item bits. This loses nothing,
            // because 0x4 falls inside the 0x6 label mask and the label is still rebound.
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun setPresenter(viewModel: FragmentContextHolder2?) {
        // The presenter is read only when a tap arrives, so its bit 0x1 matches no mask in
        // executeBindings and the rebind changes no view.
        mPresenter = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(33)
        super.requestRebind()
    }

    override fun setItem(PropertyModel: IndexedLabel?) {
        // Bit 0x2 falls in the 0x6 mask, so the next pass rewrites the title from this item.
        mPropertyModel = PropertyModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Nothing here calls updateRegistration, so there is no observed field to report, and
        // returning false requests no rebind.
        return false
    }

    override fun onItemClick(sourceView: Int, view: View) {
        // read presenter
        val fragmentFragment: FragmentContextHolder2? = mPresenter
        // read property
        val menuItem: IndexedLabel? = mPropertyModel
        // If either the presenter or the item is null, the tap does nothing at all.
        if (fragmentFragment != null && menuItem != null) {
            // read property.index
            val menuItemIndex: Int = menuItem.index
            // each index opens its bottom sheet
            when (menuItemIndex) {
                // Indices 101 to 104 each show a new sheet on the activity's support fragment
                // manager, tagged with the sheet's simple class name. Any other index shows
                // nothing.
                101 -> {
                    val websiteObject = WebsitesBottomSheetFragment()
                    // activity!! throws if the fragment is no longer attached to an activity.
                    val fragmentFragmentGetActivityMobikulBaseActivityJavaLangObject = fragmentFragment.fragment.activity!!
                    val supportFragmentManagerJavaLangObject = fragmentFragmentGetActivityMobikulBaseActivityJavaLangObject.supportFragmentManager
                    val className = WebsitesBottomSheetFragment::class.java.simpleName
                    websiteObject.show(supportFragmentManagerJavaLangObject, className)
                }
                102 -> {
                    val languageObject = LanguageBottomSheet()
                    val fragmentFragmentGetActivityMobikulBaseActivityJavaLangObject = fragmentFragment.fragment.activity!!
                    val supportFragmentManagerJavaLangObject = fragmentFragmentGetActivityMobikulBaseActivityJavaLangObject.supportFragmentManager
                    val className = LanguageBottomSheet::class.java.simpleName
                    languageObject.show(supportFragmentManagerJavaLangObject, className)
                }
                103 -> {
                    val addressObject = AddressFragment2()
                    val fragmentFragmentGetActivityMobikulBaseActivityJavaLangObject = fragmentFragment.fragment.activity!!
                    val supportFragmentManagerJavaLangObject = fragmentFragmentGetActivityMobikulBaseActivityJavaLangObject.supportFragmentManager
                    val className = AddressFragment2::class.java.simpleName
                    addressObject.show(supportFragmentManagerJavaLangObject, className)
                }
                104 -> {
                    val settingsObject = SettingsBottomSheet()
                    val fragmentFragmentGetActivityMobikulBaseActivityJavaLangObject = fragmentFragment.fragment.activity!!
                    val supportFragmentManagerJavaLangObject = fragmentFragmentGetActivityMobikulBaseActivityJavaLangObject.supportFragmentManager
                    val className = SettingsBottomSheet::class.java.simpleName
                    settingsObject.show(supportFragmentManagerJavaLangObject, className)
                }
            }
            // This runs for every index, including those outside 101 to 104, so any tap with a
            // presenter and item set disables the toolbar menu.
            val context = fragmentFragment.fragment.context
            // The cast throws ClassCastException when the fragment's context is not a
            // HomeActivity.
            val activityBinding = (context as HomeActivity).mainBinding
            val toolbarMenu = activityBinding.menu
            toolbarMenu.setEnabled(false)
        }
    }
}
