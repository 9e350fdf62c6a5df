/*
 * Shows the foreign-prescription validation screen with a back button that finishes the activity.
 * Its share button sends a URL string resource as plain text through the system chooser, so the
 * user picks the receiving app.
 */
package com.norrorex.kit.features.feature_prescriptions

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.norrorex.chat.R
import com.norrorex.core.plataform.BaseActivity

class PrescriptionsValidationForeignsActivity : BaseActivity() {

    private fun setupView() {
        findViewById<LinearLayout>(R.id.prescriptions_validation__btn__share).setOnClickListener {
            val sendIntent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, getString(R.string.prescriptions_validation_step_1_url))
            }

            // Wrapping the send intent in a chooser shows the app picker on every share, here with
            // an empty title.
            val shareIntent = Intent.createChooser(sendIntent, "")
            startActivity(shareIntent)
        }

        findViewById<View>(R.id.btn_back).setOnClickListener {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_prescriptions_validation_foreign)

        setupView()
    }

}
