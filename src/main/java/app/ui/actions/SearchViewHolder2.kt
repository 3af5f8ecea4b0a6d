package app.ui.actions

import app.databinding2.views.MaterialSearchView

/**
 * Holder class that keeps a reference to the MaterialSearchView.
 */
class SearchViewHolder2(val searchView: MaterialSearchView)
