/*
 * Screen where a user types a patient note and saves it through NotesViewModel. onCreate stores
 * the patient hash from the launching intent, observes the save result, ties the save button's
 * enabled state to the note text, and wires both buttons. A true save result finishes with
 * RESULT_OK, while false shows a server-error toast and keeps the screen open. The system back
 * reports REQUEST_CODE_ON_BACK_PRESSED, and the in-screen back button reports RESULT_CANCELED.
 */
package com.norrorex.kit.features.feature_patient_notes.ui

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

import com.norrorex.chat.R
import com.norrorex.core.utils.isPositive
import com.norrorex.kit.ui.view.onTextChangedExt

import dagger.hilt.android.AndroidEntryPoint

/**
 * Result code set on system back; it differs from RESULT_OK and RESULT_CANCELED, so the caller can
 * tell the two back paths apart.
 */
const val REQUEST_CODE_ON_BACK_PRESSED = 100

@AndroidEntryPoint
class NotesAdderActivity : Hilt_NotesAdderActivity() {
    private val viewModel by viewModels<NotesViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notes_adder)

        initPatientHash()
        observeLiveData()
        handleOnSaveNoteButtonEnabledState()
        setListeners()
    }

    override fun onBackPressed() {
        setResult(REQUEST_CODE_ON_BACK_PRESSED)
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackAddPatientNoteView()
    }

    private fun goBack() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    private fun handleOnIsNoteSaved(isNoteSaved: Boolean?) {
        // A null value is ignored, so only a definite true or false triggers a reaction.
        isNoteSaved?.let {
            if (it) {
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                Toast.makeText(
                    this,
                    getString(R.string.notes_server_error),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    private fun initPatientHash() {
        // A missing extra leaves the view model with an empty hash rather than an unset one.
        intent.extras?.getString("userHash")?.also { viewModel.patientHash = it } ?: run {
            viewModel.patientHash = ""
        }
    }


    private val textNote: String
        get() = findViewById<EditText>(R.id.notes_adder_description_edit_text).text.toString()

    private fun handleOnSaveNoteButton() {
        // Both non-null assertions require the userHash extra to be present when saving.
        viewModel.handleOnSaveNoteButton(textNote, intent.extras!!.getString("userHash")!!)
    }

    private fun handleOnSaveNoteButtonEnabledState() {
        findViewById<EditText>(R.id.notes_adder_description_edit_text).onTextChangedExt {
            findViewById<Button>(R.id.notes_adder_button).isEnabled = it?.length.isPositive()
        }
    }

    private fun observeLiveData() {
        viewModel.isNoteSavedLiveData.observe(this, Observer(::handleOnIsNoteSaved))
    }

    private fun setListeners() {
        findViewById<Button>(R.id.notes_adder_button).setOnClickListener { handleOnSaveNoteButton() }
        findViewById<ImageButton>(R.id.notes_adder_back_button).setOnClickListener { goBack() }
    }
}
