package app.ui.actions

import app.ui.fragments.SessionState

/**
 * Mutable wrapper: state may be null and can be replaced after construction.
 */
class StateHolder(var state: SessionState?)
