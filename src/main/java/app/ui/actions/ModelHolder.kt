package app.ui.actions

import app.ui.fragments.ItemModel

/**
 * Holds one ItemModel, and the reference cannot be reassigned after construction.
 */
class ModelHolder(
    val model: ItemModel
)
