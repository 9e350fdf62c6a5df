package com.norrorex.chat.presentation.features.chat;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

public class FileDownloader {

    /**
     * The title doubles as the file name under the app's external Music directory, and the token
     * is sent as a Bearer header. The callback runs immediately after enqueue, even when no
     * DownloadManager is available.
     */
    public static void downloadFile(final Context context, String messageId, String url, String token, DownloadCallback callback){
        final String TITLE = "voice_note_"+messageId;
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(TITLE);
        request.setDescription("Downloading"); //Description for the notification bar.
        request.addRequestHeader("Authorization", "Bearer "+token);
        //Set a destination where the downloaded file will be stored locally on the device.
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_MUSIC, TITLE);

        //Get download manager service and enqueue file to download
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager != null) {
            manager.enqueue(request);
        }

        if (callback != null) {
            callback.onDownloadComplete();
        }
    }

}
