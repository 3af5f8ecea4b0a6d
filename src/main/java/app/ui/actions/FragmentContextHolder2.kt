/*
 * Wraps a FragmentContext in an immutable property and does nothing else.
 */
package app.ui.actions

import app.ui.fragments.FragmentContext

class FragmentContextHolder2(val fragment: FragmentContext)
