/*
 * Writes messages to Log.d under the tag OkHttp through one shared instance, splitting any message
 * longer than 1000 characters into consecutive pieces of at most that length.
 */
package app.network

import android.util.Log
import okhttp3.logging.HttpLoggingInterceptor

class ChunkedLogger private constructor() : HttpLoggingInterceptor.Logger {

    companion object {
        val instance: ChunkedLogger = ChunkedLogger()
        private val MAX_CHUNK_SIZE = 1000
        private const val TAG = "OkHttp"
    }


    override fun log(message: String) {
        if (message.length > MAX_CHUNK_SIZE) {
            // Subtracting one stops an exact multiple from adding an empty last piece: 2000
            // characters give 1, so pieces 0–1000 and 1000–2000; 2500 give 2, ending with
            // 2000–2500.
            val chunkCount = (message.length - 1) / MAX_CHUNK_SIZE;     // integer division
            for (i in 0..chunkCount) {
                val max = MAX_CHUNK_SIZE * (i + 1)
                if (max < message.length) {
                    Log.d(TAG, message.substring(MAX_CHUNK_SIZE * i, max))
                } else {
                    Log.d(TAG, message.substring(MAX_CHUNK_SIZE * i, message.length))
                }
            }
        } else {
            Log.d(TAG, message)
        }
    }

}
