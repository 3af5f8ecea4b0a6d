package app.databinding3

import android.view.View
import androidx.databinding.Bindable
import androidx.databinding.ViewDataBinding
import app.ui.actions.ProductHolder

/**
 * Base of the camera-search choice sheet (fragment_camera_search_choice_dialog). The Impl overrides
 * viewModel so that setting it rebinds.
 */
abstract class DetectionCardBindingBase(bindingComponent: Any?, root: View, localFieldCount: Int) : ViewDataBinding(bindingComponent, root, localFieldCount) {
    @get:Bindable
    open var viewModel: ProductHolder? = null
}
