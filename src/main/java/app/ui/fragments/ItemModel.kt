package app.ui.fragments

/** The item that app.ui.actions.ModelHolder keeps; nothing in the app reads a member of it. */
class ItemModel
