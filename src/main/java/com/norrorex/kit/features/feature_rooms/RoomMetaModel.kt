/*
 * Holds metadata for a room; most fields are nullable, but canBeAppointed, diagnosticsAvailable,
 * derivationsRequired and phoneCalls are non-null Booleans that every constructor call must
 * supply.
 */
package com.norrorex.kit.features.feature_rooms

data class RoomMetaModel(
    val hash: String?,
    val contactId: String?,
    val isPremium: Boolean?,
    val bannedAt: String?,
    val specialityAlias: String?,
    val specialityColor: String?,
    val gender: GenderModel?,
    val countryCode: String?,
    val birthDate: String?,
    val canBeAppointed: Boolean,
    val hasRequiredReport: Boolean?,
    val diagnosticsAvailable: Boolean,
    val derivationsRequired: Boolean,
    val phoneCalls: Boolean
)
