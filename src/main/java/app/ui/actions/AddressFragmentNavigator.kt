package app.ui.actions

import app.databinding2.AnimationResources
import app.ui.fragments.AddressFragment
import app.ui.fragments.BaseFragment2

class AddressFragmentNavigator(private val fragment: BaseFragment2) {

    fun openAddressFragment() {
        // activity!! needs the fragment to be attached.
        val transaction = fragment.activity!!.supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(AnimationResources.enter_from_right, AnimationResources.exit_to_left, AnimationResources.enter_from_left, AnimationResources.exit_to_right)
        // data!! needs the binding's data set before navigation.
        transaction.b(android.R.id.content, AddressFragment.newInstance(fragment.mContentViewBinding.data!!))
        transaction.addToBackStack(AddressFragment::class.java.simpleName)
        transaction.e()
    }
}
