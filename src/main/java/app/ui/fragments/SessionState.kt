package app.ui.fragments

/** The state that app.ui.actions.StateHolder keeps; nothing in the app reads a member of it. */
class SessionState
