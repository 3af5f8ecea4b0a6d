/*
 * A class built from a RefundsFragment, declaring no properties or methods.
 */
package app.ui.actions

import app.ui.fragments.RefundsFragment

class FragmentContextGuard(fragmentContext: RefundsFragment)
