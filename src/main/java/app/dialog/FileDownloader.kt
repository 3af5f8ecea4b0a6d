package app.dialog

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment

/** Saves files of the server to the device's Downloads folder. */
object FileDownloader {

    /**
     * Hands the file at url to the system's download manager, which saves it in Downloads as
     * fileName and shows its progress and end in a notification.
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
    }
}
