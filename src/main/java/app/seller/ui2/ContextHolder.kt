package app.seller.ui2

import android.content.Context

/**
 * Holds a [Context]
 */
class ContextHolder(
        val context: Context
)
