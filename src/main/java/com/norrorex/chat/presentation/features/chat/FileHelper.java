/*
 * Static helpers for chat attachments. downloadPdfWithJwt streams an authorized HTTP download to a
 * file on its own thread and reports the outcome through DownloadCallback. openFile hands a local
 * path or a web URL to an external viewer, with a MIME type guessed from the name. The URI helpers
 * query the content resolver for a path, a name or the full bytes, and isImageFile is built on the
 * name lookup. No state is shared between the methods.
 */
package com.norrorex.chat.presentation.features.chat;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Locale;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class FileHelper {
    /**
     * Receives true only when the whole body was written to dest. It is called on the download
     * thread, not the main thread, so callers must switch threads before touching views.
     */
    public interface DownloadCallback {
        void onDone(boolean ok);
    }

public static void downloadPdfWithJwt(String url, File dest, String sdkToken, DownloadCallback callback) {
    // Each call starts a fresh thread and a fresh OkHttpClient, so execute() blocks that thread
    // and never the caller.
    new Thread(() -> {
        try {
            OkHttpClient client = new OkHttpClient.Builder().build();

            // A null token still sends the header, with an empty bearer value.
            Request request = new Request.Builder()
                    .url(url)
                    .addHeader("Authorization", "Bearer " + (sdkToken != null ? sdkToken : ""))
                    .build();

            Response response = client.newCall(request).execute();
            // Any non-2xx status reports failure without opening dest.
            if (!response.isSuccessful()) {
                response.close();
                if (callback != null) callback.onDone(false);
                return;
            }

            ResponseBody body = response.body();
            if (body == null) {
                response.close();
                if (callback != null) callback.onDone(false);
                return;
            }

            // try-with-resources closes both streams even when a read or write throws; the
            // exception then reaches the outer catch, which reports false.
            try (InputStream in = body.byteStream();
                 FileOutputStream out = new FileOutputStream(dest)) {
                byte[] buffer = new byte[8192];
                int bytesRead;
                while ((bytesRead = in.read(buffer)) != -1) out.write(buffer, 0, bytesRead);
                out.flush();
            }

            if (callback != null) callback.onDone(true);

        } catch (Exception e) {
            // Network, URL and I/O errors all end here, and the callback sees only false.
            if (callback != null) callback.onDone(false);
        }
    }).start();
}





    public static boolean isImageFile(Context context, Uri uri) {
        String fileName = getFileNameFromUri(context, uri);

        // A URI whose name can't be resolved counts as not an image.
        if (fileName == null) {
            return false;
        }

        // Matches only a name ending in one of these extensions after lowercasing; for example
        // "Photo.JPG" matches, but "photo.jpg.txt" does not.
        String imageRegex = ".*\\.(png|jpg|jpeg|gif|bmp|webp)$";
        return fileName.toLowerCase(Locale.ROOT).matches(imageRegex);
    }

    public static void openFile(Context context, String fileUriOrUrl, String fileName) {
        if (fileUriOrUrl == null) return;

        // Only http and https prefixes count as URLs; anything else is taken as a local file path.
        boolean isUrl = fileUriOrUrl.startsWith("http://") || fileUriOrUrl.startsWith("https://");

        String type;
        if (fileName != null && fileName.contains(".")) {
            // The extension is the text after the last dot; for example "Report.Final.DOCX" gives
            // "docx".
            String extension = fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            // Unknown extensions, like missing ones below, fall back to the PDF type.
            if (type == null || type.isEmpty()) type = "application/pdf";
        } else {
            type = "application/pdf";
        }
        Uri contentUri;
        if (isUrl) {
            contentUri = Uri.parse(fileUriOrUrl);
        } else {
            File file = new File(fileUriOrUrl);
            // The authority is the package name plus a fixed suffix and must match a FileProvider
            // declared for the app.
            contentUri = FileProvider.getUriForFile(context,
                    context.getPackageName() + ".mediquofileprovider",
                    file);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(contentUri, type);
        // Lets the receiving viewer read the content URI passed in this intent.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    public static byte[] readFileFromUri(Context context, Uri uri) {
        InputStream iStream = null;
        try {
            // Reads the whole stream into memory in 16 KiB chunks. Any failure, including a null
            // stream from the resolver, is logged and ends in the null return below.
            iStream = context.getContentResolver().openInputStream(uri);
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            int bufferSize = 16 * 1024;
            int nRead;
            byte[] data = new byte[bufferSize];
            while ((nRead = iStream.read(data, 0, data.length)) != -1) {
                buffer.write(data, 0, nRead);
            }
            iStream.close();
            buffer.flush();
            return buffer.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (iStream != null) {
                try {
                    iStream.close();
                } catch (Exception ignored) {
                }
            }
        }
        return null;
    }


    public static String getHumanReadableFileSize(long size) {
        // Below 1000 the raw count is shown, for example "999 B".
        if (size < 1000)
            return size + " B";
        else {
            // exp is the power of 1000 at or below size. For 1500 the log ratio is about 1.06, so
            // exp is 1 and the result is "1.5 kB". For 2,500,000 exp is 2, giving "2.5 MB".
            // charAt(exp - 1) picks the prefix letter.
            int exp = (int) (Math.log(size) / Math.log(1000));
            return String.format(Locale.getDefault(), "%.1f %sB", size / Math.pow(1000, exp),
                    "" + "kMGTPE".charAt(exp - 1));
        }
    }

    public static String getRealPathFromURI(Context context, Uri contentUri) {
        String result = null;
        // Queries all columns; a null cursor falls back to the URI's own path.
        Cursor cursor = context.getContentResolver().query(contentUri, null, null, null, null);

        if (cursor == null) {
            result = contentUri.getPath();
        } else {
            cursor.moveToFirst();
            String[] columnNames = cursor.getColumnNames();

            // A "filePath" column wins over MediaStore DATA. If neither column exists, the result
            // stays null.
            String column = "filePath";
            int index = cursor.getColumnIndex(column);
            if (index != -1)
                result = cursor.getString(index);
            else {
                column = MediaStore.Images.Media.DATA;
                index = cursor.getColumnIndex(column);
                if (index != -1)
                    result = cursor.getString(index);
            }
            cursor.close();
        }
        return result;
    }


    public static String getFileNameFromUri(Context context, Uri contentUri) {
        String result = null;
        Cursor cursor = context.getContentResolver().query(contentUri, null, null, null, null);

        if (cursor == null) {
            // Without a cursor, the name is the last segment of the URI path.
            result = new File(contentUri.getPath()).getName();
        } else {
            cursor.moveToFirst();
            String[] columnNames = cursor.getColumnNames();

            // Lookup order is the basename of "filePath", then DISPLAY_NAME as is, then the
            // basename of DATA. The result is null if none of these columns exist.
            String column = "filePath";
            int index = cursor.getColumnIndex(column);
            if (index != -1)
                result = new File(cursor.getString(index)).getName();
            else {
                column = MediaStore.MediaColumns.DISPLAY_NAME;
                index = cursor.getColumnIndex(column);
                if (index != -1)
                    result = cursor.getString(index);
                else {
                    column = MediaStore.Images.Media.DATA;
                    index = cursor.getColumnIndex(column);
                    if (index != -1)
                        result = new File(cursor.getString(index)).getName();
                }
            }
            cursor.close();
        }
        return result;
    }

}
