/*
 * Holds one patient's profile and chat-room data for the UI, with every field nullable. The
 * companion gives an all-null starting value and a completeness check. roomId, pendingMessages and
 * isBlocked are var, so they can change after construction.
 */
package com.norrorex.kit.features.feature_patient_profile.ui.model

import com.norrorex.kit.features.feature_patient_profile.domain.PatientModel

data class PatientUiChatModel(
	val name: String?,
	val tagId: String?,
	val taxId: String?,
	val contactId: String?,
	val country: String?,
	val countryCode: String?,
	val phone: String?,
	val phonePrefix: String?,
	val age: String?,
	val email: String?,
	val genderModel: GenderModel?,
	val isPremium: Boolean?, //optional
	val coverageName: String?, //optional
	val organizationGuides : List<PatientModel.OrganizationGuide>?,
	val organizations : List<String?>?,
	var roomId:Int?,
	val userHash: String?,
	var pendingMessages: Int?,
	var isBlocked:Boolean? = false,
	val hasPublicMedicalHistory: Boolean? = false,
) {
	companion object {

		/**
		 * True only when name, taxId, email, phonePrefix and phone are non-null and non-empty and
		 * genderModel is set. A blank " " counts as filled, and age, country and the other fields
		 * are not checked. Callers need the companion in scope.
		 */
		fun PatientUiChatModel.allDataIsComplete(): Boolean {
			var allDataComplete = false
			if (name?.isNotEmpty() == true && taxId?.isNotEmpty() == true && email?.isNotEmpty() == true && phonePrefix?.isNotEmpty() == true &&
				phone?.isNotEmpty() == true && genderModel != null)
			{
				allDataComplete = true
			}

			return allDataComplete

		}

		/**
		 * Passes null for isBlocked and hasPublicMedicalHistory instead of their false defaults,
		 * so allDataIsComplete on this value is false.
		 */
		fun empty(): PatientUiChatModel =
			PatientUiChatModel(
				name = null,
				tagId = null,
				taxId = null,
				contactId = null,
				country = null,
				countryCode = null,
				phone = null,
				phonePrefix = null,
				age = null,
				email = null,
				genderModel = null,
				isPremium = null,
				coverageName = null,
				organizationGuides = null,
				organizations = null,
				roomId = null,
				userHash = null,
				pendingMessages = null,
				isBlocked = null,
				hasPublicMedicalHistory = null
			)
	}
}
