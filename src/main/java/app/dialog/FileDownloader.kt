package app.dialog

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import com.asiantrade.android.R

/** Saves files of the server to the device's Downloads folder. */
object FileDownloader {

    /**
     * Hands the file at url to the system's download manager, which saves it in Downloads as
     * fileName and shows its progress and end in a notification; a toast says it has started.
     */
    @JvmStatic
    fun downloadFile(context: Context?, url: String, fileName: String, mimeType: String) {
        if (context == null) return
        val request = DownloadManager.Request(Uri.parse(url))
                .setTitle(fileName)
                .setMimeType(mimeType)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
        Toast.makeText(context, context.getString(R.string.download_started) + ": " + fileName, Toast.LENGTH_LONG).show()
    }
}
