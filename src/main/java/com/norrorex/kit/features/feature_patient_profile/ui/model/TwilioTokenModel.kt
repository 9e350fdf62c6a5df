package com.norrorex.kit.features.feature_patient_profile.ui.model

import com.norrorex.core.datasource.remote.api.models.PatientTwilioCallInfoModelResponse
import com.norrorex.core.datasource.remote.api.models.TwilioTokenModelResponse

fun TwilioTokenModelResponse.toDomain() = TwilioModel(
    identity = this.data.identity,
    token = this.data.token,
)

/**
 * Maps both call parties field by field; full_name becomes name and hash becomes hashedId.
 */
fun PatientTwilioCallInfoModelResponse.toDomain() = PatientsTwilioCallInfoModel(
    from = TwilioCallInfoModel(
        name = data.from.full_name,
        hashedId = data.from.hash,
        phoneNumber = data.from.full_phone_number
    ),
    to = TwilioCallInfoModel(
        name = data.to.full_name,
        hashedId = data.to.hash,
        phoneNumber = data.to.full_phone_number
    )
)
