/*
 * Shows one appointment's details in a Compose view and turns its two actions into other screens.
 * The fragment's appointmentId argument becomes the default of the only nav destination, and the
 * detail layout draws from its own AsyncAppointmentsDetailViewModel. Chat taps go to the
 * fragment-scoped AppointmentDetailViewModel, and a NavigateRoom state opens the chat activity.
 * Calendar taps become a prefilled calendar event.
 */
package com.norrorex.kit.features.appointments_kit.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.norrorex.chat.R
import com.norrorex.kit.features.feature_chat.ChatActivity
import com.norrorex.kit.features.feature_chat.domain.ChatDataModel
import com.norrorex.kit.features.feature_schedules.AsyncAppointmentsDetailLayout
import com.norrorex.kit.features.feature_schedules.AsyncAppointmentsDetailViewModel
import com.norrorex.kit.ui.theme.NorrorexTheme
import androidx.lifecycle.viewmodel.compose.viewModel
import medi.quo.core.AppointmentViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
internal class AppointmentFragment : Hilt_AppointmentFragment() {

    /**
     * viewModels() scopes this to the fragment, so one instance survives configuration changes and
     * recompositions.
     */
    internal val appointmentDetailViewModel: AppointmentDetailViewModel by viewModels()

    companion object {
        const val APPOINTMENT_DOCUMENT_TYPE = "appointment"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return ComposeView(requireContext()).apply {
            setContent {
                val navController = rememberNavController()
                // A missing bundle or key falls back to orEmpty instead of null, so the nav
                // default below is never null.
                val appointmentId = arguments?.getString("appointmentId").orEmpty()
                val appointmentDetailState = appointmentDetailViewModel.state.appointmentState

                // Only NavigateRoom starts anything here; Loaded and other states fall through to
                // drawing the detail UI.
                when (val navigate = appointmentDetailState.state) {
                    is AppointmentState.NavigateRoom -> {
                            startActivity(Intent(activity, ChatActivity::class.java).apply {
                                // The room's id, status, meta hash (null when meta is null) and
                                // title travel as one ChatDataModel extra.
                                putExtra(
                                    "chat_data_model",
                                    ChatDataModel(
                                        navigate.room.roomId,
                                        navigate.room.status,
                                        navigate.room.meta?.hash,
                                        navigate.room.title
                                    )
                                )
                                // This flag brings an existing ChatActivity in the task to the
                                // front instead of creating another one.
                                flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                            })
                            // The host activity is finished so that Back from the chat does not
                            // return here.
                            requireActivity().finish()
                    }
                    else -> {  }
                }

                NorrorexTheme {
                    // The graph has a single destination, so its job is to supply the
                    // appointment_id argument, not to move between screens.
                    NavHost(navController, startDestination = "appointment") {
                        composable(
                            "appointment",
                            arguments = listOf(
                                navArgument("appointment_id") {
                                    type = NavType.StringType
                                    // The route string has no placeholder for appointment_id, so
                                    // the destination always gets this default.
                                    defaultValue = appointmentId
                                }
                            ),
                        ) {
                            // The same view model AsyncAppointmentsDetailLayout loads, so the
                            // calendar event is built from the appointment on screen.
                            val detailModel: AsyncAppointmentsDetailViewModel = viewModel()
                            // Chat clicks are only forwarded to appointmentDetailViewModel, whose
                            // state is checked above; finishActivity closes the host activity
                            // directly.
                            AsyncAppointmentsDetailLayout(
                                model = detailModel,
                                onChatButtonClick = { roomId ->
                                    appointmentDetailViewModel.navigateToChatRoom(roomId)
                                },
                                onAddToCalendarButtonClicked = { addToCalendar(detailModel.dataSource.appointment) },
                                finishActivity = {
                                    requireActivity().finish()
                                })
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens a calendar app's new-event editor with prefilled fields instead of writing the event
     * itself.
     */
    internal fun addToCalendar(appointment: AppointmentViewModel){
        val intent = Intent(Intent.ACTION_EDIT)
        intent.type = "vnd.android.cursor.item/event"
        // Calendar extras use epoch milliseconds; an appointment without a start date starts now.
        val startDateInMillis = appointment.startDate?.time ?: System.currentTimeMillis()
        intent.putExtra("beginTime", startDateInMillis)
        intent.putExtra("allDay", false)
        // The event lasts one hour: 60 * 60 * 1000 = 3,600,000 ms, so a start of 1,000,000 ends at
        // 4,600,000.
        intent.putExtra("endTime", startDateInMillis + 60 * 60 * 1000)
        intent.putExtra(
            "title",
            getString(R.string.appointment_calendar_event_title, appointment.patient?.name)
        )
        startActivity(intent)

    }

}
