/*
 * Parcelable holder of an appointment's id, patient name, avatar and start date for a Bundle or
 * Intent; all fields may be null.
 */
package com.norrorex.kit.features.appointments_kit.ui.modefy

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class ModifyExtraInfo(val appointmentId: String?,
                           val patientName: String?,
                           val patientAvatar: String?,
                           val startDate: Date?) : Parcelable
