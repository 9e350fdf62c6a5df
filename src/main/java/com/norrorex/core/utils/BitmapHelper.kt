package com.norrorex.core.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Point
import android.media.ExifInterface
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import kotlin.math.sqrt

/**
 * Reads, turns upright, shrinks and saves the images that the chats send.
 */
object BitmapHelper {

    @JvmStatic
    fun getBitmapFromUri(context: Context, uri: Uri): Bitmap? =
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }

    /** Writes [bitmap] as a JPEG to a new file in the cache folder; null when there is no bitmap. */
    @JvmStatic
    fun saveBitmapToTempFile(context: Context, bitmap: Bitmap?): File? {
        bitmap ?: return null
        val file = File.createTempFile("image_", ".jpg", context.cacheDir)
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }

    /** Decodes the file at [path], turns it as its EXIF orientation says and scales it to at most [maxPixels] pixels. */
    @JvmStatic
    fun rotateAndResizeImage(path: String?, maxPixels: Long): Bitmap? {
        val bitmap = BitmapFactory.decodeFile(path ?: return null) ?: return null
        val degrees = when (ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> 0f
        }
        val pixels = bitmap.width.toLong() * bitmap.height
        val scale = if (pixels > maxPixels) sqrt(maxPixels.toDouble() / pixels).toFloat() else 1f
        if (degrees == 0f && scale == 1f) return bitmap
        val matrix = Matrix().apply { postRotate(degrees); postScale(scale, scale) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /** The width and height of the image at [path], read without decoding it. */
    @JvmStatic
    fun getImageSize(path: String): Point {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)
        return Point(options.outWidth, options.outHeight)
    }
}
