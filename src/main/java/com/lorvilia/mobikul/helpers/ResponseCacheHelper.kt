package com.lorvilia.mobikul.helpers

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * Offline copy of server responses: each screen's last successful response (under its hash
 * identifier, with the eTag it came with) and the product tiles a customer has seen.
 */
class ResponseCacheHelper(context: Context) : SQLiteOpenHelper(context, "responseCache.db", null, 1) {

    val responseTableName = "responses"
    val idColumn = "identifier"
    val eTagColumn = "eTag"

    val tableName = "products"
    val tokenColumn = "token"
    val customerColumn = "customerId"
    val productIdColumn = "productId"
    val dataColumn = "data"

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE $responseTableName ($idColumn TEXT PRIMARY KEY, $eTagColumn TEXT, $dataColumn TEXT)")
        db.execSQL("CREATE TABLE $tableName ($tokenColumn TEXT, $customerColumn TEXT, $productIdColumn TEXT, $dataColumn TEXT, " +
                "PRIMARY KEY ($tokenColumn, $customerColumn, $productIdColumn))")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("DROP TABLE IF EXISTS $responseTableName")
        db.execSQL("DROP TABLE IF EXISTS $tableName")
        onCreate(db)
    }

    fun saveResponse(identifier: String, eTag: String?, json: String) {
        val values = ContentValues()
        values.put(idColumn, identifier)
        values.put(eTagColumn, eTag ?: "")
        values.put(dataColumn, json)
        writableDatabase.insertWithOnConflict(responseTableName, null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    /** The last response saved under the identifier, or "" when there is none. */
    fun getCachedResponse(identifier: String): String {
        readableDatabase.query(responseTableName, arrayOf(dataColumn), "$idColumn = ?", arrayOf(identifier), null, null, null).use {
            return if (it.moveToFirst()) it.getString(0) ?: "" else ""
        }
    }

    /** The eTag of the response saved under the identifier, or "" when there is none. */
    fun getETag(identifier: String): String {
        readableDatabase.query(responseTableName, arrayOf(eTagColumn), "$idColumn = ?", arrayOf(identifier), null, null, null).use {
            return if (it.moveToFirst()) it.getString(0) ?: "" else ""
        }
    }

    fun saveProduct(token: Any?, customerId: Any?, productId: Any?, json: String) {
        val values = ContentValues()
        values.put(tokenColumn, token.toString())
        values.put(customerColumn, customerId.toString())
        values.put(productIdColumn, productId.toString())
        values.put(dataColumn, json)
        writableDatabase.insertWithOnConflict(tableName, null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }
}
