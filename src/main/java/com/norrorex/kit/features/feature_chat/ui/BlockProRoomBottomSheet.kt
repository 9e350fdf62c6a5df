/*
 * Shows a bottom sheet with three reasons for blocking a professional's room, and passes the
 * string of the tapped ProReason to a caller-supplied callback. newInstance writes the callback
 * and room id straight onto the fields, so the sheet must be created through it. onViewCreated
 * wires the close button and the reason rows, then dismisses at once if no callback is set.
 */
package com.norrorex.kit.features.feature_chat.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norrorex.chat.R

class BlockProRoomBottomSheet : BottomSheetDialogFragment() {

    /**
     * Set only through newInstance and not saved in arguments, so a sheet recreated by the system
     * has no listener and closes.
     */
    private var onReasonListener: ((String) -> Unit)? = null
    private var roomId: Int? = null

    /**
     * Looks rows up through the fragment's view, so this only works once onViewCreated has run.
     */
    private fun bindListeners() {
        view?.findViewById<View>(R.id.close_button)?.setOnClickListener {
            dismiss()
        }
        view?.findViewById<View>(R.id.unknown_pro_layout)?.setOnClickListener {
            onSelect(ProReason.UNKNOWN_PRO)
        }
        view?.findViewById<View>(R.id.finished_pro_consultation_layout)?.setOnClickListener {
            onSelect(ProReason.FINISHED_CONSULTATION)
        }
        view?.findViewById<View>(R.id.disrespect_or_spam_layout)?.setOnClickListener {
            onSelect(ProReason.DISRESPECT)
        }
    }

    /**
     * Hands over the enum's string value, not the enum, and leaves the sheet open; closing it
     * after a choice is up to the callback.
     */
    private fun onSelect(reason: ProReason) {
        onReasonListener?.invoke(reason.value)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_block_pro_room_bottom_sheet, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindListeners()
        if (onReasonListener == null) dismiss()
    }

    companion object {

        fun newInstance(
            roomId: Int?,
            listener: (reason: String) -> Unit
        ): BlockProRoomBottomSheet {
            val sheet = BlockProRoomBottomSheet()
            sheet.roomId = roomId
            sheet.onReasonListener = listener
            return sheet
        }
    }
}
