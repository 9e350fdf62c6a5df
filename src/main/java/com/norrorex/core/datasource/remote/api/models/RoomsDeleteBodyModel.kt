/*
 * Carries a non-null list of Int room_ids, which may still be empty.
 */
package com.norrorex.core.datasource.remote.api.models

data class RoomsDeleteBodyModel(
    val room_ids: List<Int>
)
