/*
 * Shows the medication list from a MedicationsViewModel and opens MedicationActivity for a row or
 * for a new entry. The list is not loaded in onCreate. onReady sends the Load event, so the list
 * loads on first show and again each time the user returns, which brings in edits made on the
 * detail screen. Each non-empty OnLoad replaces the adapter's items.
 */
package com.norrorex.chat.presentation.features.medications;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.norrorex.chat.R;
import com.norrorex.chat.databinding.NorrorexActivityMedicationsBinding;
import com.norrorex.chat.domain.entities.Medication;
import com.norrorex.chat.presentation.common.views.MedicalHistoryListTitleBar;
import com.norrorex.chat.presentation.common.views.TitleBarBaseActivity;
import com.norrorex.chat.presentation.features.medication.MedicationActivity;
import com.norrorex.chat.presentation.injection.Injector;

import java.util.List;

/**
 * Lists the user's medications and switches to an empty layout when there are none. A row opens
 * the medication; both add buttons open a new one.
 */
public class MedicationsActivity extends TitleBarBaseActivity {

    private MedicationsViewModel viewModel;
    private MedicationsAdapter medicationsAdapter;
    private NorrorexActivityMedicationsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleBar(new MedicalHistoryListTitleBar(this, getString(R.string.norrorex_medical_history_medications)));
        setContentView(R.layout.norrorex_activity_medications);
        binding = NorrorexActivityMedicationsBinding.bind(((FrameLayout) findViewById(R.id.activity_content)).getChildAt(0));

        viewModel = Injector.INSTANCE.getMedicationsViewModel(this);
        viewModel.getMedicationsViewState().observe(this, state -> {
            // Every state ends the loading indicator, but only OnLoad changes the list, so other
            // states leave the previous content on screen.
            binding.loadingView.setVisibility(View.GONE);
            if (state instanceof MedicationsViewState.OnLoad) {
                List<Medication> medications = ((MedicationsViewState.OnLoad) state).getMedications();
                // With no medications the adapter keeps its previous items, and they stay out of
                // sight because the list is hidden.
                if (medications.isEmpty()) {
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                    binding.separator.setVisibility(View.GONE);
                    binding.listview.setVisibility(View.GONE);
                } else {
                    binding.separator.setVisibility(View.VISIBLE);
                    binding.listview.setVisibility(View.VISIBLE);
                    binding.emptyLayout.setVisibility(View.GONE);
                    medicationsAdapter.setMedications(medications);
                }
            }
        });

        medicationsAdapter = new MedicationsAdapter(this);
        binding.listview.setAdapter(medicationsAdapter);
        binding.listview.setOnItemClickListener((adapterView, view, i, l) ->
                launchMedication(medicationsAdapter.getItem(i).getId()));

        findViewById(R.id.add_button).setOnClickListener(view -> launchMedication(0L));
        binding.addButtonEmpty.setOnClickListener(view -> launchMedication(0L));
        findViewById(R.id.back_button).setOnClickListener(view -> onBackPressed());
    }

    /**
     * An id of 0 opens a new medication.
     */
    private void launchMedication(long medicationId) {
        Intent intent = new Intent(this, MedicationActivity.class);
        // Leaving the extra out for 0 makes MedicationActivity read its default of 0 and open an
        // empty form.
        if (medicationId != 0L) {
            intent.putExtra(MedicationActivity.MEDICATION_ID, medicationId);
        }
        startActivity(intent);
    }

    @Override
    public void onReady() {
        super.onReady();
        // viewModel is set in onCreate, which runs before the first resume, so it exists here.
        viewModel.onEvent(MedicationsEvent.Load.INSTANCE);
    }
}
