/*
 * Plain wrapper around a single Context, with the same shape as ContextHolder.
 */
package app.ui.actions

import android.content.Context

class ContextHolderCopy(val context: Context)
