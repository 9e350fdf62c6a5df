/*
 * Displays organization text, received through an intent extra, inside the app theme.
 */
package com.norrorex.kit.features.feature_patient_profile.ui.patient_organization

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import com.norrorex.kit.ui.theme.NorrorexTheme

/**
 * Shows an organization's service guide, the HTML handed over in the "organization_text" extra.
 */
class PatientOrganizationResumeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra is read once in onCreate, and a missing extra becomes empty text rather than
        // null.
        val text = intent.getStringExtra("organization_text").orEmpty()
        setContent {
            NorrorexTheme {
                OrganizationResumeInfoLayout(text = text)
            }
        }
    }
}
