/*
 * Shows a Compose screen that loads one patient's profile using the "hash" extra from the
 * launching intent. It renders a loading view, an error view or an editable form, depending on the
 * view model's state. Saving sends the form values to checkPatientDataComplete. When the view
 * model then emits UpdatedPatientDataOnPRO, the activity reloads the data, returns RESULT_OK and
 * closes; the back arrow closes with RESULT_CANCELED instead.
 */
package com.norrorex.kit.features.feature_patient_profile.ui.edit_patient_profile

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.norrorex.kit.base.di_kit.event.EventProcessor
import com.norrorex.kit.features.feature_patient_profile.ui.patient_profile_info.EditPatientProfilePROLayout
import com.norrorex.kit.ui.composable.LoadingLayout
import com.norrorex.kit.ui.theme.NorrorexTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditPatientProfileInfoActivity : Hilt_EditPatientProfileInfoActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra does not stop the screen; the fallback string is still passed to every
        // getPatientData call.
        val patientProfileHash: String = intent.getStringExtra("hash") ?: ""
        setContent {
            NorrorexTheme {
                val countriesViewModel = hiltViewModel<EditPatientProfileInfoViewModel>()
                // The constant key means the load runs once when this content enters composition,
                // not on every recomposition.
                LaunchedEffect(key1 = true) {
                    countriesViewModel.getPatientData(patientProfileHash)
                }
                // Only UpdatedPatientDataOnPRO is acted on here; every other event falls through
                // to Unit.
                EventProcessor(viewModelEventDelegate = countriesViewModel) { event ->
                    when (event) {

                        is EditPatientProfileEvents.UpdatedPatientDataOnPRO -> {
                            countriesViewModel.getPatientData(patientProfileHash)
                            // The result is set before finish so the caller receives RESULT_OK.
                            setResult(RESULT_OK)
                            finish()
                        }

                        else -> Unit
                    }
                }


                androidx.compose.material3.Scaffold(topBar = {
                    com.norrorex.kit.ui.composable.SimpleTopBar(
                        title = stringResource(id = com.norrorex.chat.R.string.edit_profile_toolbar),
                        onNavigationClick = {
                            setResult(RESULT_CANCELED)
                            finish()
                        },
                    )
                }) {
                    // Binding the state to a val lets the Success branch read its data and
                    // errorList directly.
                    when (val patientData = countriesViewModel.state.patientData) {
                        is EditPatientState.Error -> {
                            com.norrorex.kit.ui.composable.async.ErrorView(
                                message = ""
                            )
                        }

                        EditPatientState.Loading -> {
                            LoadingLayout()
                        }

                        is EditPatientState.Success -> {

                            // The padding `it` is the Scaffold's content padding, which keeps the
                            // form below the top bar. The `it` inside onSaveClick is that lambda's
                            // own argument.
                            EditPatientProfilePROLayout(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .padding(it),
                                patientData.data,
                                patientData.errorList,
                                onSaveClick = {
                                    countriesViewModel.checkPatientDataComplete(it)
                                }

                            )
                        }
                    }
                }
            }
        }
    }
}
