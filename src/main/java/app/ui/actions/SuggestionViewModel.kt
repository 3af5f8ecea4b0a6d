package app.ui.actions

import android.content.Context

/** Presenter of a product suggestion of the search view; the binding opens the product. */
class SuggestionViewModel(val context: Context?)
