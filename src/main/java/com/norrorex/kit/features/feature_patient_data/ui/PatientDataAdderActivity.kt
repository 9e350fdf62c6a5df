/*
 * Lets the user enter a patient's height in centimetres and weight in kilograms and submits them
 * through PatientDataViewModel, starting from values and a user hash passed in the launching
 * intent. onCreate reads the extras, fills the inputs, attaches text listeners that mirror each
 * value into its field hint and re-check the add button, then watches the view model's add result.
 * A success records a tracking event and closes the screen, and an error shows its message in a
 * toast.
 */
package com.norrorex.kit.features.feature_patient_data.ui

import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import com.google.android.material.textfield.TextInputLayout
import com.norrorex.chat.R
import com.norrorex.core.datasource.remote.model.Resource
import com.norrorex.core.utils.isPositive
import com.norrorex.core.utils.showToast
import com.norrorex.kit.ui.view.onTextChangedExt
import com.norrorex.kit.ui.view.setTextWithCursorAtLastPosition
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PatientDataAdderActivity : Hilt_PatientDataAdderActivity() {

    /**
     * Start values from the intent, read only by initInputsText and setListeners while onCreate
     * runs; later edits live in the EditTexts, not here.
     */
    private var weight = 0.0
    private var height = 0.0

    private val viewModel: PatientDataViewModel by viewModels()

    private fun getDefaultValues() {
        // A missing extras bundle or key leaves the view model with an empty hash.
        viewModel.setUserHash(intent.extras?.getString("userHash", "") ?: "")
        height = intent.extras!!.getDouble("height", 0.0)
        weight = intent.extras!!.getDouble("weight", 0.0)
    }

    private fun hideKeyboard() {
        val manager = getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
        // The button's window token stands for the activity window, so the keyboard is hidden
        // whichever field has focus.
        manager?.hideSoftInputFromWindow(findViewById<Button>(R.id.add_data_button)?.windowToken, 0)
    }

    private fun initInputTextListeners() {
        findViewById<EditText>(R.id.inputtext_height).onTextChangedExt { _ ->
            findViewById<TextInputLayout>(R.id.input_height).hint =
                "${findViewById<EditText>(R.id.inputtext_height).text} cm"
            setAddButtonEnabled(
                findViewById<EditText>(R.id.inputtext_height).text?.toString(),
                findViewById<EditText>(R.id.inputtext_weight).text?.toString()
            )
        }
        findViewById<EditText>(R.id.inputtext_weight).onTextChangedExt { _ ->
            findViewById<TextInputLayout>(R.id.input_weight).hint =
                "${findViewById<EditText>(R.id.inputtext_weight).text} kg"
            setAddButtonEnabled(
                findViewById<EditText>(R.id.inputtext_height).text?.toString(),
                findViewById<EditText>(R.id.inputtext_weight).text?.toString()
            )
        }
    }

    private fun initInputsText() {
        // Non-positive values become "0", so the hint reads "0 kg" while the field is left empty.
        val weightStr = if (weight.isPositive()) weight.toString() else "0"
        val heightStr = if (height.isPositive()) height.toString() else "0"

        findViewById<TextInputLayout>(R.id.input_height).hint = "$heightStr cm"
        if (height.isPositive()) {
            findViewById<EditText>(R.id.inputtext_height).setText(heightStr)
        }

        findViewById<TextInputLayout>(R.id.input_weight).hint = "$weightStr kg"
        if (weight.isPositive()) {
            findViewById<EditText>(R.id.inputtext_weight).setTextWithCursorAtLastPosition(weightStr)
        }
    }

    private fun postPatientImc() {
        // Weight is passed before height here, the reverse of setAddButtonEnabled's order.
        viewModel.postPatientImc(
            viewModel.getUserHash(),
            findViewById<EditText>(R.id.inputtext_weight).text.toString(),
            findViewById<EditText>(R.id.inputtext_height).text.toString()
        )
    }

    private fun setAddButtonEnabled(heightText: String?, weightText: String?) {
        if (heightText.isNullOrEmpty() || weightText.isNullOrEmpty()) {
            findViewById<Button>(R.id.add_data_button).isEnabled = false
        }
        try {
            findViewById<Button>(R.id.add_data_button).isEnabled =
                heightText?.toDouble().isPositive() && weightText?.toDouble().isPositive()
        } catch (e: NumberFormatException) {
            findViewById<Button>(R.id.add_data_button).isEnabled = false
        }
    }

    private fun setListeners() {
        findViewById<View>(R.id.back_button).setOnClickListener {
            onBackPressed()
        }
        findViewById<View>(R.id.add_data_button).setOnClickListener {
            postPatientImc()
        }
        // Sets the starting state from the intent values, because the listeners are attached after
        // initInputsText fills the fields and so never ran for that text; for example, a height of
        // 0.0 becomes "0.0", and the button is enabled only if isPositive holds for both parsed
        // values.
        setAddButtonEnabled(height.toString(), weight.toString())
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Also reached from the success observer, so a saved entry both closes the screen and
        // dismisses the keyboard.
        hideKeyboard()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_patient_data_adder)
        // Must run before initInputsText and setListeners, which read the height and weight fields
        // it sets.
        getDefaultValues()
        initInputsText()
        initInputTextListeners()
        setListeners()
        viewModel.getAddData().observe(this) {
            when (it) {
                is Resource.Success -> {
                    // Tracking fires before onBackPressed finishes the activity.
                    viewModel.trackSubmitPatientData()
                    onBackPressed()
                }
                is Resource.Error -> showToast(it.message)
                else -> Unit
            }
        }
        viewModel.onCreate()
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackAddPatientDataView()
    }
}
