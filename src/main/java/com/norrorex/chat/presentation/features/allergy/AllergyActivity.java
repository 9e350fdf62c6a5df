/*
 * Drives one allergy form from an AllergyViewModel. The intent id decides between loading the
 * allergy in view mode and a blank form in edit mode. The view-state observer fills the fields,
 * closes the screen on an update state or finishes on error. The allergy field is the shared
 * switch: when it is non-null, save sends a Put of the edited object and delete is offered; when
 * it is null, save sends a Post of a new allergy.
 */
package com.norrorex.chat.presentation.features.allergy;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.google.android.material.textfield.TextInputLayout;
import com.norrorex.chat.R;
import com.norrorex.chat.domain.entities.Allergy;
import com.norrorex.chat.presentation.common.views.MedicalHistoryItemTitleBar;
import com.norrorex.chat.presentation.common.views.TitleBarBaseActivity;
import com.norrorex.chat.presentation.injection.Injector;

/**
 * Shows one allergy read-only, or edits it, as the disease and medication screens do. Without an
 * "allergy_id" extra it creates a new one.
 */
public class AllergyActivity extends TitleBarBaseActivity {
    private EditText name;
    private TextInputLayout nameInput;
    private RatingBar severity;
    private EditText details;
    private View saveButton;
    private View editButton;
    private View deleteButton;
    private AllergyViewModel viewModel;
    private Allergy allergy;

    /**
     * Editing is blocked by denying clicks and focus instead of calling setEnabled, so view mode
     * shows the same fields read-only.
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
        // Delete appears only for a loaded allergy; a new form has nothing to delete.
        deleteButton.setVisibility(allergy != null ? View.VISIBLE : View.GONE);
        setEditable(name, true);
        setEditable(details, true);
        // As an indicator the rating bar ignores touches, so this turns rating input on;
        // setViewMode turns it off again.
        severity.setIsIndicator(false);
        name.requestFocus();
    }

    private void setViewMode() {
        editButton.setVisibility(View.VISIBLE);
        saveButton.setVisibility(View.GONE);
        deleteButton.setVisibility(View.GONE);
        setEditable(name, false);
        setEditable(details, false);
        severity.setIsIndicator(true);
    }

    private boolean allFieldsValid() {
        if (TextUtils.isEmpty(name.getText())) {
            nameInput.setErrorEnabled(true);
            nameInput.setError(getString(R.string.norrorex_medical_history_required));
        } else {
            nameInput.setErrorEnabled(false);
        }
        // The error flag doubles as the result: an empty name sets it and returns false. Only the
        // name is required; empty details and zero severity pass.
        return !nameInput.isErrorEnabled();
    }

    private void showConfirmDeletionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setMessage(R.string.norrorex_medical_history_delete_confirmation);
        builder.setNegativeButton(R.string.norrorex_medical_history_cancel, (dialog, which) -> dialog.dismiss());
        // allergy is non-null here, because the delete button becomes visible only after an
        // allergy has loaded.
        builder.setPositiveButton(R.string.norrorex_medical_history_delete, (dialog, which) -> viewModel.onEvent(new AllergyEvent.DeleteAllergy(allergy.getId())));
        builder.create().show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleBar(new MedicalHistoryItemTitleBar(this, getString(R.string.norrorex_medical_history_allergy_name_hint)));
        setContentView(R.layout.norrorex_activity_allergy);
        editButton = findViewById(R.id.edit_button);
        saveButton = findViewById(R.id.save_button);
        name = findViewById(R.id.name);
        nameInput = findViewById(R.id.name_input);
        severity = findViewById(R.id.severity);
        details = findViewById(R.id.details);
        deleteButton = findViewById(R.id.delete_button);

        viewModel = Injector.INSTANCE.getAllergyViewModel(this);
        viewModel.getAllergyViewState().observe(this, state -> {
            if (state instanceof AllergyViewState.OnLoad) {
                allergy = ((AllergyViewState.OnLoad) state).getAllergy();
                // View mode is set before the fields are filled, so a repeated load also ends any
                // editing in progress.
                setViewMode();
                name.setText(allergy.getTitle());
                severity.setRating(allergy.getSeverity());
                details.setText(allergy.getDetails());
            } else if (state instanceof AllergyViewState.OnUpDate) {
                // Any update state closes the screen through normal back navigation.
                onBackPressed();
            } else if (state instanceof AllergyViewState.OnError) {
                finish();
            }
        });

        // A missing extra reads as 0, which selects the new-allergy path.
        long allergyId = getIntent().getLongExtra("allergy_id", 0);
        if (allergyId != 0L) {
            viewModel.onEvent(new AllergyEvent.LoadAllergy(allergyId));
        } else {
            setEditMode();
        }

        editButton.setOnClickListener(v -> setEditMode());

        saveButton.setOnClickListener(v -> {
            if (!allFieldsValid()) {
                return;
            }
            if (allergy != null) {
                allergy.setTitle(name.getText().toString());
                // The float rating is truncated: 3.5 stars is saved as 3.
                allergy.setSeverity((long) severity.getRating());
                allergy.setDetails(details.getText().toString());
                viewModel.onEvent(new AllergyEvent.PutAllergy(allergy));
            } else {
                Allergy newAllergy = new Allergy(
                        0L,
                        name.getText().toString(),
                        (long) severity.getRating(),
                        details.getText().toString()
                );
                viewModel.onEvent(new AllergyEvent.PostAllergy(newAllergy));
            }
        });

        deleteButton.setOnClickListener(v -> showConfirmDeletionDialog());

        // The back button is looked up from the whole window, so it can live in the title bar set
        // above.
        findViewById(R.id.back_button).setOnClickListener(v -> onBackPressed());
    }
}
