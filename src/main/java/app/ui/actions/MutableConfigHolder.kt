/*
 * Holds a CommentDialogFragment in a property that can be reassigned later.
 */
package app.ui.actions

import app.ui.fragments.CommentDialogFragment

class MutableConfigHolder(var config: CommentDialogFragment)
