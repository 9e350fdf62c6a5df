/*
 * Four counters, each defaulting to zero, held in an immutable data class.
 */
package com.norrorex.kit.base.utils_kit

data class RoomsSummaryModel(
    val servedPatients: Int = 0,
    val roomsReaded: Int = 0,
    val roomsPending: Int = 0,
    val trackingPatients: Int = 0
)
