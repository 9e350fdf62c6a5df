/*
 * File utilities: reading names and bytes behind content URIs, writing HTTP response bodies to PDF
 * files, downloading with a bearer token, and formatting byte counts. isImageFile depends on
 * getFileNameFromUri, so both follow the same column order. The two PDF writers copy the body in 4
 * KB chunks and close it in finally; the second overload then opens a viewer through a
 * FileProvider URI. downloadPdfWithJwt runs on its own thread and reports completion through a
 * callback on that thread.
 */
package com.norrorex.core.utils

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import androidx.core.content.FileProvider
import com.norrorex.core.ServerSetting
import com.norrorex.core.datasource.local.CredentialsLocalDatasource
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Locale
import kotlin.math.ln
import kotlin.math.pow
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody

fun getFileNameFromUri(context: Context, uri: Uri): String? {
    val returnCursor: Cursor? = context.contentResolver.query(uri, null, null, null, null)
    // Without a cursor the name is the last segment of the URI path; a URI with no path throws
    // NullPointerException here.
    if (returnCursor == null) return File(uri.path!!).name

    // The cursor must sit on its first row before getString; the first column found among
    // filePath, DISPLAY_NAME and DATA wins.
    returnCursor.moveToFirst()
    // Check for a provider-specific file path column
    val columnIndexDisplayPath = returnCursor.getColumnIndex("filePath")
    if (columnIndexDisplayPath != -1) {
        val filePath = returnCursor.getString(columnIndexDisplayPath)
        returnCursor.close()
        return File(filePath).name
    }

    val columnIndexName = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
    if (columnIndexName != -1) {
        val displayName = returnCursor.getString(columnIndexName)
        returnCursor.close()
        return displayName
    }

    // Fallback to DATA column for actual file path
    val columnIndexData = returnCursor.getColumnIndex(MediaStore.MediaColumns.DATA)
    if (columnIndexData != -1) {
        val filePath = returnCursor.getString(columnIndexData)
        returnCursor.close()
        return File(filePath).name
    }

    returnCursor.close()
    return null
}

@Throws(IOException::class)
fun readFileFromUri(context: Context, uri: Uri): ByteArray? {
    // openInputStream errors are outside the try and propagate, as @Throws declares.
    val inputStream = context.contentResolver.openInputStream(uri)

    return try {
        val byteArrayOutputStream = ByteArrayOutputStream()
        val buffer = ByteArray(16 * 1024)
        var bytesRead: Int
        // A null stream makes the !! throw inside the try, so the call returns null. read returns
        // -1 at end of stream.
        while (inputStream!!.read(buffer, 0, buffer.size).also { bytesRead = it } != -1) {
            byteArrayOutputStream.write(buffer, 0, bytesRead)
        }
        byteArrayOutputStream.flush()
        byteArrayOutputStream.toByteArray()
    } catch (e: Exception) {
        e.printStackTrace()
        null
    } finally {
        inputStream?.close()
    }
}

fun writeResponseBodyToPDF(externalDir: File, body: ResponseBody, name: String?): File? {
    // A null name is interpolated as the text null, and an existing file of that name is
    // overwritten.
    val futureFile = File(externalDir.path + File.separator + "$name.pdf")

    return try {
        val fileReader = ByteArray(4096)
        // OkHttp reports -1 when the length is unknown; the value only feeds the progress text.
        val fileSize = body.contentLength()
        var fileSizeDownloaded: Long = 0
        val inputStream: InputStream = body.byteStream()
        val outputStream: OutputStream = FileOutputStream(futureFile)

        // use closes both streams even when a read or write throws.
        inputStream.use { input ->
            outputStream.use { output ->
                while (true) {
                    val read = input.read(fileReader)
                    if (read == -1) {
                        break
                    }
                    output.write(fileReader, 0, read)
                    fileSizeDownloaded += read.toLong()
                    val progress = "file download: $fileSizeDownloaded of $fileSize"
                }
                output.flush()
            }
        }
        return futureFile

    } catch (e: IOException) {
        // Only IOException becomes null; other exceptions propagate, and the body is closed in
        // finally either way.
        return null
    } finally {
        body.close()
    }
}

fun writeResponseBodyToPDF(context: Context, externalDir: File, body: ResponseBody, name: String): Boolean {
    val futureFile = File(externalDir.path + File.separator + "$name.pdf")

    return try {
        val fileReader = ByteArray(4096)
        val fileSize = body.contentLength()
        var fileSizeDownloaded: Long = 0
        val inputStream: InputStream = body.byteStream()
        val outputStream: OutputStream = FileOutputStream(futureFile)

        inputStream.use { input ->
            outputStream.use { output ->
                while (true) {
                    val read = input.read(fileReader)
                    if (read == -1) {
                        break
                    }
                    output.write(fileReader, 0, read)
                    fileSizeDownloaded += read.toLong()
                    val progress = "file download: $fileSizeDownloaded of $fileSize"
                }
                output.flush()
            }
        }
        // The authority is the package name plus a fixed suffix; a file outside the provider's
        // configured paths makes this throw IllegalArgumentException, which is not caught.
        val pdfUri = FileProvider.getUriForFile(context, context.packageName + ".mediquofileprovider", futureFile)

        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(pdfUri, "application/pdf")
            // Grants the receiving viewer read access to this URI only.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }
        context.startActivity(intent)
        return true

    } catch (e: IOException) {
        // False only for IOException; failures from the provider or from startActivity propagate.
        return false
    } finally {
        body.close()
    }
}

fun getHumanReadableFileSize(bytes: Long): String {
    // Values below 1000, including negative ones, are printed as plain bytes.
    if (bytes < 1000) return "$bytes B"

    val unit = 1000 // Utilizamos base 1000 para tener MB como 10^6 bytes en lugar de 2^20 bytes
    // Floor of log base 1000: 1_500 gives 1 and 2_500_000 gives 2.
    val exp = (ln(bytes.toDouble()) / ln(unit.toDouble())).toInt()
    // Indexes from k upward, so 2_500_000 gives M and prints as 2.5 MB; the largest Long reaches
    // E.
    val pre = "kMGTPE"[exp - 1].toString()
    val size = bytes.toDouble() / unit.toDouble().pow(exp.toDouble())
    // The decimal separator follows the default locale.
    return String.format(Locale.getDefault(), "%.1f %sB", size, pre)
}

fun isImageFile(context: Context, fileUri: Uri): Boolean {
    val fileName = getFileNameFromUri(context, fileUri)
    // The name is lowercased first, so PNG and png both match; a null name gives false.
    val isImage = fileName?.lowercase()?.matches(".*\\.(png|jpg|gif|bmp|webp)$".toRegex()) == true
    return isImage
}

fun downloadPdfWithJwt(
    url: String,
    localFile: File,
    onDone: (Boolean) -> Unit
) {
    // onDone runs on this background thread, once on each path: success, unsuccessful status,
    // missing body or exception.
    Thread {
        try {
            val client = OkHttpClient()
            val request = Request.Builder()
                .url(ServerSetting.url(url))
                .addHeader("Authorization", "Bearer ${CredentialsLocalDatasource.accessToken.orEmpty()}")
                .build()

            val response = client.newCall(request).execute()
            if (!response.isSuccessful) {
                // Reads the error body before reporting failure.
                response.body?.string()
                onDone(false)
                return@Thread
            }

            val inputStream = response.body?.byteStream()
            if (inputStream == null) {
                onDone(false)
                return@Thread
            }

            // Overwrites localFile; both streams are closed by use.
            inputStream.use { input ->
                localFile.outputStream().use {
                    input.copyTo(it)
                }
            }

            onDone(true)
        } catch (e: Exception) {
            onDone(false)
        }
    }.start()
}
