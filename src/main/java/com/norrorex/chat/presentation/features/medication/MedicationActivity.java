/*
 * Runs a medication form through a MedicationViewModel. An id under MEDICATION_ID loads that
 * medication into view mode; a missing id opens a blank form in edit mode. Views come from a
 * binding over the inflated content, except the edit and save buttons, which are looked up from
 * the window. The medication field decides what save sends: a Put of the edited object once one
 * has loaded, otherwise a Post of a new one with id 0. The observer closes the screen on an update
 * state and finishes on error.
 */
package com.norrorex.chat.presentation.features.medication;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.norrorex.chat.R;
import com.norrorex.chat.databinding.NorrorexActivityMedicationBinding;
import com.norrorex.chat.domain.entities.Medication;
import com.norrorex.chat.presentation.common.views.MedicalHistoryItemTitleBar;
import com.norrorex.chat.presentation.common.views.TitleBarBaseActivity;
import com.norrorex.chat.presentation.injection.Injector;

/**
 * Shows one medication read-only, or edits it, as the disease screen does. Without a
 * MEDICATION_ID extra it creates a new one.
 */
public class MedicationActivity extends TitleBarBaseActivity {
    /**
     * MedicationsActivity sets this key only when it opens an existing medication and leaves it
     * out for a new one.
     */
    public static final String MEDICATION_ID = "medication_id";

    private NorrorexActivityMedicationBinding binding;
    private View saveButton;
    private View editButton;
    private MedicationViewModel viewModel;
    private Medication medication;

    /**
     * Denies clicks and focus instead of calling setEnabled, so view mode shows the same fields
     * read-only.
     */
    private void setEditable(EditText editText, boolean editable) {
        editText.setClickable(editable);
        editText.setCursorVisible(editable);
        editText.setFocusable(editable);
        editText.setFocusableInTouchMode(editable);
    }

    private void setEditMode() {
        editButton.setVisibility(View.GONE);
        saveButton.setVisibility(View.VISIBLE);
        // Delete appears only once a medication has loaded.
        binding.deleteButton.setVisibility(medication != null ? View.VISIBLE : View.GONE);
        setEditable(binding.name, true);
        setEditable(binding.posology, true);
        setEditable(binding.details, true);
        binding.name.requestFocus();
    }

    private void setViewMode() {
        editButton.setVisibility(View.VISIBLE);
        saveButton.setVisibility(View.GONE);
        binding.deleteButton.setVisibility(View.GONE);
        setEditable(binding.name, false);
        setEditable(binding.posology, false);
        setEditable(binding.details, false);
    }

    private boolean allFieldsValid() {
        if (TextUtils.isEmpty(binding.name.getText())) {
            binding.nameInput.setErrorEnabled(true);
            binding.nameInput.setError(getString(R.string.norrorex_medical_history_required));
        } else {
            binding.nameInput.setErrorEnabled(false);
        }
        // Only the name is required. The error flag set here is also the return value, so an empty
        // name returns false.
        return !binding.nameInput.isErrorEnabled();
    }

    private void showConfirmDeletionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setMessage(R.string.norrorex_medical_history_delete_confirmation);
        builder.setNegativeButton(R.string.norrorex_medical_history_cancel, (dialog, which) -> dialog.dismiss());
        // medication is non-null here, because the delete button stays hidden until one loads.
        builder.setPositiveButton(R.string.norrorex_medical_history_delete, (dialog, which) -> viewModel.onEvent(new MedicationEvent.DeleteMedication(medication.getId())));
        builder.create().show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleBar(new MedicalHistoryItemTitleBar(this, getString(R.string.norrorex_medical_history_medication_name_hint)));
        setContentView(R.layout.norrorex_activity_medication);
        // The binding is built on the first child of the activity_content frame, so the layout
        // passed to setContentView must end up as that child for the binding to find its views.
        binding = NorrorexActivityMedicationBinding.bind(((FrameLayout) findViewById(R.id.activity_content)).getChildAt(0));
        editButton = findViewById(R.id.edit_button);
        saveButton = findViewById(R.id.save_button);

        viewModel = Injector.INSTANCE.getMedicationViewModel(this);
        viewModel.getMedicationViewState().observe(this, state -> {
            if (state instanceof MedicationViewState.OnLoad) {
                medication = ((MedicationViewState.OnLoad) state).getMedication();
                // Switching to view mode before filling the fields also ends any editing if the
                // state is delivered again.
                setViewMode();
                binding.name.setText(medication.getName());
                binding.posology.setText(medication.getPosology());
                binding.details.setText(medication.getDetails());
            } else if (state instanceof MedicationViewState.OnUpDate) {
                onBackPressed();
            } else if (state instanceof MedicationViewState.OnError) {
                finish();
            }
        });

        // An absent extra reads as 0, the new-medication path; MedicationsActivity relies on this
        // by leaving the extra out for 0.
        long medicationId = getIntent().getLongExtra(MEDICATION_ID, 0);
        if (medicationId != 0L) {
            viewModel.onEvent(new MedicationEvent.LoadMedication(medicationId));
        } else {
            setEditMode();
        }

        editButton.setOnClickListener(v -> setEditMode());

        saveButton.setOnClickListener(v -> {
            if (!allFieldsValid()) {
                return;
            }
            if (medication != null) {
                // Posology and details may be empty, since only the name was checked.
                medication.setName(binding.name.getText().toString());
                medication.setPosology(binding.posology.getText().toString());
                medication.setDetails(binding.details.getText().toString());
                viewModel.onEvent(new MedicationEvent.PutMedication(medication));
            } else {
                Medication newMedication = new Medication(
                        0L,
                        binding.name.getText().toString(),
                        binding.posology.getText().toString(),
                        binding.details.getText().toString()
                );
                viewModel.onEvent(new MedicationEvent.PostMedication(newMedication));
            }
        });

        binding.deleteButton.setOnClickListener(v -> showConfirmDeletionDialog());

        findViewById(R.id.back_button).setOnClickListener(v -> onBackPressed());
    }
}
