/*
 * Wraps a SchedulesResponseModel under a data field that is never null.
 */
package com.norrorex.core.datasource.remote.api.models

data class SchedulesResponseDataModel(
    val data: SchedulesResponseModel
)
