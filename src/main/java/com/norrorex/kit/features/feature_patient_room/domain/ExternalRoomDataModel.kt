/*
 * Parcelable bundle of a professional's name and speciality, plus a room id and patient hash;
 * every field may be null.
 */
package com.norrorex.kit.features.feature_patient_room.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ExternalRoomDataModel(
    val professionalName: String?,
    val professionalSpeciality: String?,
    val roomId: Int?,
    val patientHash: String?
): Parcelable
