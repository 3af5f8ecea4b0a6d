/*
 * Bottom sheet that lists the home page's stores for language selection. onCreateView inflates the
 * binding. onActivityCreated then attaches a LanguageSelectionListener and fills the stores list,
 * with vertical dividers, from the hosting activity's home page data.
 */
package app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import app.adapters2.StoresAdapter
import app.databinding2.LayoutIds
import app.databinding3.LanguageBottomSheetBinding
import app.ui.actions.LanguageSelectionListener
import com.lorvilia.mobikul.activities.HomeActivity

class LanguageBottomSheet : BaseBottomSheetDialog() {

    lateinit var binding: LanguageBottomSheetBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.languageSelectionListener = LanguageSelectionListener(this)
        // The cast requires a HomeActivity host; any other host throws ClassCastException.
        binding.storesRv.adapter = StoresAdapter(this, (context as HomeActivity).homePageDataModel.storeData)
        binding.storesRv.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        binding.storesRv.isNestedScrollingEnabled = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The result of the base onCreateView is discarded, and only the root of the inflated
        // layout is returned.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_language_bottom_sheet, container, false)
        return binding.root
    }

    override fun releaseResources() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
