/*
 * Offers a continue button that opens an external enrollment page in a browser, passing the
 * professional hash and a callback URL, and then closes the screen. The hash is copied from the
 * view model's LiveData, which is observed in onCreate, and it is read when the button is clicked.
 * A true prescriptions_deprecated extra switches the button label to the reactivate string.
 */
package com.norrorex.kit.features.feature_prescriptions

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.norrorex.chat.R
import com.norrorex.core.ServerSetting
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrescriptionsActivationActivity : Hilt_PrescriptionsActivationActivity() {
    private val prescriptionsValidationViewModel: PrescriptionsValidationViewModel by viewModels()

    private var professionalHash: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_prescriptions_activation)
        prescriptionsValidationViewModel.professionalHash
            .observe(this) { professionalHash = it }
        setupView()
    }

    private fun setupView() {
        intent.extras?.let {
            if (it.getBoolean("prescriptions_deprecated")) {
                findViewById<TextView>(R.id.prescriptions_activation__btn__continue_text).apply {
                    text = getString(R.string.prescriptions_reactivate)
                }
            }
        }

        // The URL is built at click time, so it uses whatever hash the observer has stored by
        // then.
        findViewById<View>(R.id.prescriptions_activation__btn__continue).setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(ServerSetting.url("https://registro-ereceta.partner.example/?external-provider-id=$professionalHash$CALLBACK_URL")),
                ),
            )
            finish()
        }

        findViewById<View>(R.id.btn_back).setOnClickListener {
            finish()
        }
    }

    companion object {
        /**
         * It is appended directly after the hash, so it begins with an ampersand to act as a
         * second query parameter.
         */
        private const val CALLBACK_URL = "&callback-url=https://web.clinic.example/pro/prescription-enrollment"
    }
}
