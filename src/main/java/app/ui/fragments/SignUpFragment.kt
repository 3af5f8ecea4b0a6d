/*
 * Shows the sign-up bottom sheet and loads its form from the server. onCreateView inflates the
 * binding. onActivityCreated then sets the view model the application builds for this fragment and
 * calls loadForm. loadForm turns the loader on and fetches the store's form data on an io thread.
 * Back on the main thread it puts the data on the binding, or on error only stops the loader.
 */
package app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding2.LayoutIds
import app.databinding3.SignUpBinding
import app.dialog.SessionUtils
import app.network.ResponseObserver
import app.network.RetrofitClient
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorvilia.mobikul.helpers.MobikulApplication
import com.lorvilia.mobikul.models.user.SignUpFormModel
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The sign-up sheet. The form (which optional fields the store shows) is loaded from the server;
 * the view model comes from the application, so the marketplace build can save the seller flags.
 */
open class SignUpFragment : BottomSheetDialogFragment() {

    lateinit var mContentViewBinding: SignUpBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mContentViewBinding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_signup_bottom_sheet, container, false)
        return mContentViewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mContentViewBinding.setViewModel((activity!!.application as MobikulApplication).createSignUpViewModel(this))
        loadForm()
    }

    fun loadForm() {
        mContentViewBinding.setLoading(true)
        RetrofitClient.getRetrofit().create(ApiDetails::class.java)
            .getSignUpFormData(SessionUtils.getStoreId(context!!))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ResponseObserver<SignUpFormModel>(context!!, true) {
                override fun onNext(signUpFormModel: SignUpFormModel) {
                    super.onNext(signUpFormModel)
                    // The answer can arrive after the sheet was dismissed; once the fragment is no
                    // longer added, the binding is left untouched.
                    if (!isAdded) return
                    mContentViewBinding.setLoading(false)
                    mContentViewBinding.setSignUpForm(signUpFormModel)
                }

                override fun onError(e: Throwable) {
                    // The base observer handles the error first; this override only clears the
                    // loader, so the form stays without data.
                    super.onError(e)
                    if (!isAdded) return
                    mContentViewBinding.setLoading(false)
                }
            })
    }
}
