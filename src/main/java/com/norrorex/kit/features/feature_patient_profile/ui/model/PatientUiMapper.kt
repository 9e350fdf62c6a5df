/*
 * Maps a PatientModel into a PatientUiChatModel. Profile fields come from data.userData, while
 * roomId, userHash and pendingMessages come from room. Age is computed from the birth date, and
 * the country name is derived from the country code.
 */
package com.norrorex.kit.features.feature_patient_profile.ui.model

import com.norrorex.core.utils.calculateAge
import com.norrorex.core.utils.getCountryName
import com.norrorex.kit.features.feature_patient_profile.domain.PatientModel

/**
 * Null when birthDate is null. Otherwise the date is read with the yyyy-MM-dd pattern, and
 * calculateAge's result is returned as a string.
 */
fun PatientModel.getUserAge(): String? {
	return this.data.userData.birthDate?.let { birthDate ->
		val birthDateFormat = "yyyy-MM-dd"
		val age = calculateAge(birthDate, birthDateFormat).toString()
		age
	}
}

fun PatientModel.toDomain():PatientUiChatModel{
	return PatientUiChatModel(
		name = this.data.userData.firstName,
		tagId = this.data.userData.tagId,
		taxId = this.data.userData.taxId,
		contactId = this.data.userData.contactId,
		countryCode = this.data.userData.countryCode,
		country = this.data.userData.countryCode.getCountryName(),
		phone = this.data.userData.phone,
		phonePrefix = this.data.userData.phonePrefix,
		age = this.getUserAge(),
		email = this.data.userData.email,
		genderModel = this.data.userData.gender?.let {
			// Only the exact lowercase "male" gives MALE. Any other non-null value, such as "Male"
			// or "other", gives FEMALE, and null stays null.
			when (it) {
				"male" -> GenderModel.MALE
				else -> GenderModel.FEMALE
			}
		},
		isPremium = this.data.userData.isPremium,
		coverageName = this.data.userData.coverageName,
		organizationGuides = this.data.userData.organizationGuides,
		organizations = this.data.userData.organizations,
		roomId = this.room.id,
		userHash = this.room.userHash,
		pendingMessages = this.room.pendingMessages?.toInt(),
		isBlocked = this.data.userData.isBlocked,
		hasPublicMedicalHistory = this.data.userData.hasPublicMedicalHistory
	)
}
