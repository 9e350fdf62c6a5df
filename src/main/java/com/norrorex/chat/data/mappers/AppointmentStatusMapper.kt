/*
 * Translates each remote appointment status constant to the domain constant with the same name,
 * one for one; no value is dropped, merged or defaulted.
 */
package com.norrorex.chat.data.mappers

import com.norrorex.chat.data.entities.AppointmentStatusRemoteModel
import com.norrorex.chat.domain.entities.AppointmentStatus

internal class AppointmentStatusMapper {
    /**
     * The argument is non-null, and callers skip this call with ?.let when the remote status is
     * missing.
     */
    fun transform(appointmentStatusRemoteModel: AppointmentStatusRemoteModel): AppointmentStatus {
        // With no else branch, this when compiles only while it covers every remote constant, so a
        // new remote status breaks the build until it gets a branch here.
        return when (appointmentStatusRemoteModel) {
            AppointmentStatusRemoteModel.pending -> {
                AppointmentStatus.PENDING
            }
            AppointmentStatusRemoteModel.expired -> {
                AppointmentStatus.EXPIRED
            }
            AppointmentStatusRemoteModel.accepted -> {
                AppointmentStatus.ACCEPTED
            }
            AppointmentStatusRemoteModel.declined -> {
                AppointmentStatus.DECLINED
            }
            AppointmentStatusRemoteModel.cancelled -> {
                AppointmentStatus.CANCELLED
            }
            AppointmentStatusRemoteModel.finished -> {
                AppointmentStatus.FINISHED
            }
            AppointmentStatusRemoteModel.unpaid -> {
                AppointmentStatus.UNPAID
            }
            AppointmentStatusRemoteModel.free_of_charge -> {
                AppointmentStatus.FREE_OF_CHARGE
            }
        }
    }
}
