/*
 * Holds an unparsed OkHttp ResponseBody in a data property that cannot be null.
 */
package com.norrorex.chat.data.entities

import okhttp3.ResponseBody

data class PrescriptionData(val data: ResponseBody)
