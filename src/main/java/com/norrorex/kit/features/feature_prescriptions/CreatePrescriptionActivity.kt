/*
 * Shows a WebView that loads a prescription page whose URL carries the room id, the consultation
 * id, the consultation type and the stored access token, all taken from the intent that newIntent
 * builds. When the page tries to navigate to the success URL, the client sets the companion-level
 * isFinished flag and clicks the back button. That click goes through the back-press callback,
 * which returns RESULT_OK or RESULT_CANCELED based on the flag and then finishes.
 */
package com.norrorex.kit.features.feature_prescriptions

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageButton
import com.norrorex.chat.R
import com.norrorex.core.ServerSetting
import com.norrorex.core.datasource.local.CredentialsLocalDatasource
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreatePrescriptionActivity : Hilt_CreatePrescriptionActivity() {
    /**
     * These are assigned in onCreate before setupView runs, so setupWebView can read them without
     * an uninitialized access.
     */
    private lateinit var consultationId: String
    private lateinit var consultationType: String
    private lateinit var roomId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each screen starts unfinished; the flag is shared across instances
        isFinished = false
        // Both system back and the on-screen button end here, so the result is always set from
        // isFinished right before finish.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (isFinished) {
                        setResult(RESULT_OK)
                    } else {
                        setResult(RESULT_CANCELED)
                    }
                    finish()
                }
            },
        )
        // A missing extra becomes an empty string, so the URL is still built, with an empty value
        // for that parameter.
        consultationId = intent?.getStringExtra(CONSULTATION_ID) ?: ""
        consultationType = intent?.getStringExtra(CONSULTATION_TYPE) ?: ""
        roomId = intent?.getStringExtra(ROOM_ID) ?: ""
        setContentView(R.layout.activity_create_prescription)
        setupView()
    }

    private fun setupView() {
        // Dispatching instead of calling finish directly keeps the result logic in the single
        // callback.
        findViewById<View>(R.id.btn_back).setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        setupWebView()
    }

    private fun setupWebView() {
        // The token is read at load time and sent as the jwt query parameter.
        val token = CredentialsLocalDatasource.accessToken
        val urlToLoad =
            ServerSetting.url(
                "https://eprescription.clinic.example/?room_id=" +
                roomId +
                "&jwt=" +
                token +
                "&consultation_id=" +
                consultationId +
                "&consultation_type=" +
                consultationType)
        val createPrescriptionWebview = findViewById<WebView>(R.id.create_prescription_webview)
        val backButton = findViewById<AppCompatImageButton>(R.id.btn_back)
        createPrescriptionWebview.setWebViewClient(PrescriptionWebViewClient(backButton))
        createPrescriptionWebview.loadUrl(urlToLoad)
        createPrescriptionWebview.settings.javaScriptEnabled = true
    }

    /**
     * As a nested class rather than an inner class, it has no activity reference, so it writes the
     * shared companion flag and receives the back button to close the screen.
     */
    class PrescriptionWebViewClient(val btnBack: AppCompatImageButton) : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest,
        ): Boolean {
            // The success page marks the prescription as created and closes the screen
            if (request.url.toString().contains(ServerSetting.url("https://eprescription.clinic.example/eprescription-success"))) {
                // This must be set before the click below, because the callback reads it to choose
                // RESULT_OK.
                isFinished = true
                // The click runs the listener from setupView, which dispatches back and finishes
                // with RESULT_OK.
                btnBack.performClick()
                // Returning true stops the WebView from loading the success page itself.
                return true
            }
            return false
        }
    }

    companion object {
        private const val ROOM_ID = "roomId"
        private const val CONSULTATION_ID = "consultation_id"
        private const val CONSULTATION_TYPE = "consultation_type"
        /**
         * This is shared by every instance and by the static client class, which is why onCreate
         * resets it.
         */
        private var isFinished = false

        /**
         * It puts the three values under the keys that onCreate reads back.
         */
        fun newIntent(
            context: Activity,
            roomId: String,
            consultationId: String,
            consultationType: String,
        ): Intent {
            val intent = Intent(context, CreatePrescriptionActivity::class.java)
            intent.putExtra(ROOM_ID, roomId)
            intent.putExtra(CONSULTATION_ID, consultationId)
            intent.putExtra(CONSULTATION_TYPE, consultationType)
            return intent
        }
    }
}
