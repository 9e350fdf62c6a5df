/*
 * A bottom sheet made through newInstance, which keeps the room id and the reason callback in
 * plain fields rather than in arguments. onViewCreated tracks the page view and wires the close
 * button and three reason rows; each row tracks a selection and passes its Reason's value to the
 * callback.
 */
package com.norrorex.kit.features.feature_chat.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norrorex.kit.base.tracking_kit.Tracking
import com.norrorex.kit.base.tracking_kit.TrackingAction
import com.norrorex.kit.base.tracking_kit.TrackingViewPage
import com.norrorex.kit.databinding.FragmentBlockPatientRoomBottomSheetBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Lets the user pick why a patient's room is blocked and hands the choice to the caller as the
 * reason string. Twin of BlockProRoomBottomSheet for patient rooms.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class BlockRoomBottomSheet : Hilt_BlockRoomBottomSheet() {

    @Inject
    lateinit var tracking: Tracking

    /**
     * Only newInstance sets it; it is not saved with the fragment's state.
     */
    private var onReasonListener: ((String) -> Unit)? = null
    private var roomId: Int? = null

    private fun bindListeners(binding: FragmentBlockPatientRoomBottomSheetBinding) {
        // Closing tracks the dismissal before dismissing and never calls the callback.
        binding.closeButton.setOnClickListener {
            tracking.onAction(TrackingAction.BOTTOM_SHEET_REASON_DISMISS)
            dismiss()
        }
        binding.unknownPatientLayout.setOnClickListener { onSelect(Reason.UNKNOWN_PATIENT) }
        binding.badReasonLayout.setOnClickListener { onSelect(Reason.BAD_REASON) }
        binding.finishedAssistanceLayout.setOnClickListener { onSelect(Reason.FINISHED_ASSISTANCE) }
    }

    /**
     * Selecting does not dismiss the sheet; it stays open unless the callback closes it.
     */
    private fun onSelect(reason: Reason) {
        tracking.onAction(TrackingAction.BOTTOM_SHEET_REASON_SELECT)
        onReasonListener?.invoke(reason.value)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding is not kept; onViewCreated binds the same view again.
        return FragmentBlockPatientRoomBottomSheetBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tracking.onViewPage(TrackingViewPage.BOLCKED_BOTTOM_SHEET)
        bindListeners(FragmentBlockPatientRoomBottomSheetBinding.bind(view))
        // A sheet the system recreated has no listener, so it closes.
        if (onReasonListener == null) dismiss()
    }

    companion object {

        /**
         * Sets the callback, which a sheet built with the bare constructor lacks, so such a sheet
         * dismisses itself as soon as its view is created.
         */
        fun newInstance(
            roomId: Int?,
            listener: (reason: String) -> Unit
        ): BlockRoomBottomSheet {
            val sheet = BlockRoomBottomSheet()
            sheet.roomId = roomId
            sheet.onReasonListener = listener
            return sheet
        }
    }
}
