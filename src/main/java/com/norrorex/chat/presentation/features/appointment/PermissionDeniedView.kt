/*
 * A ConstraintLayout that inflates a go-to-settings dialog into itself and shows or hides its root
 * view. Callers use initialize to set the message and wire the buttons: one only hides the dialog,
 * the other hides it and then runs the supplied block.
 */
package com.norrorex.chat.presentation.features.appointment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.norrorex.chat.databinding.NorrorexDialogGoToSettingsBinding

class PermissionDeniedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var listener: (() -> Unit)? = null

    /**
     * Inflated and attached to this view on first access, whichever of show, dismiss or initialize
     * runs first.
     */
    private val binding by lazy {
        NorrorexDialogGoToSettingsBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun dismiss() {
        binding.settingsRootView.isVisible = false
    }

    fun show() {
        binding.settingsRootView.isVisible = true
    }

    fun initialize(message: String, block: () -> Unit) {
        listener = block

        binding.settingsMessage.text = message
        binding.btnAfter.setOnClickListener { dismiss() }
        binding.btnNow.setOnClickListener {
            dismiss()
            listener?.invoke()
        }
    }

}
