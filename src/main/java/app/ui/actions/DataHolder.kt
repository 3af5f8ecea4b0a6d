/*
 * Holds a nullable, replaceable reference to a MaterialSearchView instance.
 */
package app.ui.actions

import app.databinding2.views.MaterialSearchView

class DataHolder(var data: MaterialSearchView?)
