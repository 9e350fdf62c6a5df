/*
 * Shows the fixed medical history menu and opens the matching section screen when a row is tapped.
 * The adapter supplies one row per MedicalHistoryType constant, and launchToOption maps the tapped
 * position back to a section by comparing it with each constant's getPosition value. No data is
 * loaded here; onCreate builds the view, wires the back button and sends a view event.
 */
package com.norrorex.chat.presentation.features.medical_history;

import android.os.Bundle;
import android.widget.ListView;

import com.norrorex.chat.R;
import com.norrorex.chat.presentation.common.views.BaseActivity;
import com.norrorex.chat.presentation.common.views.HomeTitleBar;
import com.norrorex.chat.presentation.common.views.TitleBarBaseActivity;
import com.norrorex.chat.presentation.events.EventManager;

public class MedicalHistoryActivity extends TitleBarBaseActivity {

    private MedicalHistoryAdapter medicalHistoryAdapter;
    private ListView listView;

    /**
     * The checks are independent rather than chained with else-if, so every constant whose
     * position equals the tap launches its screen, and a position that none of them reports
     * launches nothing. For example, tapping the row whose index equals DISEASES.getPosition()
     * opens the diseases list.
     */
    private void launchToOption(int position) {
        if (MedicalHistoryType.ALLERGIES.getPosition() == position) {
            BaseActivity.launchAllergies(this);
        }

        if (MedicalHistoryType.DISEASES.getPosition() == position) {
            BaseActivity.launchDiseases(this);
        }

        if (MedicalHistoryType.MEDICATION.getPosition() == position) {
            BaseActivity.launchMedications(this);
        }

        if (MedicalHistoryType.REPORTS.getPosition() == position) {
            BaseActivity.launchReports(this);
        }

        if (MedicalHistoryType.PRESCRIPTIONS.getPosition() == position) {
            BaseActivity.launchPrescriptions(this);
        }

    }

    private void sendEvent(String eventKey) {
        Bundle params = new Bundle();
        params.putString("event_key", eventKey);
        EventManager.INSTANCE.sendLocalEvent(this, params);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitleBar(new HomeTitleBar(this, getString(R.string.norrorex_medical_history_title)));

        setContentView(R.layout.norrorex_activity_medical_history);

        medicalHistoryAdapter = new MedicalHistoryAdapter(this);

        listView = findViewById(R.id.listview);
        listView.setAdapter(medicalHistoryAdapter);
        listView.setOnItemClickListener((adapterView, view, i, l) -> {
            launchToOption(i);
        });

        findViewById(R.id.back_button).setOnClickListener(view -> onBackPressed());

        sendEvent("medical_history_view");
    }

    @Override
    public void onReady() {
        super.onReady();
    }
}
