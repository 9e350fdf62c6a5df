/*
 * Carries one professional's profile, availability, schedule and licence data, filled from JSON by
 * Gson, and serves as a DiscoveredItem.
 */
package com.norrorex.chat.domain.entities

import com.google.gson.annotations.SerializedName

/**
 * Only activeAbsence, isAvailable and scheduleDescription carry explicit snake_case JSON keys;
 * renaming any other property changes the key Gson reads unless a naming policy is set.
 */
data class Professional(
    var id: Long,
    var hash: String,
    var status: String,
    @SerializedName(value = "active_absence") var activeAbsence: ActiveAbsence?,
    @SerializedName(value = "is_available") var isAvailable: Boolean,
    var avatar: String,
    var name: String,
    var title: String,
    var titleHtml: String,
    var overview: String,
    var onHolidays: Boolean,
    var saturated: String?,
    var timezone: String,
    var timezoneOffset: Int,
    var nextConnectionAt: String?,
    var nextDisconnectionAt: String?,
    var room: ProfessionalRoom?,
    var speciality: Speciality?,
    var collegiateNumber: String?,
    var schedules: List<Schedule>,
    @SerializedName(value = "schedule_description") var scheduleDescription: String?,
    val license: License?,
    val validationStatus: ValidationStatus
): DiscoveredItem
