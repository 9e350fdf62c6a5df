package com.norrorex.chat.domain.entities

/**
 * The kit's appointment status: the same constants, REPORTING included.
 */
typealias AppointmentStatus = com.norrorex.kit.features.appointments_kit.domain.AppointmentStatusModel
