/*
 * Absence record; Gson fills finishesAt from the JSON key finishes_at.
 */
package com.norrorex.chat.domain.entities

import com.google.gson.annotations.SerializedName

data class ActiveAbsence(
    var id: String,
    @SerializedName("finishes_at")
    var finishesAt: String,
)
