/*
 * Inflates the login sheet. Once the activity exists, it binds an empty FingerprintForm, a
 * hidden-password flag and the presenter that the application builds for this fragment.
 */
package app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding2.LayoutIds
import app.databinding3.BaseLoginFormBinding
import app.user.form.FingerprintForm
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorvilia.mobikul.helpers.MobikulApplication

/**
 * The login sheet. Its presenter comes from the application, so the marketplace build can save
 * the seller flags after a login.
 */
open class BaseFragment3 : BottomSheetDialogFragment() {

    lateinit var mContentViewBinding: BaseLoginFormBinding

    /**
     * Gives callers the binding, which exists only after onCreateView.
     */
    fun contentBinding(): BaseLoginFormBinding = mContentViewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mContentViewBinding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_login_bottom_sheet, container, false)
        return mContentViewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mContentViewBinding.setLoginData(FingerprintForm())
        // The password starts masked.
        mContentViewBinding.setShowPassword(false)
        // The activity's application must be MobikulApplication, or the cast fails.
        mContentViewBinding.setPresenter((activity!!.application as MobikulApplication).createLoginPresenter(this))
    }
}
