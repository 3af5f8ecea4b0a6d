package app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog.AppUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorvilia.mobikul.activities.BaseActivity
import okhttp3.Dispatcher

open class BaseBottomSheetDialog : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Set on every view creation, so each show applies the shared sheet setting.
        dialog?.setOnShowListener(BottomSheetShowListener)
        val view = super.onCreateView(inflater, container, savedInstanceState)
        return view
    }

    override fun onDestroy() {
        // The host must be a BaseActivity, or the cast below throws ClassCastException.
        super.onDestroy()
        // A sheet the user closes leaves the host's requests running (the list reload its Apply
        // or Reset just started); only a host that goes away drops them.
        if (activity?.isFinishing != false)
            (context as BaseActivity).mCompositeDisposable.clear()
        Dispatcher().cancelAll()
        AppUtils.cleanUp(context!!)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseResources()
    }

    // Subclasses provide the cleanup run from onDestroyView.
    open fun releaseResources() {
        // Reached only when a subclass does not override, and then onDestroyView throws.
        throw NullPointerException()
    }
}
