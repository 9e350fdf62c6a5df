/*
 * Shows the screen for a prescription validation in progress, which may be opened from a link
 * whose data URI carries a roomId query parameter. When that parameter is present, back replaces
 * the whole task with the chat for that room. Otherwise back simply finishes. A separate button
 * opens a chat with the support user.
 */
package com.norrorex.kit.features.feature_prescriptions

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.norrorex.chat.R
import com.norrorex.core.datasource.local.CredentialsLocalDatasource
import com.norrorex.core.plataform.BaseActivity
import com.norrorex.kit.features.feature_chat.ChatActivity
import com.norrorex.kit.features.feature_chat.domain.ChatDataModel

class PrescriptionsValidationInProgressActivity : BaseActivity() {

    companion object {
        private const val QUERY_ROOM_ID = "roomId"
    }

    private fun openChat() {
        val intent = Intent(this, ChatActivity::class.java)
        // The query value is parsed as an Int. "roomId=42" gives 42, while a missing or
        // non-numeric value gives null.
        val roomId = getIntent()?.data?.getQueryParameter(QUERY_ROOM_ID)?.toIntOrNull()

        intent.putExtra("chat_data_model", ChatDataModel(roomId = roomId))
        // CLEAR_TASK only works together with NEW_TASK. The chat then becomes the root of a fresh
        // task, so leaving it does not return to this screen.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    private fun setupView() {
        findViewById<View>(R.id.btn_back).setOnClickListener {
            // Opened from a link with a room: go back to that chat instead of just closing
            if (intent?.data?.getQueryParameter(QUERY_ROOM_ID).isNullOrBlank().not()) {
                openChat()
                return@setOnClickListener
            }
            finish()
        }

        findViewById<LinearLayout>(R.id.prescriptions_validation_in_progress__btn__chat).setOnClickListener {
            val intent = Intent(this, ChatActivity::class.java)
            // Opens the support chat by user hash, independently of any roomId in the link.
            intent.putExtra("chat_data_model", ChatDataModel(userHash = CredentialsLocalDatasource.supportHash))
            startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_prescriptions_validation_in_progress)

        setupView()
    }

}
