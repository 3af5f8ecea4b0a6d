/*
 * Carries a NavDrawerFragment reference for objects that need to reach that fragment.
 */
package app.seller.ui2

import app.seller.ui.NavDrawerFragment

class FragmentContextHolder(val fragment: NavDrawerFragment)
