package app.dialog

import android.content.Context
import com.lorvilia.mobikul.activities.BaseActivity

/** The offline copies of server responses, as a whole. */
object CacheUtils {

    /** Deletes every cached response and product: they belong to the store the session leaves. */
    @JvmStatic
    fun clearCache(context: Context) {
        BaseActivity.initCache(context)
        val cache = BaseActivity.responseCache
        val database = cache.writableDatabase
        database.delete(cache.responseTableName, null, null)
        database.delete(cache.tableName, null, null)
    }
}
