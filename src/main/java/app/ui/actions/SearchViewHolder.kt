/*
 * Holds one MaterialSearchView so it can be passed around as a single value.
 */
package app.ui.actions

import app.databinding2.views.MaterialSearchView

class SearchViewHolder(val searchView: MaterialSearchView)
