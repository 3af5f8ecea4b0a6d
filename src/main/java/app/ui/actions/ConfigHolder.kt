package app.ui.actions

import app.ui.fragments.CommentDialogFragment

/**
 * Simple holder that keeps a reference to the configuration object.
 */
class ConfigHolder(var config: CommentDialogFragment)
