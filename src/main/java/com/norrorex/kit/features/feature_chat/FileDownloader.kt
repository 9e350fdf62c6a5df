/*
 * Queues a voice note download with the system download manager, authorized with the stored access
 * token and saved in the app's external Music folder.
 */
package com.norrorex.kit.features.feature_chat

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import com.norrorex.core.datasource.local.CredentialsLocalDatasource

object FileDownloader {
    fun downloadFile(context: Context, id: String, url: String?, callback: () -> Boolean) {
        try {
            val fileName = "voice_note_$id"

            val request = DownloadManager.Request(if (url != null) Uri.parse(url) else null)
            request.setTitle(fileName)
            request.setDescription("Downloading")
            request.addRequestHeader(
                "Authorization",
                "Bearer ${CredentialsLocalDatasource.accessToken}"
            )
            // For id 42 the file is saved as voice_note_42 in the app-specific Music directory.
            request.setDestinationInExternalFilesDir(
                context, Environment.DIRECTORY_MUSIC,
                fileName
            )

            val downloadManager =
                context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            downloadManager.enqueue(request)

            // The callback runs once the request is queued, not when the download finishes, and
            // its result is ignored.
            callback.invoke()
        } catch (e: Exception) {
            e.printStackTrace()
            // The caller hides its progress and shows the button again.
            throw e
        }
    }
}
