/*
 * Holds one call party's full name, hash and full phone number, all non-null.
 */
package com.norrorex.kit.features.feature_patient_profile.ui.model

data class TwilioCallInfoModel(
	val fullName: String,
	val hash: String,
	val fullPhoneNumber: String,
)
