/*
 * Wraps a single Context so it can be passed around as one value.
 */
package app.ui.actions

import android.content.Context

class ContextHolder(val context: Context)
