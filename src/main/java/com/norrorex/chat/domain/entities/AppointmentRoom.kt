package com.norrorex.chat.domain.entities

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.json.JSONObject

/**
 * The appointment a room shows in its status bar, from the room or from a socket appointment event.
 */
data class AppointmentRoom(
    val id: String?,
    val type: AppointmentType?,
    val status: AppointmentStatus?,
    val startDate: Date?,
    val paymentProvider: PaymentProvider?,
) {
    companion object {
        /**
         * Reads the socket's appointment JSON (the room's current_appointment keys). Null without an
         * id; unknown enum names and dates become null.
         */
        fun fromJson(json: JSONObject): AppointmentRoom? {
            val id = json.optString("id").takeIf { it.isNotEmpty() } ?: return null
            return AppointmentRoom(
                id = id,
                type = enumOrNull<AppointmentType>(json.optString("type")),
                status = enumOrNull<AppointmentStatus>(json.optString("status")),
                startDate = parseDate(json.optString("start_date")),
                paymentProvider = enumOrNull<PaymentProvider>(json.optString("payment_provider")),
            )
        }

        private inline fun <reified T : Enum<T>> enumOrNull(name: String): T? =
            enumValues<T>().firstOrNull { it.name.equals(name, ignoreCase = true) }

        private fun parseDate(value: String): Date? = try {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX", Locale.ROOT)
                .apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(value)
        } catch (e: Exception) {
            null
        }
    }
}
