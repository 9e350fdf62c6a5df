/*
 * Custom ConstraintLayout that inflates the charge-confirmation layout into itself when
 * constructed, and makes that layout's container visible when show() is called.
 */
package com.norrorex.kit.features.appointments_kit.ui.create

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.norrorex.kit.databinding.ContentChargeCreatedConfirmationBinding

class ChargeConfirmationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as parent with attach set to true makes the inflated content a child of this
     * view at once, so nothing else has to add it.
     */
    private val binding = ContentChargeCreatedConfirmationBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    fun show() {
        binding.container.visibility = View.VISIBLE
    }
}
