package app.ui.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Base of the list and tab fragments. The hooks do nothing here; a subclass overrides the ones it
 * needs. onReady runs once the host activity is created.
 */
open class BaseListFragment : Fragment() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupViews()
        onPrepareContent()
        onReady()
    }

    open fun setupViews() {
    }

    open fun onPrepareContent() {
    }

    open fun onReady() {
    }

    open fun onRefresh() {
        clearData()
        onPrepareContent()
    }

    open fun clearData() {
    }
}
