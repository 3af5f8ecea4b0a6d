/*
 * Holds a fixed, non-null FragmentContext reference set at construction.
 */
package app.ui.actions

import app.ui.fragments.FragmentContext

class FragmentContextHolder(val mFragmentContext: FragmentContext)
