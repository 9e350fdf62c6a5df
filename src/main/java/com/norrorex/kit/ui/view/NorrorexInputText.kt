/*
 * Text field that inflates a bound layout with an EditText, a floating label, an error icon, an
 * error message and a right icon. initialize sets the texts, input type, icon and change callback.
 * Each text change goes to that callback, and the label is shown only while both text and label
 * are non-blank. hasError, set by showError and hideError, picks the border used when focus is
 * lost.
 */
package com.norrorex.kit.ui.view

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.norrorex.chat.R
import com.norrorex.chat.databinding.NorrorexInputTextLayoutBinding

class NorrorexInputText
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val editText
        get() = binding.norrorexInputTextValue

    private var label = ""
    private var hasError = false
    private var listener: ((CharSequence?) -> Unit)? = null
    private lateinit var binding: NorrorexInputTextLayoutBinding
    val isShowingError: Boolean
        get() = hasError

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // binding is lateinit but is always set here, before any getter can run.
        binding = NorrorexInputTextLayoutBinding.inflate(inflater, this, true)

        // The floating label is only shown while there is text and a non-blank label.
        binding.norrorexInputTextValue.onTextChangedExt {
            // The caller's callback fires first, on every change, including ones made by setText.
            listener?.invoke(it)
            if (it.isNullOrBlank() || label.isBlank()) binding.norrorexInputTextLabel.hide()
            else binding.norrorexInputTextLabel.show()
        }

        // Gaining focus always gives the focused border. Losing it gives the error or unfocused
        // border, depending on the stored error state.
        binding.norrorexInputTextValue.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.norrorexInputTextContainer.background =
                    ContextCompat.getDrawable(context, R.drawable.norrorex_focused_text_input_layout)
            } else if (isShowingError) {
                binding.norrorexInputTextContainer.background =
                    ContextCompat.getDrawable(context, R.drawable.norrorex_input_text_layout_error)
            } else {
                binding.norrorexInputTextContainer.background =
                    ContextCompat.getDrawable(context, R.drawable.norrorex_unfocused_text_input_layout)
            }
        }
    }

    // The same action is registered on both the container and the EditText, so a tap on either one
    // runs it.
    fun addClickListener(action: () -> Unit) {
        binding.norrorexInputTextContainer.setOnClickListener {
            action()
        }
        binding.norrorexInputTextValue.setOnClickListener {
            action()
        }
    }

    // False stops the EditText from taking focus, so the focus border changes never run, while
    // click listeners still fire.
    fun editable(editable: Boolean) {
        binding.norrorexInputTextValue.isFocusable = editable
        binding.norrorexInputTextValue.isFocusableInTouchMode = editable
    }

    val value: Editable?
        get() = binding.norrorexInputTextValue.text

    // Resets to the focused border even when the field is not focused.
    fun hideError() {
        hasError = false
        binding.norrorexInputTextErrorIcon.hide()
        binding.norrorexInputTextErrorMessage.hide()
        binding.norrorexInputTextContainer.background =
            ContextCompat.getDrawable(context, R.drawable.norrorex_focused_text_input_layout)
    }

    // Each alias overrides its partner when non-null: label "Name" with postHint "Full name" shows
    // "Full name". Calling this again replaces the callback.
    fun initialize(
        label: String = "",
        hint: String = "",
        errorMessage: String = "",
        inputType: Int = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES,
        @DrawableRes rightIcon: Int? = null,
        // Callers also name the error message errorText, the hint preHint and the label postHint.
        errorText: String? = null,
        preHint: String? = null,
        postHint: String? = null,
        block: ((CharSequence?) -> Unit)? = null,
    ) {
        val label = postHint ?: label
        val hint = preHint ?: hint
        val errorMessage = errorText ?: errorMessage
        // The label is stored for the text listener, and its visibility is only recalculated on
        // the next text change.
        this.label = label

        binding.norrorexInputTextLabel.text = label
        binding.norrorexInputTextErrorMessage.text = errorMessage
        binding.norrorexInputTextValue.hint = hint
        // With a null icon, the right icon view is left as it was.
        rightIcon?.let { icon ->
            binding.norrorexInputTextRighIcon.setImageDrawable(
                AppCompatResources.getDrawable(
                    context,
                    icon,
                ),
            )
            binding.norrorexInputTextRighIcon.visibility = View.VISIBLE
        }
        binding.norrorexInputTextValue.inputType = inputType
        listener = block
    }

    // This goes through setText, so the callback and label update just as they do for typed text.
    fun setValue(value: String) {
        binding.norrorexInputTextValue.setText(value)
    }

    fun showError() {
        // The error state is stored so that losing focus later keeps the error border.
        hasError = true
        binding.norrorexInputTextErrorIcon.show()
        binding.norrorexInputTextErrorMessage.show()
        binding.norrorexInputTextContainer.background =
            ContextCompat.getDrawable(context, R.drawable.norrorex_input_text_layout_error)
    }
}
