/*
 * Builds and shows AlertDialogs around caller-supplied layouts, then wires their buttons to
 * DialogListener callbacks, plain lambdas and Tracking events. Every show method first calls
 * DialogFactory.generateDialog, which returns a dialog already on screen. Only then does it look
 * up child views in that dialog, attach click handlers and set texts or backgrounds. A handler
 * usually records a tracking action, then calls the listener, then dismisses. The injected
 * Tracking is shared by all dialogs, and RoomsRepository is used only by the close-room dialog,
 * which archives the room off the main thread before choosing a callback.
 */
package com.norrorex.kit.base.utils_kit

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group

import com.norrorex.chat.R
import com.norrorex.core.datasource.remote.api.models.UserEvent
import com.norrorex.kit.base.tracking_kit.Tracking
import com.norrorex.kit.base.tracking_kit.TrackingAction
import com.norrorex.kit.base.tracking_kit.TrackingViewPage
import com.norrorex.kit.features.feature_rooms.data.RoomsRepository

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * No per-dialog state is kept in fields, so each click handler captures only its own local dialog
 * and view.
 */
@Singleton
class DialogManager @Inject constructor(
    private val roomsRepository: RoomsRepository,
    private val tracking: Tracking
) {

    /**
     * generateDialog returns the result of show(), so callers get a visible dialog. The default
     * isCancelable of false means back press and outside touches do not close it unless the caller
     * opts in.
     */
    object DialogFactory {
        fun generateDialog(
            context: Context?, view: View?, isCancelable: Boolean = false
        ): AlertDialog {
            val adb = AlertDialog.Builder(context)
            adb.setView(view)
            adb.setCancelable(isCancelable)
            return adb.show()
        }
    }

    /**
     * Only onAccept must be implemented; onCancel and onRefuse default to no-ops, so a listener
     * that ignores them sees nothing for those exits.
     */
    interface DialogListener {
        fun onAccept()
        fun onCancel() {}
        fun onRefuse() {}
    }

    /**
     * The close icon and the review button both lead to onRefuse, but each sends a different
     * tracking action; only the close button leads to onAccept. Lookups use ?. so an id missing
     * from the layout just leaves that exit unwired.
     */
    fun showSummaryRoomsDialog(
        context: Context?,
        listener: DialogListener?,
        view: View?,
        data: RoomsSummaryModel?
    ) {
        val dialog: AlertDialog = DialogFactory.generateDialog(context, view)

        dialog.findViewById<ImageView>(R.id.close_dialog)?.setOnClickListener {
            tracking.onAction(TrackingAction.POPUP_DISCONNECT_DISMISS)
            listener?.onRefuse()
            dialog.dismiss()
        }
        dialog.findViewById<Button>(R.id.summary_rooms_close_button)?.setOnClickListener {
            tracking.onAction(TrackingAction.POPUP_DISCONNECT_ACCEPT)
            listener?.onAccept()
            dialog.dismiss()
        }
        dialog.findViewById<Button>(R.id.summary_rooms_review_button)?.setOnClickListener {
            tracking.onAction(TrackingAction.POPUP_DISCONNECT_REVIEW)
            listener?.onRefuse()
            dialog.dismiss()
        }

        // This writes to the view passed in rather than the dialog, which works because that same
        // view is the dialog's content.
        bindSummaryData(data, view)
        tracking.onViewPage(TrackingViewPage.POPUP_DISCONNECT)
    }

    /**
     * Sets the title, hides the four count labels together with their separators, message
     * background, icon and space, and then still writes formatted counts into those hidden labels.
     * A null summaryModel passes null as each format argument instead of skipping the label.
     */
    private fun bindSummaryData(summaryModel: RoomsSummaryModel?, view: View?) {
        view?.findViewById<AppCompatTextView>(R.id.summary_rooms_dialog_title)?.let {
            it.text = view.context?.getText(R.string.chat_1_1_closing)
        }
        view?.findViewById<View>(R.id.summary_rooms_served_pacients_label)?.visibility = View.GONE
        view?.findViewById<View>(R.id.background_message)?.visibility = View.GONE
        view?.findViewById<View>(R.id.space)?.visibility = View.GONE
        view?.findViewById<View>(R.id.message_icon)?.visibility = View.GONE
        view?.findViewById<View>(R.id.summary_rooms_readed_label)?.visibility = View.GONE
        view?.findViewById<View>(R.id.separator_first_message)?.visibility = View.GONE
        view?.findViewById<View>(R.id.summary_rooms_pending_label)?.visibility = View.GONE
        view?.findViewById<View>(R.id.separator_second_message)?.visibility = View.GONE
        view?.findViewById<View>(R.id.summary_rooms_tracking_patients_label)?.visibility = View.GONE
        view?.findViewById<View>(R.id.separator)?.visibility = View.GONE

        view?.findViewById<AppCompatTextView>(R.id.summary_rooms_served_pacients_label)?.let {
            it.text = view.context?.getString(
                R.string.summary_served_pacients_number,
                summaryModel?.servedPatients
            )
        }

        view?.findViewById<AppCompatTextView>(R.id.summary_rooms_readed_label)?.let {
            it.text = view.context?.getString(
                R.string.summary_externalrooms_readed_number,
                summaryModel?.roomsReaded
            )
        }

        view?.findViewById<AppCompatTextView>(R.id.summary_rooms_pending_label)?.let {
            it.text = view.context?.getString(
                R.string.summary_externalrooms_pending_number,
                summaryModel?.roomsPending
            )
        }

        view?.findViewById<AppCompatTextView>(R.id.summary_rooms_tracking_patients_label)?.let {
            it.text = view.context?.getString(
                R.string.summary_tracking_patients_number,
                summaryModel?.trackingPatients
            )
        }
    }

    /**
     * Runs in two steps inside one dialog: pick a reason, then confirm it. Every lookup uses !!,
     * so the layout must contain all of these ids or the call throws.
     */
    fun showBanPatientDialog(view: View?, userHash: String?, listener: (String) -> Unit) {
        val dialog: AlertDialog = DialogFactory.generateDialog(view?.context, view)
        tracking.onViewPage(
            TrackingViewPage.PATIENT_BAN, UserEvent(
                userHash = userHash
            )
        )

        dialog.findViewById<RadioGroup>(R.id.ban_patient_radio_group)!!
            .setOnCheckedChangeListener { _, checkedId ->
                val radioButton = dialog.findViewById<RadioButton>(checkedId)
                // The block button follows the selection; a cleared group reports checkedId -1,
                // which finds no RadioButton, so the button is disabled again.
                dialog.findViewById<Button>(R.id.ban_patient_block_button)!!.isEnabled =
                    radioButton != null
                tracking.onAction(
                    TrackingAction.BAN_PATIENT_SELECT,
                    UserEvent(userHash = userHash)
                )
            }
        // Swaps to the confirmation step in place: the message text changes, the confirm/no group
        // appears, and the radio group and this button are hidden. The checked radio state is kept
        // for the confirm handler.
        dialog.findViewById<Button>(R.id.ban_patient_block_button)!!.setOnClickListener {
            dialog.findViewById<TextView>(R.id.ban_patient_message)!!
                .text = dialog.context.getString(R.string.ban_patient_reason_2)
            dialog.findViewById<Group>(R.id.ban_patient_buttons_group)!!.visibility = View.VISIBLE
            dialog.findViewById<RadioGroup>(R.id.ban_patient_radio_group)!!.visibility = View.GONE
            it.visibility = View.GONE
        }
        dialog.findViewById<Button>(R.id.ban_patient_confirm_button)!!.setOnClickListener {
            // The reason passed on is the displayed text of the checked radio button, so the
            // listener receives a label string rather than an id.
            val selectedReason = dialog.findViewById<RadioGroup>(R.id.ban_patient_radio_group)!!
                .findViewById<RadioButton>(
                    dialog.findViewById<RadioGroup>(R.id.ban_patient_radio_group)!!
                        .checkedRadioButtonId
                )!!
            listener.invoke(selectedReason.text.toString())
            dialog.dismiss()
        }

        // Both the close icon and the no button send DISMISS_BAN_PATIENT and dismiss without
        // calling the listener, so the caller only hears about a confirmed ban.
        dialog.findViewById<ImageView>(R.id.ban_patient_close_dialog)!!.setOnClickListener {
            tracking.onAction(
                TrackingAction.DISMISS_BAN_PATIENT,
                userEvent = UserEvent(userHash = userHash)
            )
            dialog.dismiss()
        }
        dialog.findViewById<Button>(R.id.ban_patient_no_button)!!.setOnClickListener {
            tracking.onAction(
                TrackingAction.DISMISS_BAN_PATIENT,
                userEvent = UserEvent(userHash = userHash)
            )
            dialog.dismiss()
        }
    }

    /**
     * Cancelable by default, so back press or an outside touch reaches onCancel, btn_no reaches
     * onRefuse, and btn_yes reaches onAccept.
     */
    fun showLeaveFormDialog(
        context: Context?,
        listener: DialogListener?,
        view: View?,
        isCancelable: Boolean = true
    ) {
        val dialog: AlertDialog = DialogFactory.generateDialog(context, view, isCancelable)

        // The cancel listener fires on cancellation only; the dismiss() calls in the button
        // handlers do not trigger it, so a button press never also reports onCancel.
        dialog.setOnCancelListener {
            listener?.onCancel()
            dialog.dismiss()
        }
        dialog.findViewById<View>(R.id.btn_no)?.setOnClickListener {
            listener?.onRefuse()
            dialog.dismiss()
        }
        dialog.findViewById<View>(R.id.btn_yes)?.setOnClickListener {
            listener?.onAccept()
            dialog.dismiss()
        }
        // The window background becomes transparent with a 48-pixel inset on every side, so only
        // the layout's own background is visible, set in from the screen edges.
        dialog.window?.setBackgroundDrawable(
            InsetDrawable(
                ColorDrawable(Color.TRANSPARENT),
                48
            )
        )
    }

    /**
     * Three exits: the close-room button archives and then reports onAccept or onCancel, the
     * schedule-tracking button reports onRefuse, and the close icon only dismisses without any
     * listener call.
     */
    fun showCloseRoomDialog(roomId: Int?, listener: DialogListener?, view: View?) {
        val dialog: AlertDialog = DialogFactory.generateDialog(view?.context, view)
        dialog.findViewById<Button>(R.id.close_room_button)?.setOnClickListener {
            // archiveRoom runs on the IO dispatcher; the listener callbacks and dismiss in this
            // block run on the main thread.
            CoroutineScope(Dispatchers.Main).launch {
                // archiveRoom's result is used as a non-null Boolean. A false result still
                // dismisses the dialog, but it calls onCancel instead of onAccept and sends no
                // accept tracking event.
                when (withContext(Dispatchers.IO) { roomsRepository.archiveRoom(roomId) }) {
                    true -> {
                        tracking.onAction(
                            TrackingAction.POPUP_CLOSE_ROOM_ACCEPT,
                            userEvent = UserEvent(roomId = roomId)
                        )
                        listener?.onAccept()
                        dialog.dismiss()
                    }

                    false -> {
                        listener?.onCancel()
                        dialog.dismiss()
                    }
                }
            }
        }
        dialog.findViewById<Button>(R.id.schedule_tracking_button)?.setOnClickListener {
            tracking.onAction(
                TrackingAction.POPUP_CLOSE_ROOM_FOLLOW_UP,
                userEvent = UserEvent(roomId = roomId)
            )
            listener?.onRefuse()
            dialog.dismiss()
        }
        dialog.findViewById<ImageView>(R.id.close_dialog)?.setOnClickListener {
            tracking.onAction(
                TrackingAction.POPUP_CLOSE_ROOM_DISMISS,
                userEvent = UserEvent(roomId = roomId)
            )
            dialog.dismiss()
        }
        // The view-page event is sent once per call, after all handlers are attached.
        tracking.onViewPage(
            TrackingViewPage.POPUP_CLOSE_ROOM,
            userEvent = UserEvent(roomId = roomId)
        )
    }

    /**
     * Same cancel and background handling as the leave form: btn_review maps to onRefuse and
     * btn_save maps to onAccept.
     */
    fun showReviewFormDialog(
        context: Context?,
        listener: DialogListener?,
        view: View?,
        isCancelable: Boolean = true
    ) {
        val dialog: AlertDialog = DialogFactory.generateDialog(context, view, isCancelable)

        dialog.setOnCancelListener {
            listener?.onCancel()
            dialog.dismiss()
        }
        dialog.findViewById<View>(R.id.btn_review)?.setOnClickListener {
            listener?.onRefuse()
            dialog.dismiss()
        }
        dialog.findViewById<View>(R.id.btn_save)?.setOnClickListener {
            listener?.onAccept()
            dialog.dismiss()
        }
        dialog.window?.setBackgroundDrawable(
            InsetDrawable(
                ColorDrawable(Color.TRANSPARENT),
                48
            )
        )
    }

    /**
     * Picks title and subtitle plural resources from target and channel, and contactsCount selects
     * the quantity form. For example, a patient target with isPhoneInvitation false and
     * contactsCount 3 uses card_contact_invited_title and card_email_invited_message at quantity
     * 3. A null view leaves both texts null.
     */
    fun showInvitedContactsDialog(
        view: View?,
        target: TargetModel,
        contactsCount: Int = 1,
        isPhoneInvitation: Boolean = true,
        listener: () -> Unit,
    ) {
        val dialog: AlertDialog = DialogFactory.generateDialog(view?.context, view)
        when (target) {
            TargetModel.patient -> {
                dialog.findViewById<TextView>(R.id.invited_title)!!.text = view?.context?.resources
                    ?.getQuantityText(R.plurals.card_contact_invited_title, contactsCount)
                dialog.findViewById<TextView>(R.id.invited_subtitle)!!.text =
                    if (isPhoneInvitation) view?.context?.resources?.getQuantityText(
                        R.plurals.card_contact_invited_message,
                        contactsCount
                    )
                    else view?.context?.resources?.getQuantityText(
                        R.plurals.card_email_invited_message,
                        contactsCount
                    )
            }

            TargetModel.professional -> {
                dialog.findViewById<TextView>(R.id.invited_title)!!.text = view?.context?.resources
                    ?.getQuantityText(R.plurals.card_contact_pro_invited_title, contactsCount)
                dialog.findViewById<TextView>(R.id.invited_subtitle)!!.text =
                    if (isPhoneInvitation) view?.context?.resources?.getQuantityText(
                        R.plurals.card_contact_pro_invited_message,
                        contactsCount
                    )
                    else view?.context?.resources?.getQuantityText(
                        R.plurals.card_email_pro_invited_message,
                        contactsCount
                    )
            }
        }
        // The lambda runs before the tracking call and the dismiss, so the success action is
        // recorded after the caller's code has returned.
        dialog.findViewById<View>(R.id.invited_button)?.setOnClickListener {
            listener()
            tracking.onAction(TrackingAction.INVITE_SUCCESS_BUTTON)
            dialog.dismiss()
        }

        // The background is transparent with no inset, unlike the 48-pixel inset used by the form
        // and simple dialogs.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        tracking.onViewPage(TrackingViewPage.INVITE_SUCCESS)
    }

    /**
     * message follows the defaulted isCancelable, so callers must pass it by name or also pass
     * isCancelable. A null message clears block_action_content.
     */
    fun showSimpleDialog(
        context: Context?,
        listener: DialogListener?,
        view: View?,
        isCancelable: Boolean = false,
        message: String?
    ) {
        val dialog: AlertDialog = DialogFactory.generateDialog(context, view, isCancelable)
        dialog.findViewById<ImageView>(R.id.close_dialog)?.setOnClickListener {
            listener?.onRefuse()
            dialog.dismiss()
        }
        dialog.findViewById<Button>(R.id.accept_button)?.setOnClickListener {
            listener?.onAccept()
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.block_action_content)?.text = message
        dialog.window?.setBackgroundDrawable(
            InsetDrawable(
                ColorDrawable(Color.TRANSPARENT),
                48
            )
        )
    }
}
