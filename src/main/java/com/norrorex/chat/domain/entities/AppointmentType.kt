package com.norrorex.chat.domain.entities

/**
 * The kit's appointment type: FUTURE for an appointment, PAST for a charge.
 */
typealias AppointmentType = com.norrorex.kit.features.appointments_kit.domain.AppointmentTypeModel
