/*
 * Declares a class whose constructor takes a Context but does not keep it as a property.
 */
package app.seller.ui2

import android.content.Context

class ContextGuard(context: Context)
