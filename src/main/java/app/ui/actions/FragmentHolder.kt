package app.ui.actions

import androidx.fragment.app.Fragment

/**
 * Holder class that keeps a reference to the owning Fragment.
 */
class FragmentHolder(val fragment: Fragment)
