package app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding2.LayoutIds
import app.databinding3.DetectionCardBindingBase
import app.ui.actions.ProductHolder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Sheet that lets the user choose the camera search: text detection or product detection. The
 * binding starts the camera screen with the choice and closes the sheet.
 */
class ProductFragment : BottomSheetDialogFragment() {

    lateinit var mContentViewBinding: DetectionCardBindingBase

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mContentViewBinding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_camera_search_choice_dialog, container, false)
        mContentViewBinding.viewModel = ProductHolder(this)
        return mContentViewBinding.root
    }
}
