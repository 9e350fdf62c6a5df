/*
 * Plain data holders with no logic: PatientModel pairs a patient's user data with one chat Room
 * and its messages.
 */
package com.norrorex.kit.features.feature_patient_profile.domain

import java.util.Date

data class PatientModel(
    val data: PatientData,
    val room: Room,
) {
    data class OrganizationGuide (
        val id: String,
        val name: String,
        val resume: String?,
    )

    data class PatientData(
        val userData: UserData,
    ) {
        /**
         * Every field has a default, so UserData() is valid; all are null except isBlocked, which
         * starts false and, as a var, can be changed in place, which changes equals and hashCode.
         */
        data class UserData(
            val firstName: String? = null,
            val tagId: String? = null,
            val taxId: String? = null,
            val contactId: String? = null,
            val phone: String? = null,
            val phonePrefix: String? = null,
            val birthDate: String? = null,
            val email: String? = null,
            val gender: String? = null,
            val coverageName: String? = null,
            val companyName: String? = null,
            val organizationGuides: List<OrganizationGuide>? = null,
            val organizations: List<String>? = null,
            val countryCode: String? = null,
            val isPremium: Boolean? = null,
            var isBlocked: Boolean = false,
            val hasPublicMedicalHistory: Boolean? = null,
        )
    }

    /**
     * id, pendingMessages and highPriority are vars, so a Room can be updated in place; being
     * constructor properties, such changes also change equality and hashCode.
     */
    data class Room(
        var id: Int? = null,
        val answered: Boolean? = null,
        val messages: List<Message>? = null,
        var pendingMessages: Long? = null,
        val userHash: String? = null,
        var highPriority: Boolean? = null,
    ) {
        /**
         * Unlike the other nested classes, Message has no defaults, so every field must be passed,
         * even when null.
         */
        data class Message (
            val id: Long?,
            val messageId: String?,
            val string: String?,
            val type: String?,
            val status: Long?,
            val createdAt: Date?
        )
    }
}
