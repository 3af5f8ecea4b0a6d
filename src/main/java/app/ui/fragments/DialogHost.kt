package app.ui.fragments

/**
 * A screen that shows a confirm dialog and hears its outcome.
 */
interface DialogHost {
    fun onDialogConfirmed()

    fun onDismissed()
}
