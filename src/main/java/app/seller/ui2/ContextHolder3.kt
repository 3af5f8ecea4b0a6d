/*
 * Holds one Android Context, passed in at construction and read-only.
 */
package app.seller.ui2

import android.content.Context

class ContextHolder3(val context: Context)
