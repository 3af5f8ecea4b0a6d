/*
 * Holds a single Context, set once at construction and read-only.
 */
package app.ui.actions

import android.content.Context

class ContextHolder2(val context: Context)
