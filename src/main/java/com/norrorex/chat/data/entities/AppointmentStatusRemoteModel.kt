package com.norrorex.chat.data.entities

/**
 * The names as the server sends them.
 */
enum class AppointmentStatusRemoteModel {
    pending,
    expired,
    accepted,
    declined,
    cancelled,
    finished,
    unpaid,
    free_of_charge,
}
