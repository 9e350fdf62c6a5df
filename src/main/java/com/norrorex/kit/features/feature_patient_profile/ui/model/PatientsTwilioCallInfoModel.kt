/*
 * Pairs the from and to party details of one call.
 */
package com.norrorex.kit.features.feature_patient_profile.ui.model

data class PatientsTwilioCallInfoModel (
	val from : TwilioCallInfoModel,
	val to: TwilioCallInfoModel
)
