/*
 * Room, patient, currency and payment-provider details for appointment creation, each of which may
 * be null; @Parcelize generates the Parcelable code so the whole set can travel in a Bundle.
 */
package com.norrorex.kit.features.appointments_kit.ui.create

import android.os.Parcelable

import com.norrorex.kit.features.feature_professional.domain.PaymentProvider
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateExtraInfo(
    val roomId: Int?,
    val patientName: String?,
    val patientAvatar: String?,
    val patientHash: String?,
    val currency: String?,
    val paymentProvider: PaymentProvider?,
) : Parcelable
