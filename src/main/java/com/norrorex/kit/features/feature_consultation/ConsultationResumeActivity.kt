/*
 * Hosts ConsultationResumeFragment in R.id.container and copies the launching intent's extras into
 * the fragment's arguments under the same keys. The two companion builders write those extras, so
 * their key strings must match the ones onCreate reads; a mismatched or missing key reaches the
 * fragment as null for strings or false for booleans.
 */
package com.norrorex.kit.features.feature_consultation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.norrorex.chat.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConsultationResumeActivity : Hilt_ConsultationResumeActivity(R.layout.activity_consultation_resume) {

    /**
     * A fragment is added only on first creation; when the activity is recreated with a non-null
     * savedInstanceState, the restored fragment is kept.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) supportFragmentManager
            .beginTransaction()
            .add(
                R.id.container,
                ConsultationResumeFragment().apply {
                    arguments = Bundle().apply {
                        // getStringExtra yields null for an absent key, so the fragment can
                        // receive null strings here even though both builders only accept non-null
                        // values.
                        putString("consultation_id", intent?.getStringExtra("consultation_id"))
                        putString("room_id", intent?.getStringExtra("room_id"))
                        putString("customer_name", intent?.getStringExtra("customer_name"))
                        putString("customer_hash", intent?.getStringExtra("customer_hash"))
                        putString("organization_id", intent?.getStringExtra("organization_id"))
                        // Booleans fall back to false both when the extra is absent and when
                        // intent is null, through the default argument and the elvis operator.
                        putBoolean("required_derivation", intent?.getBooleanExtra("required_derivation", false) ?: false)
                        putBoolean(
                            "has_required_report",
                            intent?.getBooleanExtra("has_required_report", false) ?: false
                        )
                        // Only the Context-based builder sets this extra, so intents from the
                        // Activity-based builder always arrive here as false.
                        putBoolean(
                            "is_from_waiting_room",
                            intent?.getBooleanExtra("is_from_waiting_room", false) ?: false
                        )
                    }
                },
            )
            .commit()
    }

    companion object {
        /**
         * Returns the intent without starting it, leaving the launch to the caller; it adds no
         * flags and no is_from_waiting_room extra.
         */
        fun newIntent(
            context: Activity,
            consultationId: String,
            name: String,
            roomId: String,
            customerHash: String,
            organizationId: String,
            requiredDerivation: Boolean,
            needReport: Boolean,
        ): Intent {
            return Intent(context, ConsultationResumeActivity::class.java).apply {
                putExtra("consultation_id", consultationId)
                putExtra("customer_name", name)
                putExtra("room_id", roomId)
                putExtra("customer_hash", customerHash)
                putExtra("organization_id", organizationId)
                putExtra("required_derivation", requiredDerivation)
                putExtra("has_required_report", needReport)
            }
        }

        /**
         * Builds the intent and starts the activity at once, returning nothing.
         * FLAG_ACTIVITY_NEW_TASK lets startActivity work from a non-Activity Context such as the
         * application context, which would otherwise throw.
         */
        fun newIntent(
            context: Context,
            consultationId: String,
            name: String,
            roomId: String,
            customerHash: String,
            organizationId: String,
            needReport: Boolean,
            isFromWaitingRoom: Boolean,
            requiredDerivation: Boolean,
        ) {
            Intent(context, ConsultationResumeActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("consultation_id", consultationId)
                putExtra("customer_name", name)
                putExtra("room_id", roomId)
                putExtra("customer_hash", customerHash)
                putExtra("has_required_report", needReport)
                putExtra("is_from_waiting_room", isFromWaitingRoom)
                putExtra("organization_id", organizationId)
                putExtra("required_derivation", requiredDerivation)
                context.startActivity(this)
            }
        }
    }
}
