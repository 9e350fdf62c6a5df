/*
 * Shows the prescription validation error screen, where the support email inside the explanatory
 * text becomes an underlined link that calls sendMailToSupport. A button opens a chat with the
 * support user, and the back button finishes the activity. onCreate must set the content view
 * before setupText and setupView, because both look up views by id in that layout.
 */
package com.norrorex.kit.features.feature_prescriptions

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.norrorex.chat.R
import com.norrorex.core.datasource.local.CredentialsLocalDatasource
import com.norrorex.core.plataform.BaseActivity
import com.norrorex.kit.base.utils_kit.sendMailToSupport
import com.norrorex.kit.features.feature_chat.ChatActivity
import com.norrorex.kit.features.feature_chat.domain.ChatDataModel

class PrescriptionsValidationErrorActivity : BaseActivity() {

    private fun setupText() {
        val text = getString(R.string.prescriptions_validation_error_text)
        val email = getString(R.string.prescriptions_validation_error_email)

        val spannableString = SpannableString(text)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                this@PrescriptionsValidationErrorActivity.sendMailToSupport()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Adds an underline on top of the default link styling that super applies.
                ds.isUnderlineText = true
            }

        }

        spannableString.setSpan(clickableSpan, text.indexOf(email), text.indexOf(email) + email.length, SPAN_EXCLUSIVE_EXCLUSIVE)

        val textView = findViewById<TextView>(R.id.prescriptions_validation_error__label_2)
        textView.text = spannableString
        // Without LinkMovementMethod the TextView does not pass taps on to the ClickableSpan.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setupView() {
        findViewById<View>(R.id.btn_back).setOnClickListener {
            finish()
        }

        findViewById<View>(R.id.prescriptions_validation_error__btn__chat).setOnClickListener {
            val intent = Intent(this, ChatActivity::class.java)
            // The chat is identified only by the support user's hash, with no room id.
            intent.putExtra("chat_data_model", ChatDataModel(userHash = CredentialsLocalDatasource.supportHash))
            startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_prescriptions_validation_error)

        setupText()
        setupView()
    }

}
