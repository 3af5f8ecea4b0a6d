package app.ui.actions

import app.search.MaterialSearchView

/**
 * Wraps a MaterialSearchView and holds nothing else.
 */
class SearchViewHolder(val searchView: MaterialSearchView)
