/*
 * Holds one FragmentContext as a read-only value to pass around.
 */
package app.ui.actions

import app.ui.fragments.FragmentContext

class ApiHolder(
    val data: FragmentContext
)
