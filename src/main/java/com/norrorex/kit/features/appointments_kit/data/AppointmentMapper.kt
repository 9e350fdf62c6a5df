/*
 * Converts appointment response objects from the remote API into domain models field by field,
 * without validating them. The top-level mapper hands nested consultation data to the smaller
 * mappers below. Any absent source field stays null in the result, except organization fields,
 * which become empty strings.
 */
package com.norrorex.kit.features.appointments_kit.data

import com.norrorex.core.datasource.remote.api.models.AppointmentDataResponseDto
import com.norrorex.core.utils.toDate
import com.norrorex.kit.features.appointments_kit.domain.AppointmentModel
import com.norrorex.kit.features.appointments_kit.domain.AppointmentStatusModel
import com.norrorex.kit.features.appointments_kit.domain.AppointmentTypeModel

/**
 * Type and status strings are uppercased before lookup, so "cancelled" is looked up as
 * "CANCELLED". Dates go through toDate only when present. Permissions keep only the consultations
 * part, and a null consultations block makes permissions null.
 */
internal fun AppointmentDataResponseDto.toDomain() =
    AppointmentModel(
        id = id,
        roomId = room_id,
        type = type?.uppercase()?.let { AppointmentTypeModel.fromName(it) },
        status = status?.uppercase()?.let { AppointmentStatusModel.fromName(it) },
        startDate = start_date?.toDate(),
        expiresAt = expires_at?.toDate(),
        retriedUntil = retried_until?.toDate(),
        createdAt = created_at?.toDate(),
        price = price,
        fee = fee,
        tpvFee = tpv_fee,
        currency = currency,
        provider = provider,
        from = from?.let { AppointmentModel.From(it.hash, it.name, it.avatar, it.speciality) },
        to = to?.let { AppointmentModel.To(it.hash, it.name, it.avatar) },
        callId = call_id,
        organization = organization?.let { AppointmentModel.OrganizationModel(it.id.orEmpty(), it.name.orEmpty(), it.api_key.orEmpty(), it.logo.orEmpty()) },
        permissions = permissions
            ?.consultations
            ?.toDomain()
            ?.let { AppointmentModel.PermissionsModel(it) },
    )

/**
 * Each nested block maps on its own, so a missing derivations or report block stays null without
 * affecting the other.
 */
fun AppointmentDataResponseDto.ConsultationsResponseModel.toDomain() =
    AppointmentModel.ConsultationsModel(
        derivations = derivations?.toDomain(),
        report = report?.toDomain(),
    )

fun AppointmentDataResponseDto.DerivationsResponseModel.toDomain() =
    AppointmentModel.DerivationsModel(id, required)

fun AppointmentDataResponseDto.ReportResponseModel.toDomain() =
    AppointmentModel.ReportModel(required)
