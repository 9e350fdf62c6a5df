/*
 * Holds a raw OkHttp ResponseBody, unparsed, under a single data field.
 */
package com.norrorex.chat.data.entities

import okhttp3.ResponseBody

internal data class ReportData(val data: ResponseBody)
