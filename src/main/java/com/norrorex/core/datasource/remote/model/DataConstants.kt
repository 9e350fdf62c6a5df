/*
 * HTTP timeout values, with writes given twice the connect and read allowance.
 */
package com.norrorex.core.datasource.remote.model

// Timeouts
const val HTTP_CONNECT_TIMEOUT = 60_000L
const val HTTP_READ_TIMEOUT = 60_000L
const val HTTP_WRITE_TIMEOUT = 120_000L
