package com.norrorex.kit.features.feature_schedules

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import com.norrorex.kit.features.appointments_kit.ui.AppointmentActivity
import com.norrorex.kit.features.appointments_kit.ui.appointment_detail.AppointmentDetailActivity
import com.norrorex.kit.ui.theme.NorrorexTheme

/**
 * Hosts the schedule (AsyncScheduleCalendarLayout), which nothing else in the code shows; the home
 * starts it. A tapped appointment opens the Compose detail (AppointmentActivity), or, when started
 * with EXTRA_DETAIL_SCREEN, the View-based AppointmentDetailActivity.
 */
class ScheduleActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val detailScreen = intent.getBooleanExtra(EXTRA_DETAIL_SCREEN, false)
        setContent {
            NorrorexTheme {
                AsyncScheduleCalendarLayout(onAppointmentClicked = { appointmentId ->
                    startActivity(
                        if (detailScreen) {
                            Intent(this, AppointmentDetailActivity::class.java)
                                .putExtra(AppointmentDetailActivity.ID_KEY, appointmentId)
                        } else {
                            AppointmentActivity.newIntent(this, appointmentId)
                        }
                    )
                })
            }
        }
    }

    companion object {
        const val EXTRA_DETAIL_SCREEN = "detail_screen"
    }
}
