/*
 * Opens AddressFragment on top of the hosting activity's content, built from the fragment
 * binding's address info. It adds a slide animation and a back-stack entry.
 */
package app.ui.actions

import app.databinding2.AnimResources
import app.ui.fragments.AddressFragment
import app.ui.fragments.BaseFragment2

class AddressFragmentNavigator(val mFragmentContext: BaseFragment2) {

    fun openAddressFragment() {
        val transaction = mFragmentContext.activity!!.supportFragmentManager.beginTransaction()
        // The first pair animates the push and the second pair animates the back-stack pop.
        transaction.setCustomAnimations(AnimResources.enter_from_right, AnimResources.exit_to_left, AnimResources.enter_from_left, AnimResources.exit_to_right)
        // addressInfo!! needs the step's address info set before navigation.
        transaction.add(android.R.id.content, AddressFragment.newInstance(mFragmentContext.mContentViewBinding.addressInfo!!))
        // The back-stack entry lets Back remove the added fragment instead of leaving the
        // activity.
        transaction.addToBackStack(AddressFragment::class.java.simpleName)
        transaction.commit()
    }
}
