/*
 * Reads the isPendingSeller flag from the customerPreference preferences and accepts a value
 * stored as either a boolean or a string.
 */
package app.blur

import android.content.Context
import app.dialog.SessionUtils
class SellerPreferences : SessionUtils() {
companion object{
    fun isPendingSeller(context: Context) = try {
        val preferences = context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).getBoolean("isPendingSeller", false)
        preferences
    } catch (e: ClassCastException) {
        // A string value makes getBoolean throw. "true" in any case then gives true; anything else
        // gives false.
        val preferences = java.lang.Boolean.parseBoolean(context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).getString("isPendingSeller", false.toString()))
        preferences
    }
}

}
