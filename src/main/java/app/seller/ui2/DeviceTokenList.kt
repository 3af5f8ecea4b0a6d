/*
 * Holds a chat activity's device tokens, split from one comma-separated string, and a background
 * task that sends a JSON body by HTTPS POST. The split is done once, when the object is built. The
 * inner task takes three strings in a fixed order: target URL, body and key. Errors are printed
 * and not reported back.
 */
package app.seller.ui2

import android.os.AsyncTask
import com.lorvilia.cyberen.activities.ChatActivity
import java.io.BufferedOutputStream
import java.io.OutputStreamWriter
import java.net.URL
import javax.net.ssl.HttpsURLConnection

class DeviceTokenList(val activity: ChatActivity) {
    @JvmField
    val mContext: ChatActivity = activity

    /**
     * Read once at construction. For example, "a,b,," splits to ["a","b","",""], and the trailing
     * empties are dropped to give [a, b]. An empty string gives an empty array.
     */
    val tokens = activity.deviceTokens

    // Comma-separated tokens, with trailing empty entries dropped
    val tokenArray = tokens.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()


    /**
     * An inner class, so each task is tied to its DeviceTokenList instance.
     */
    inner class PushSendTask : AsyncTask<String, Void, Void>() {

        // params: target URL, JSON body, server key
        override fun doInBackground(vararg params: String): Void? {
            // These reads sit outside the try, so passing fewer than three params throws out of
            // doInBackground.
            val url = params[0]
            val message = params[1]
            val serverKey = params[2]
            try {
                val requestURL = URL(url)
                val conn = requestURL.openConnection() as HttpsURLConnection
                conn.requestMethod = "POST"
                conn.setRequestProperty("Content-Type", "application/json")
                // The key is sent as "Key=<serverKey>" in the Authorization header.
                conn.setRequestProperty("Authorization", "Key=$serverKey")
                try {
                    conn.doOutput = true
                    // A chunk length of 0 picks the default size, so the body is streamed without
                    // a Content-Length.
                    conn.setChunkedStreamingMode(0)
                    val out = OutputStreamWriter(BufferedOutputStream(conn.outputStream))
                    out.write(message)
                    out.flush()
                    out.close()
                    // Reading the response code sends the request and waits for the reply; the
                    // value itself is ignored.
                    conn.responseCode
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // Runs after success or failure, releasing the connection.
                    conn.disconnect()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

    }


}
