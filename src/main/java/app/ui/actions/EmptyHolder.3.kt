package app.ui.actions

/**
 * Declares no fields or methods, so an instance holds nothing.
 */
class EmptyHolder
