/*
 * Callback with no arguments, used by FileDownloader when a download is enqueued.
 */
package com.norrorex.chat.presentation.features.chat;

public interface DownloadCallback {
    void onDownloadComplete();
}
