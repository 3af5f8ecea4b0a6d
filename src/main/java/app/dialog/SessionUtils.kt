/*
 * Reads and writes the app user's session values through SharedPreferences, with one static call
 * per value so Java and Kotlin callers use the same code. Customer and store values go through the
 * private string and putString helpers over the customer file; notification switches use the
 * settings file, and fingerprint values use their own file. Many getters only forward to one
 * canonical getter under another name, so a key or default changed there holds for all of its
 * aliases. Writes use apply, which updates the in-memory preferences at once and writes to disk
 * later, so a read right after a write already sees the new value.
 */
package app.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.provider.Settings
import com.lorvilia.mobikul.models.user.AddressDetailsData
import com.google.gson.Gson
import java.util.Locale

/**
 * The session of the app user, kept in shared preferences: the customer ("customerPreference"),
 * the notification settings ("settingsPreference") and the fingerprint login
 * ("fingerprintPreference").
 */
open class SessionUtils {

    companion object {

        /**
         * File names of the three preference stores; renaming one leaves the values saved under
         * the old name unread.
         */
        private const val CUSTOMER_PREFERENCE = "customerPreference"
        private const val SETTINGS_PREFERENCE = "settingsPreference"
        private const val FINGERPRINT_PREFERENCE = "fingerprintPreference"

        /**
         * Public, unlike the settings reader, so other code can read or edit the customer file
         * directly; MODE_PRIVATE keeps the file to this app.
         */
        @JvmStatic
        fun customerPreferences(context: Context): SharedPreferences =
                context.getSharedPreferences(CUSTOMER_PREFERENCE, Context.MODE_PRIVATE)

        private fun settings(context: Context): SharedPreferences =
                context.getSharedPreferences(SETTINGS_PREFERENCE, Context.MODE_PRIVATE)

        /**
         * Returns the stored string, or default when the key is absent; a stored null also falls
         * back to default through the elvis.
         */
        private fun string(context: Context, key: String, default: String = ""): String =
                customerPreferences(context).getString(key, default) ?: default

        /**
         * Stores null as an empty string, so a cleared value reads back as "" and not as the
         * getter's default: setStoreId(null) makes getStoreId return "" instead of "1".
         */
        private fun putString(context: Context, key: String, value: String?) {
            customerPreferences(context).edit().putString(key, value ?: "").apply()
        }

        // ----- customer -----

        @JvmStatic
        fun isLoggedIn(context: Context): Boolean = customerPreferences(context).getBoolean("loggedIn", false)

        /**
         * Written with apply; after logOut removes the key, isLoggedIn reads false again.
         */
        @JvmStatic
        fun setLoggedIn(context: Context, loggedIn: Boolean) {
            customerPreferences(context).edit().putBoolean("loggedIn", loggedIn).apply()
        }

        /**
         * Returns "0" when no customer id is stored, as after logOut.
         */
        @JvmStatic
        fun getCustomerId(context: Context): String = string(context, "customerId", "0")

        @JvmStatic
        fun getUserId(context: Context): String = getCustomerId(context)

        @JvmStatic
        fun getCustomerToken(context: Context): String = string(context, "customerToken")

        /**
         * This getter and the three below it return the same stored customerToken under other
         * names, and "" when none is stored.
         */
        @JvmStatic
        fun getAccessToken(context: Context): String = getCustomerToken(context)

        @JvmStatic
        fun getAuthToken(context: Context): String = getCustomerToken(context)

        @JvmStatic
        fun getAuthKey(context: Context): String = getCustomerToken(context)

        @JvmStatic
        fun getSessionToken(context: Context): String = getCustomerToken(context)

        @JvmStatic
        fun getCustomerName(context: Context): String = string(context, "customerName")

        /**
         * Alias of getCustomerName, as is getUserName below.
         */
        @JvmStatic
        fun getName(context: Context): String = getCustomerName(context)

        @JvmStatic
        fun getUserName(context: Context): String = getCustomerName(context)

        @JvmStatic
        fun getCustomerEmail(context: Context): String = string(context, "customerEmail")

        @JvmStatic
        fun getEmail(context: Context): String = getCustomerEmail(context)

        /**
         * The stored quote id, 0 when absent; logOut removes it.
         */
        @JvmStatic
        fun getqUOTEID(context: Context): Int = customerPreferences(context).getInt("quoteId", 0)

        @JvmStatic
        fun getCartCount(context: Context): Int = customerPreferences(context).getInt("cartCount", 0)

        /**
         * Stores the count as given, with no range check; logOut removes it, so getCartCount falls
         * back to 0.
         */
        @JvmStatic
        fun setCartCount(context: Context, cartCount: Int) {
            customerPreferences(context).edit().putInt("cartCount", cartCount).apply()
        }

        /** The chat service key the server hands out with the chat seller list. */
        @JvmStatic
        fun saveApiKey(context: Context, apiKey: String) = putString(context, "apiKey", apiKey)

        /**
         * Reads the "apiKey" entry written by saveApiKey; it is "" until one is saved, and logOut
         * leaves it in place.
         */
        @JvmStatic
        fun getSecretKey(context: Context): String = string(context, "apiKey")

        /** Keeps the customer's default address, as JSON. */
        @JvmStatic
        fun saveAddress(context: Context, address: AddressDetailsData) = putString(context, "customerAddress", Gson().toJson(address))

        /** Ends the customer's session; the store, language and currency chosen stay. */
        @JvmStatic
        fun logOut(context: Context) {
            // Removes the listed keys in one editor and applies them together; other keys such as
            // apiKey, productViewType and dataCached, and the settings and fingerprint files, are
            // kept.
            customerPreferences(context).edit()
                    .remove("loggedIn").remove("quoteId").remove("cartCount").remove("customerId")
                    .remove("customerToken").remove("customerName").remove("customerEmail")
                    .remove("customerAddress").remove("isSeller").remove("isPendingSeller").remove("isAdmin")
                    .apply()
        }

        // ----- store -----

        @JvmStatic
        fun getStoreId(context: Context): String = string(context, "storeId", "1")

        /**
         * Takes any value and stores its toString, so an Int 2 is saved as "2"; getStoreId returns
         * "1" only while no value has been stored.
         */
        @JvmStatic
        fun setStoreId(context: Context, storeId: Any?) = putString(context, "storeId", storeId?.toString())

        @JvmStatic
        fun setStoreCode(context: Context, storeCode: String?) = putString(context, "storeCode", storeCode)

        @JvmStatic
        fun setStoreName(context: Context, storeName: String?) = putString(context, "storeName", storeName)

        @JvmStatic
        fun setStoreCurrency(context: Context, currency: String?) = putString(context, "storeCurrency", currency)

        /**
         * Defaults to "1" when no website id is stored.
         */
        @JvmStatic
        fun getWebsiteId(context: Context): String = string(context, "websiteId", "1")

        /**
         * Empty string when no currency code is stored.
         */
        @JvmStatic
        fun getCurrencyCode(context: Context): String = string(context, "currencyCode")

        @JvmStatic
        fun setCurrencyCode(context: Context, currencyCode: String?) = putString(context, "currencyCode", currencyCode)

        @JvmStatic
        fun setCurrencyLabel(context: Context, currencyLabel: String?) = putString(context, "currencyLabel", currencyLabel)

        /** Whether the cached pages still hold for the store and currency chosen. */
        @JvmStatic
        fun setDataCached(context: Context, cached: Boolean) {
            // Only stores the flag; logOut does not remove it.
            customerPreferences(context).edit().putBoolean("dataCached", cached).apply()
        }

        /**
         * Falls back to the device locale's language at the time of the call, so with nothing
         * stored a device set to French yields "fr".
         */
        @JvmStatic
        fun getLanguage(context: Context): String = string(context, "language", Locale.getDefault().language)

        @JvmStatic
        fun getLanguageCode(context: Context): String = getLanguage(context)

        @JvmStatic
        fun isWishlistEnabled(context: Context): Boolean = customerPreferences(context).getBoolean("wishlistEnabled", true)

        /**
         * This and isWishlistVisible both forward to isWishlistEnabled, which defaults to true.
         */
        @JvmStatic
        fun isWishListEnabled(context: Context): Boolean = isWishlistEnabled(context)

        @JvmStatic
        fun isWishlistVisible(context: Context): Boolean = isWishlistEnabled(context)

        /** 1: list, 2: grid. */
        @JvmStatic
        fun getProductViewType(context: Context): Int = customerPreferences(context).getInt("productViewType", 1)

        /**
         * Alias of getProductViewType; defaults to 1 when nothing is stored.
         */
        @JvmStatic
        fun getViewMode(context: Context): Int = getProductViewType(context)

        /**
         * Stores any int without a check; getProductViewType returns it unchanged.
         */
        @JvmStatic
        fun setProductViewType(context: Context, viewType: Int) {
            customerPreferences(context).edit().putInt("productViewType", viewType).apply()
        }

        // ----- device -----

        @SuppressLint("HardwareIds")
        @JvmStatic
        fun deviceId(context: Context): String =
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

        /**
         * Manufacturer and model joined by one space, taken from the build constants.
         */
        @JvmStatic
        fun deviceName(context: Context): String = Build.MANUFACTURER + " " + Build.MODEL

        /**
         * Looks up this app's own package info; any exception there makes the result "0".
         */
        @JvmStatic
        fun versionCode(context: Context): String = try {
            // versionCode is the int field deprecated in later API levels; the annotation only
            // silences that warning.
            @Suppress("DEPRECATION")
            context.packageManager.getPackageInfo(context.packageName, 0).versionCode.toString()
        } catch (e: Exception) {
            "0"
        }

        /** The push token of this device, "" until the push service has given one. */
        @JvmStatic
        fun pushToken(context: Context): String = AppUtils.deviceToken ?: ""

        /**
         * Alias of pushToken.
         */
        @JvmStatic
        fun getToken(context: Context): String = pushToken(context)

        // ----- fingerprint login -----

        @JvmStatic
        fun fingerprintUsername(context: Context): String =
                context.getSharedPreferences(FINGERPRINT_PREFERENCE, Context.MODE_PRIVATE).getString("fingerUsername", "") ?: ""

        /**
         * Read from the fingerprint file, not the customer file, so logOut leaves it in place; ""
         * when absent.
         */
        @JvmStatic
        fun fingerprintPassword(context: Context): String =
                context.getSharedPreferences(FINGERPRINT_PREFERENCE, Context.MODE_PRIVATE).getString("fingerPassword", "") ?: ""

        // ----- notification settings -----

        @JvmStatic
        fun isNotificationsEnabled(context: Context): Boolean = settings(context).getBoolean("notifications", true)

        /**
         * Like the other switches here, defaults to true until a value is stored.
         */
        @JvmStatic
        fun isCartSyncEnabled(context: Context): Boolean = settings(context).getBoolean("cartSync", true)

        @JvmStatic
        fun isPushEnabled(context: Context): Boolean = settings(context).getBoolean("pushNotifications", true)

        @JvmStatic
        fun isEmailEnabled(context: Context): Boolean = settings(context).getBoolean("emailNotifications", true)

        @JvmStatic
        fun isSmsEnabled(context: Context): Boolean = settings(context).getBoolean("smsNotifications", true)

        /**
         * This setter and the two below write booleans into the settings file, not the customer
         * file.
         */
        @JvmStatic
        fun setAbandonedCartNotificationsEnabled(context: Context, enabled: Boolean) {
            settings(context).edit().putBoolean("abandonedCartNotifications", enabled).apply()
        }

        @JvmStatic
        fun setOfferNotificationsEnabled(context: Context, enabled: Boolean) {
            settings(context).edit().putBoolean("offerNotifications", enabled).apply()
        }

        @JvmStatic
        fun setOrderNotificationsEnabled(context: Context, enabled: Boolean) {
            settings(context).edit().putBoolean("orderNotifications", enabled).apply()
        }
    }
}
