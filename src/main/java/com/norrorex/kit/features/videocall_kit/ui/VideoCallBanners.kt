/*
 * Keeps the video call screen's banner as a composable value, built from the shared absence banner
 * on an error-tinted background with 8 dp rounded corners.
 */
package com.norrorex.kit.features.videocall_kit.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norrorex.chat.R
import com.norrorex.kit.ui.composable.BannerProAbsence
import com.norrorex.kit.ui.theme.Colors

/**
 * Being an object, its banner lambda is created once and shared by every caller in the module.
 */
internal object VideoCallBanners {
    // Banner shown when the patient's data is not complete
    val patientDataNotCompleteBanner: @Composable () -> Unit = {
        BannerProAbsence(
            modifier = Modifier
                .background(color = Colors.errorContainer, shape = RoundedCornerShape(8.dp)),
            text = stringResource(id = R.string.banner_patient_data_not_complete),
            icon = R.drawable.ic_profile_fill_alert,
        )
    }
}
