/*
 * Hosts the report form fragment. newIntent packs the call, customer and optional consultation
 * values as extras, and onCreate copies them into the fragment's arguments under the same keys.
 * The fragment is added only on a fresh start, because after recreation the fragment manager
 * restores the existing one. Adding it again would stack a second form in the container.
 */
package com.norrorex.kit.features.feature_reports.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.norrorex.chat.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReportFormActivity : Hilt_ReportFormActivity(R.layout.activity_report_form) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back leaves without a report, so the caller gets no success result; the form reports
        // RESULT_OK itself once a report was added.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                setResult(RESULT_CANCELED)
                finish()
            }
        })

        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .add(R.id.container, ReportFormFragment().apply {
                // An absent extra becomes a null entry here. The keys must stay identical to those
                // written in newIntent.
                arguments = bundleOf(
                    "consultation_id" to intent?.getStringExtra("consultation_id"),
                    "callUuid" to intent?.getStringExtra("callUuid"),
                    "customer_hash" to intent?.getStringExtra("customer_hash"),
                    "consultation_type" to intent?.getStringExtra("consultation_type")
                )
            })
            .commit()
    }

    companion object {
        /**
         * callUuid and customerHash are required. A null consultationId or consultationType is
         * stored as a null extra.
         */
        fun newIntent(
            context: Activity,
            callUuid: String,
            customerHash: String,
            consultationId: String?,
            consultationType: String?
        ): Intent {
            return Intent(context, ReportFormActivity::class.java).apply {
                putExtra("callUuid", callUuid)
                putExtra("customer_hash", customerHash)
                putExtra("consultation_id", consultationId)
                putExtra("consultation_type", consultationType)
            }
        }
    }
}
