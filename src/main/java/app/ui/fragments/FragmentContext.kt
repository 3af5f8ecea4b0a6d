package app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.adapters2.CmsAdapter
import app.adapters2.PreferencesAdapter
import app.databinding2.LayoutIds
import app.databinding3.FragmentNavDrawerStartBinding
import app.user.form.IndexedLabel
import com.asiantrade.android.R
import com.lorvilia.mobikul.activities.HomeActivity

/**
 * The start drawer of the home screen: the preference rows (websites 101, language 102,
 * currency 103, settings 104) and the CMS pages of the home page data. The marketplace drawer
 * extends it with its landing entry and seller menus.
 */
open class FragmentContext : Fragment() {

    lateinit var mContentViewBinding: FragmentNavDrawerStartBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mContentViewBinding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_nav_drawer_start, container, false)
        return mContentViewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupLandingStub()
        loadMenuItems()
        onReady()
    }

    open fun setupLandingStub() {
    }

    open fun loadMenuItems() {
        val preferences = ArrayList<IndexedLabel>()
        preferences.add(IndexedLabel(101, getString(R.string.websites)))
        preferences.add(IndexedLabel(102, getString(R.string.language)))
        preferences.add(IndexedLabel(103, getString(R.string.currency)))
        preferences.add(IndexedLabel(104, getString(R.string.settings)))
        mContentViewBinding.preferencesRv.adapter = PreferencesAdapter(this, preferences)
        mContentViewBinding.preferencesRv.isNestedScrollingEnabled = false

        // The CMS pages come with the home page data, so they show only on the home screen.
        (context as? HomeActivity)?.homePageDataModel?.cmsData?.let {
            mContentViewBinding.cmsRv.adapter = CmsAdapter(this, it)
            mContentViewBinding.cmsRv.isNestedScrollingEnabled = false
        }
    }

    open fun onReady() {
    }
}
