/*
 * Holds the TrackingDialogFragment given at construction; it has no behavior.
 */
package app.ui.actions

import app.ui.fragments.TrackingDialogFragment

class CategoryHolder(var category: TrackingDialogFragment)
