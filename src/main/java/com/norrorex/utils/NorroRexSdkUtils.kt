package com.norrorex.utils

import android.content.Context
import java.io.File
import okhttp3.ResponseBody

/**
 * SDK-level utility helpers for file handling.
 */
object NorroRexSdkUtils {

    /**
     * Writes the contents of [body] to a PDF file in the supplied [externalDir].
     *
     * @param externalDir destination directory
     * @param body network response body containing the PDF bytes
     * @param name file name
     * @return the written [File]
     */
    fun writeResponseBodyToPDF(externalDir: File, body: ResponseBody, name: String?): File? =
        com.norrorex.core.utils.writeResponseBodyToPDF(externalDir, body, name)

    /**
     * Same as [writeResponseBodyToPDF] but also takes a [context].
     */
    fun writeResponseBodyToPDF(
        context: Context,
        externalDir: File,
        body: ResponseBody,
        name: String
    ): Boolean = com.norrorex.core.utils.writeResponseBodyToPDF(context, externalDir, body, name)
}
