/*
 * A ConstraintLayout that inflates the finish-appointment confirmation layout into itself when it
 * is built, and offers one call that reveals it.
 */
package com.norrorex.kit.features.appointments_kit.ui.appointment_detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.norrorex.kit.databinding.ContentFinishAppointmentConfirmationViewBinding

class FinishAppointmentConfirmationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Passing this view with attachToRoot true makes the inflated content its children, and the
     * binding exists from construction onward.
     */
    private val binding = ContentFinishAppointmentConfirmationViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Only sets the container to VISIBLE; nothing here hides it again.
     */
    fun show() = with(binding) {
        container.visibility = VISIBLE
    }
}
