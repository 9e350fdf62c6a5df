/*
 * Handles taps on the chat's appointment status bar by sending each button to a screen, a
 * dismissal or a dialog. Action taps are split first by appointment type, with future ones going
 * to onAppointmentClicked and past ones to onChargeClicked, and then by status. In both paths,
 * closed statuses first hide the status bar view and then post DismissAppointment with the same id
 * to the activity's viewmodel. The add button opens appointment creation prefilled from the room
 * and professional, and the alert button picks a dialog from the KYC status.
 */
package com.norrorex.kit.features.feature_chat

import android.content.Intent
import com.norrorex.chat.R
import com.norrorex.core.datasource.remote.api.models.UserEvent
import com.norrorex.kit.base.tracking_kit.TrackingAction
import com.norrorex.kit.features.appointments_kit.domain.AppointmentStatusModel
import com.norrorex.kit.features.appointments_kit.domain.AppointmentTypeModel
import com.norrorex.kit.features.appointments_kit.ui.AppointmentActivity
import com.norrorex.kit.features.appointments_kit.ui.charge_detail.ChargeDetailActivity
import com.norrorex.kit.features.appointments_kit.ui.create.AppointmentCreateActivity
import com.norrorex.kit.features.appointments_kit.ui.create.CreateExtraInfo
import com.norrorex.kit.features.feature_professional.domain.KYCStatus
import com.norrorex.kit.features.feature_professional.domain.ProfessionalModel
import com.norrorex.kit.features.feature_rooms.RoomModel

/**
 * room and professional may be null, and both are read only through safe calls.
 */
internal class AppointmentStatusBarListener(
    private val room: RoomModel?,
    private val activity: ChatActivity,
    private val professional: ProfessionalModel?,
) : StatusBarView.StatusBarListener {

    private fun onAppointmentClicked(
        appointmentId: String,
        appointmentStatus: AppointmentStatusModel
    ) {
        // The first group opens the appointment screen, started for a result under request code 4.
        // The second group removes the appointment from the bar instead.
        when (appointmentStatus) {
            AppointmentStatusModel.PENDING,
            AppointmentStatusModel.ACCEPTED,
            AppointmentStatusModel.UNPAID,
            AppointmentStatusModel.REPORTING -> {
                val intent = AppointmentActivity.newIntent(activity, appointmentId)
                activity.startActivityForResult(intent, 4)
            }

            AppointmentStatusModel.FINISHED,
            AppointmentStatusModel.DECLINED,
            AppointmentStatusModel.CANCELLED,
            AppointmentStatusModel.EXPIRED,
            AppointmentStatusModel.FREE_OF_CHARGE,
            AppointmentStatusModel.OWED -> {
                activity.findViewById<StatusBarView>(R.id.status_bar_view).onDismiss()
                activity.viewmodel.post(ChatEvent.DismissAppointment(appointmentId))
            }
        }
    }

    private fun onChargeClicked(
        appointmentId: String,
        appointmentStatus: AppointmentStatusModel
    ) {
        // Statuses not listed here, such as ACCEPTED, UNPAID or OWED, do nothing for a past
        // appointment.
        when (appointmentStatus) {
            // Only PENDING opens the charge detail screen, which receives the appointment id under
            // the id_key extra.
            AppointmentStatusModel.PENDING -> {
                val intent = Intent(activity, ChargeDetailActivity::class.java)

                intent.putExtra("id_key", appointmentId)

                activity.startActivity(intent)
            }

            AppointmentStatusModel.FINISHED,
            AppointmentStatusModel.DECLINED,
            AppointmentStatusModel.CANCELLED,
            AppointmentStatusModel.EXPIRED -> {
                activity.findViewById<StatusBarView>(R.id.status_bar_view).onDismiss()
                activity.viewmodel.post(ChatEvent.DismissAppointment(appointmentId))
            }

            else -> {}
        }
    }


    override fun onActionButtonClicked(
        appointmentId: String,
        appointmentStatus: AppointmentStatusModel,
        appointmentType: AppointmentTypeModel
    ) {
        when (appointmentType) {

            AppointmentTypeModel.FUTURE -> {
                onAppointmentClicked(appointmentId, appointmentStatus)
            }

            AppointmentTypeModel.PAST -> {
                onChargeClicked(appointmentId, appointmentStatus)
            }
        }
    }

    override fun onAddButtonClicked() {
        // Nothing happens when the room is null, not even tracking. Otherwise the tap is tracked
        // with the room id before the create screen opens.
        room?.let { room ->
            activity.tracking.onAction(
                TrackingAction.APPOINTMENT_CREATE_BUTTON,
                userEvent = UserEvent(roomId = room.roomId)
            )

            // The create screen gets all its data as one CreateExtraInfo under
            // charge_extra_info_key. currency and paymentProvider stay null when no professional
            // is given.
            val intent = Intent(activity, AppointmentCreateActivity::class.java)

            // patientHash receives the room's meta hash unchanged, null when meta is absent.
            val extraInfo = CreateExtraInfo(
                roomId = room.roomId,
                patientName = room.title,
                patientAvatar = room.avatar,
                patientHash = room.meta?.hash,
                currency = professional?.currency,
                paymentProvider = professional?.paymentProvider
            )

            intent.putExtra("charge_extra_info_key", extraInfo)
            activity.startActivity(intent)
        }
    }

    override fun onAlertButtonClicked(kycStatus: KYCStatus) {
        // Only FAILED shows the failed dialog, and every other status shows the pending dialog.
        when (kycStatus) {
            KYCStatus.FAILED -> {
                activity.kycFailedMercadopagoDialog.show()
            }

            else -> {
                activity.kycPendingMercadopagoDialog.show()
            }
        }
    }
}
