package app.ui.actions

/** Owner of a two-state confirmation (ToggleDialogClickListener): runs the callback of its state. */
interface ToggleDialogOwner {
    val enabled: Boolean

    fun onEnabled()

    fun onDisabled()
}
