package com.norrorex.kit.features.appointments_kit.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norrorex.chat.R

/**
 * lambda_2 stacks all five action rows at full width in this order; lambda_1 shows only the
 * end-consultation row.
 */
internal object ComposableSingletonsAppointmentDetailItemKt {
    internal val lambda_2: @Composable () -> Unit = {
        Column(Modifier.fillMaxWidth()) {
            // These labels are hard-coded Spanish literals rather than string resources, so they
            // do not follow the device language.
            AppointmentDetailItem(Modifier, R.drawable.ic_schedule_detail_end, "Finalizar consulta")
            AppointmentDetailItem(Modifier, R.drawable.ic_schedule_detail_payment, "Gestionar pago")
            AppointmentDetailItem(Modifier, R.drawable.ic_schedule_detail_edit, "Editar")
            AppointmentDetailItem(Modifier, R.drawable.ic_schedule_detail_documentation, "Documentación")
            AppointmentDetailItem(Modifier, R.drawable.ic_schedule_detail_calendar, "Añadir a tu calendario")
        }
    }
    internal val lambda_1: @Composable () -> Unit = {
        AppointmentDetailItem(Modifier, R.drawable.ic_schedule_detail_end, "Finalizar consulta")
    }
}
