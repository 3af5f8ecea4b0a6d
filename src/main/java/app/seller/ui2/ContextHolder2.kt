/*
 * Keeps one Android Context, passed in at construction, as a read-only property.
 */
package app.seller.ui2

import android.content.Context

class ContextHolder2(val context: Context)
