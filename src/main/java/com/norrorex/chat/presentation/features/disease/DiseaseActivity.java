/*
 * Shows one disease record and lets the user create, edit or delete it. A nonzero "disease_id"
 * extra makes onCreate ask the view model to load that record; otherwise the screen opens in edit
 * mode for a new one. The view model's observed states drive the screen: a loaded record fills the
 * fields in read-only mode, and an update or error closes it. Picked dates are kept as Date
 * objects in the date fields' tags, and the save handler reads those tags back when it builds the
 * Put or Post event.
 */
package com.norrorex.chat.presentation.features.disease;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.textfield.TextInputLayout;
import com.norrorex.chat.R;
import com.norrorex.chat.domain.entities.Disease;
import com.norrorex.chat.presentation.common.helpers.DateHelper;
import com.norrorex.chat.presentation.common.views.MedicalHistoryItemTitleBar;
import com.norrorex.chat.presentation.common.views.TitleBarBaseActivity;
import com.norrorex.chat.presentation.injection.Injector;

import java.util.Calendar;
import java.util.Date;

public class DiseaseActivity extends TitleBarBaseActivity {
    private EditText title;
    private EditText details;
    private EditText diagnosisDateEditText;
    private RelativeLayout diagnosisDateButton;
    private EditText resolutionDateEditText;
    private RelativeLayout resolutionDateButton;
    private TextView saveButton;
    private ImageView editButton;
    private AppCompatButton deleteButton;
    private DiseaseViewModel viewModel;
    private Disease disease;

    /**
     * Delete is offered only when a loaded record exists, since the delete event needs its id.
     * Click listeners go on both the date container and its text field, so tapping either opens
     * the picker.
     */
    private void setEditMode() {
        editButton.setVisibility(View.GONE);
        saveButton.setVisibility(View.VISIBLE);
        deleteButton.setVisibility(disease != null ? View.VISIBLE : View.GONE);
        title.setClickable(true);
        title.setCursorVisible(true);
        title.setFocusable(true);
        title.setFocusableInTouchMode(true);
        details.setClickable(true);
        details.setCursorVisible(true);
        details.setFocusable(true);
        details.setFocusableInTouchMode(true);
        diagnosisDateButton.setOnClickListener(new OnDiagnosisDateButtonClickListener());
        diagnosisDateEditText.setOnClickListener(new OnDiagnosisDateButtonClickListener());
        resolutionDateButton.setOnClickListener(new OnResolutionDateButtonClickListener());
        resolutionDateEditText.setOnClickListener(new OnResolutionDateButtonClickListener());
        title.requestFocus();
    }

    /**
     * Removing the date listeners is what stops date edits in read-only mode; the text fields are
     * locked by turning off focus and cursor.
     */
    private void setViewMode() {
        editButton.setVisibility(View.VISIBLE);
        saveButton.setVisibility(View.GONE);
        deleteButton.setVisibility(View.GONE);
        title.setClickable(false);
        title.setCursorVisible(false);
        title.setFocusable(false);
        title.setFocusableInTouchMode(false);
        details.setClickable(false);
        details.setCursorVisible(false);
        details.setFocusable(false);
        details.setFocusableInTouchMode(false);
        diagnosisDateButton.setOnClickListener(null);
        diagnosisDateEditText.setOnClickListener(null);
        resolutionDateButton.setOnClickListener(null);
        resolutionDateEditText.setOnClickListener(null);
    }

    /**
     * Seeds the picker from the loaded record's diagnosis date, not from the field's tag, and
     * falls back to the picker's default when there is no record or no date.
     */
    public class OnDiagnosisDateButtonClickListener implements View.OnClickListener {
        private OnDiagnosisDateButtonClickListener() {}

        @Override
        public void onClick(View v) {
            DateHelper.DatePicker datePicker = new DateHelper.DatePicker();
            Date date = disease != null ? disease.getDiagnosisDate() : null;
            if (date != null) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                datePicker.setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            }
            // Calendar.getInstance starts from the current moment, so only year, month and day are
            // replaced and the stored Date keeps the current time of day.
            datePicker.setOnDateSetListener((year, month, dayOfMonth) -> {
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                setDiagnosisDate(calendar.getTime());
            });
            datePicker.show(getSupportFragmentManager(), "datePicker");
        }
    }

    /**
     * Same flow as the diagnosis listener, but reads and writes the resolution date.
     */
    public class OnResolutionDateButtonClickListener implements View.OnClickListener {
        private OnResolutionDateButtonClickListener() {}

        @Override
        public void onClick(View v) {
            DateHelper.DatePicker datePicker = new DateHelper.DatePicker();
            Date date = disease != null ? disease.getResolutionDate() : null;
            if (date != null) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                datePicker.setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            }
            datePicker.setOnDateSetListener((year, month, dayOfMonth) -> {
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                setResolutionDate(calendar.getTime());
            });
            datePicker.show(getSupportFragmentManager(), "datePicker");
        }
    }

    /**
     * A null date is formatted as today's date because the calendar keeps its current time.
     * Calendar.MONTH is zero-based, hence the + 1: day 5 with month index 2 is shown as "5/3/"
     * followed by the year.
     */
    private String dateToStringUI(Date date) {
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        return getString(R.string.norrorex_medical_history_disease_diagnosis_date_prefix) + " " + dayOfMonth + "/" + month + "/" + year;
    }

    /**
     * The text is only for display; the tag holds the actual Date that the save handler reads.
     * With a null date the text shows today while the tag stays null.
     */
    private void setDiagnosisDate(Date date) {
        diagnosisDateEditText.setText(dateToStringUI(date));
        diagnosisDateEditText.setTag(date);
    }

    private void setResolutionDate(Date date) {
        resolutionDateEditText.setText(dateToStringUI(date));
        resolutionDateEditText.setTag(date);
    }

    /**
     * Only the name is required and gets an error message. The layout's error-enabled flag is then
     * reused as the result.
     */
    private boolean allFieldsValid() {
        TextInputLayout nameInputLayout = findViewById(R.id.name_input);
        if(TextUtils.isEmpty(title.getText())) {
            nameInputLayout.setErrorEnabled(true);
            nameInputLayout.setError(getString(R.string.norrorex_medical_history_required));
        } else {
            nameInputLayout.setErrorEnabled(false);
        }
        // A description longer than 255 characters also fails validation, but no error is shown
        // for it.
        return !nameInputLayout.isErrorEnabled()
                && details.getText().length() <= 255;
    }

    private void showConfirmDeletionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setMessage(R.string.norrorex_medical_history_delete_confirmation);
        builder.setNegativeButton(R.string.norrorex_medical_history_cancel, (dialog, which) -> dialog.dismiss());
        // Relies on disease being non-null, which holds because the delete button is only visible
        // in edit mode for a loaded record.
        builder.setPositiveButton(R.string.norrorex_medical_history_delete, (dialog, which) -> viewModel.onEvent(new DiseaseEvent.DeleteDisease(disease.getId())));
        builder.create().show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleBar(new MedicalHistoryItemTitleBar(this, getString(R.string.norrorex_medical_history_disease_title)));
        setContentView(R.layout.norrorex_activity_disease);
        editButton = findViewById(R.id.edit_button);
        saveButton = findViewById(R.id.save_button);
        title = findViewById(R.id.name);
        details = findViewById(R.id.details);
        diagnosisDateButton = findViewById(R.id.diagnosis_date_button);
        diagnosisDateEditText = findViewById(R.id.diagnosis_date);
        resolutionDateButton = findViewById(R.id.resolution_date_button);
        resolutionDateEditText = findViewById(R.id.resolution_date);
        deleteButton = findViewById(R.id.delete_button);
        // The view model must be assigned before the observer is registered and before any event
        // is sent below.
        this.viewModel = Injector.INSTANCE.getDiseaseViewModel(this);

        this.viewModel.getDiseaseViewState().observe(this, state -> {
            // The record is stored before setViewMode and the field fills, because the date
            // listeners and the save handler read it later.
            if(state instanceof DiseaseViewState.OnLoad) {
                this.disease = ((DiseaseViewState.OnLoad) state).getDisease();
                setViewMode();
                title.setText(disease.getName());
                details.setText(disease.getDescription());
                setDiagnosisDate(disease.getDiagnosisDate());
                setResolutionDate(disease.getResolutionDate());
            } else if(state instanceof DiseaseViewState.OnUpDate) {
                // A completed save or delete ends the screen through the normal back navigation.
                onBackPressed();
            } else if(state instanceof DiseaseViewState.OnError) {
                finish();
            }
        });

        // A missing extra defaults to 0, which is treated as "create a new disease".
        long diseaseId = getIntent().getLongExtra("disease_id", 0);
        if (diseaseId != 0L) {
            this.viewModel.onEvent(new DiseaseEvent.LoadDisease(diseaseId));
        } else {
            setEditMode();
        }

        editButton.setOnClickListener(v -> setEditMode());

        title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clears the required-name error as soon as the name becomes non-empty, without
                // waiting for the next save.
                if(!TextUtils.isEmpty(title.getText())) {
                    ((TextInputLayout)findViewById(R.id.name_input)).setErrorEnabled(false);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        diagnosisDateEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clears any error on the diagnosis date layout once the field has text.
                if(!TextUtils.isEmpty(diagnosisDateEditText.getText())) {
                    ((TextInputLayout)findViewById(R.id.diagnosis_date_input)).setErrorEnabled(false);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        saveButton.setOnClickListener(v -> {
            // Validation runs before any event, so an empty name never reaches the view model.
            if (!allFieldsValid()) {
                return;
            }

            // An existing record is changed in place and sent as an update. Null date tags are
            // passed through as null dates.
            if (disease != null) {
                disease.setName(title.getText().toString());
                disease.setDescription(details.getText().toString());
                disease.setDiagnosisDate((Date) diagnosisDateEditText.getTag());
                disease.setResolutionDate((Date) resolutionDateEditText.getTag());
                this.viewModel.onEvent(new DiseaseEvent.PutDisease(disease));
            } else {
                // A new record gets id 0L.
                Disease newDisease = new Disease(
                        0L,
                        title.getText().toString(),
                        details.getText().toString(),
                        (Date) diagnosisDateEditText.getTag(),
                        (Date) resolutionDateEditText.getTag()
                );
                this.viewModel.onEvent(new DiseaseEvent.PostDisease(newDisease));
            }
        });

        // Deletion always goes through a confirmation dialog; the event is sent only from its
        // positive button.
        deleteButton.setOnClickListener(v -> {
            showConfirmDeletionDialog();
        });

        findViewById(R.id.back_button).setOnClickListener(v -> onBackPressed());
    }
}
