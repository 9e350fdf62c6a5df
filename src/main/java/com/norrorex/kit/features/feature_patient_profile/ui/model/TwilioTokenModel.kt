/*
 * Extension mappers turn remote response models into UI-layer models, reading each value from the
 * response's data wrapper.
 */
package com.norrorex.kit.features.feature_patient_profile.ui.model

import com.norrorex.core.datasource.remote.api.models.PatientTwilioCallInfoModelResponse
import com.norrorex.core.datasource.remote.api.models.TwilioTokenModelResponse

/**
 * Copies identity and token straight from data without checks, so any value the response carries
 * passes through unchanged.
 */
fun TwilioTokenModelResponse.toDomain() = TwilioModel(
    identity = this.data.identity,
    token = this.data.token,
)

/**
 * Maps both call parties field by field; full_name becomes fullName and full_phone_number fullPhoneNumber.
 */
fun PatientTwilioCallInfoModelResponse.toDomain() = PatientsTwilioCallInfoModel(
    from = TwilioCallInfoModel(
        fullName = data.from.full_name,
        hash = data.from.hash,
        fullPhoneNumber = data.from.full_phone_number
    ),
    to = TwilioCallInfoModel(
        fullName = data.to.full_name,
        hash = data.to.hash,
        fullPhoneNumber = data.to.full_phone_number
    )
)
