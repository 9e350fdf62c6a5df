/*
 * Translates the remote future/past appointment type to AppointmentType; with no else branch, a
 * new remote constant fails compilation until it is mapped here.
 */
package com.norrorex.chat.data.mappers

import com.norrorex.chat.data.entities.AppointmentTypeRemoteModel
import com.norrorex.chat.domain.entities.AppointmentType

internal class AppointmentTypeMapper {
    fun transform(appointmentTypeRemoteModel: AppointmentTypeRemoteModel): AppointmentType {
        return when (appointmentTypeRemoteModel) {
            AppointmentTypeRemoteModel.future -> {
                AppointmentType.FUTURE
            }
            AppointmentTypeRemoteModel.past -> {
                AppointmentType.PAST
            }
        }
    }
}
