/*
 * Renders one medical-history screen of a patient inside the host MedicalHistoryActivity, chosen
 * by the section type string. Each list branch gets its view model from the activity and starts a
 * load once with LaunchedEffect. It shows LoadingLayout while the model's loading flag is set,
 * then passes the data plus remembered add, delete and back lambdas to a navigation composable.
 * The reports and prescriptions branches take their top bar, content and effect bodies from
 * activity helpers. Reports also shows a confirmation dialog driven by a remembered boolean.
 */
package com.norrorex.kit.features.feature_patient_profile.ui.patient_profile_info.medical_history

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.norrorex.chat.R
import com.norrorex.kit.features.feature_consultation.WarningStartEpisode
import com.norrorex.kit.features.feature_diagnosticTest.DiagnosticTestNavigation
import com.norrorex.kit.features.feature_medical_history.domain.AllergyRequestsDTO
import com.norrorex.kit.features.feature_medical_history.domain.DiseasesRequestsDTO
import com.norrorex.kit.features.feature_medical_history.domain.MedicationsRequestsDTO
import com.norrorex.kit.features.feature_medical_history.ui.allergies.ProfileAllergiesNavigation
import com.norrorex.kit.features.feature_medical_history.ui.illnesses.ProfileDiseasesNavigation
import com.norrorex.kit.features.feature_medical_history.ui.medications.ProfileMedicationsNavigation
import com.norrorex.kit.ui.composable.LoadingLayout

/**
 * type picks the branch, and patientId and contactId are read only by the diagnostic_test branch.
 * activity supplies every view model, intent extra and finish() call.
 */
@Suppress("CognitiveComplexMethod", "LongMethod", "CyclomaticComplexMethod")
@Composable
internal fun MedicalHistorySection(
    type: String?,
    activity: MedicalHistoryActivity,
    patientId: String?,
    contactId: String?,
) {
        // Each branch is its own composition group, so leaving a branch and entering it again
        // starts its LaunchedEffect(Unit) afresh.
        when (type) {
            "allergies" -> {
                // Keyed on Unit, the fetch runs once when this branch enters composition, not on
                // every recomposition.
                LaunchedEffect(Unit) { activity.allergiesViewModel.getAllergies() }
                val allergyState = activity.allergiesViewModel.state
                // While loading is true only the full-size spinner is shown; the list and the
                // callbacks below are built only after it turns false.
                if (allergyState.allergiesModel.loading) {
                    LoadingLayout(modifier = Modifier.fillMaxSize())
                } else {
                    val allergies = allergyState.allergiesModel.allergies
                    // remember(activity) hands the child the same lambda instance across
                    // recompositions, and makes a new one only if a different activity is passed.
                    val onAddAllergy: (AllergyRequestsDTO) -> Unit =
                        remember(activity) {
                            { data: AllergyRequestsDTO ->
                                activity.allergiesViewModel.addAllergy(data)
                            }
                        }
                    // A null id is ignored; otherwise the string is converted with toInt() because
                    // this view model takes an Int id, so the id must hold a whole number, e.g.
                    // "17" deletes 17.
                    val onDeleteAllergy: (String?) -> Unit =
                        remember(activity) {
                            { allergyId: String? ->
                                allergyId?.let {
                                    activity.allergiesViewModel.deleteAllergy(
                                        it.toInt()
                                    )
                                }
                            }
                        }
                    // Back navigation from the allergy screen finishes the whole activity rather
                    // than switching to another section.
                    val onClose: () -> Unit =
                        remember(activity) {
                            {
                                activity.finish()
                            }
                        }
                    ProfileAllergiesNavigation(
                        modifier = Modifier,
                        allergies = allergies,
                        onNewAllergyButtonClick = onAddAllergy,
                        onDeleteAllergyButtonClick = onDeleteAllergy,
                        navigateBack = onClose
                    )
                }
            }
            "diseases" -> {
                LaunchedEffect(Unit) { activity.diseasesViewModel.getDiseases() }
                val diseaseState = activity.diseasesViewModel.state
                if (diseaseState.diseaseModel.loading) {
                    LoadingLayout(modifier = Modifier.fillMaxSize())
                } else {
                    val diseases = diseaseState.diseaseModel.disease
                    val onAddDisease: (DiseasesRequestsDTO) -> Unit =
                        remember(activity) {
                            { data: DiseasesRequestsDTO ->
                                activity.diseasesViewModel.addDisease(data)
                            }
                        }
                    val onDeleteDisease: (String?) -> Unit =
                        remember(activity) {
                            { diseaseId: String? ->
                                diseaseId?.let {
                                    // Unlike allergies, disease ids are passed on as strings with
                                    // no numeric conversion; a null id still does nothing.
                                    activity.diseasesViewModel.deleteDisease(
                                        it
                                    )
                                }
                            }
                        }
                    val onClose: () -> Unit =
                        remember(activity) {
                            {
                                activity.finish()
                            }
                        }
                    ProfileDiseasesNavigation(
                        modifier = Modifier,
                        diseases = diseases,
                        onNewDiseaseButtonClick = onAddDisease,
                        onDeleteDiseaseButtonClick = onDeleteDisease,
                        navigateBack = onClose
                    )
                }
            }
            "medications" -> {
                LaunchedEffect(Unit) { activity.medicationsViewModel.getMedications() }
                val medicationsState = activity.medicationsViewModel.state
                if (medicationsState.medicationsModel.loading) {
                    LoadingLayout(modifier = Modifier.fillMaxSize())
                } else {
                    val medications = medicationsState.medicationsModel.medications
                    val onAddMedication: (MedicationsRequestsDTO) -> Unit =
                        remember(activity) {
                            { data: MedicationsRequestsDTO ->
                                activity.medicationsViewModel.addMedication(data)
                            }
                        }
                    val onDeleteMedication: (String?) -> Unit =
                        remember(activity) {
                            { medicationId: String? ->
                                medicationId?.let {
                                    // Medication ids also go through as strings, and a null id
                                    // skips the delete call.
                                    activity.medicationsViewModel.deleteMedication(
                                        it
                                    )
                                }
                            }
                        }
                    val onClose: () -> Unit =
                        remember(activity) {
                            {
                                activity.finish()
                            }
                        }
                    ProfileMedicationsNavigation(
                        modifier = Modifier,
                        medications = medications,
                        onNewMedicationButtonClick = onAddMedication,
                        onDeleteMedicationButtonClick = onDeleteMedication,
                        navigateBack = onClose
                    )
                }
            }
            "reports" -> {
                // Null when the activity has no intent or no customer_name extra; name.orEmpty()
                // below then puts an empty string into the patient line.
                val name = activity.intent?.getStringExtra("customer_name")

                // With two arguments LaunchedEffect takes Unit as its key and the second value as
                // its suspend body, so reportsFetchEffect() must return that block; it runs once
                // per entry into this branch.
                LaunchedEffect(Unit, activity.reportsFetchEffect())
                LaunchedEffect(Unit, activity.reportsWarningEffect())

                // Shared flag: reportsContent receives it so it can open the warning, and the
                // dialog callbacks below reset it; remember keeps its value across recompositions.
                val showReportWarning = remember { mutableStateOf(false) }

                Scaffold(
                    topBar = activity.reportsTopBar(),
                    content = activity.reportsContent(showReportWarning)
                )

                // The dialog is composed after the Scaffold only while the flag is true, so its
                // strings and view model state are read only then.
                if (showReportWarning.value) {
                    val title = stringResource(R.string.episodes_warning_report_title)
                    val patient = stringResource(R.string.episodes_warning_patient, name.orEmpty())
                    // With no current consultation, createdAt is null and the banner text is
                    // formatted with an empty string.
                    val createdAt = activity.reportsViewModel.state.currentChatConsultation?.createdAt
                    val episodesPendingCreatedAtTitle = stringResource(R.string.episodes_pending_createdAt_title, createdAt.orEmpty())
                    val isLoading = activity.reportsViewModel.state.isLoading

                    // Cancelling only hides the dialog; no view model call is made.
                    val onBackWarning = remember { { showReportWarning.value = false } }
                    val onStartConsultation =
                        remember(activity) {
                            {
                                // The consultation start is requested first, then the dialog is
                                // hidden at once, without waiting for isLoading to clear.
                                activity.reportsViewModel.startCurrentConsultation()
                                showReportWarning.value = false
                            }
                        }

                    WarningStartEpisode(
                        title = title,
                        titleConsultation = patient,
                        bannerDate = episodesPendingCreatedAtTitle,
                        isLoading = isLoading,
                        cancelAlert = onBackWarning,
                        acceptAlert = onStartConsultation
                    )
                }
            }
            "prescriptions" -> {
                // The room id from the intent (an Int) is stored before getPrescriptions() is
                // called; it is null when the extra is absent.
                LaunchedEffect(Unit) {
                    // For example, an extra of 42 gives "42", while a missing extra or one equal
                    // to -1 gives null, because -1 is the default used to detect absence.
                    activity.prescriptionViewModel.roomId = activity.intent.getIntExtra("room_id", -1).takeIf { it != -1 }?.toString()
                    activity.prescriptionViewModel.getPrescriptions()
                }
                val name = activity.intent?.getStringExtra("customer_name")

                // As in reports, the second argument is the effect body and both are keyed on
                // Unit, so each runs once when this branch is entered.
                LaunchedEffect(Unit, activity.prescriptionsFetchEffect())
                LaunchedEffect(Unit, activity.prescriptionsLoadEffect())

                // remember keeps it across recompositions; this branch passes it to
                // prescriptionsContent along with the customer name and does not read it itself.
                val showWarning = remember { mutableStateOf(false) }

                Scaffold(
                    topBar = activity.prescriptionsTopBar(),
                    content = activity.prescriptionsContent(name, showWarning)
                )
            }
            "diagnostic_test" -> {
                val onClose: () -> Unit =
                    remember(activity) {
                        {
                            activity.finish()
                        }
                    }
                // Null patient or contact ids are passed as empty strings. Unlike the list
                // branches, there is no load or loading check here; the navigation composable
                // receives only the ids and the finish callback.
                DiagnosticTestNavigation(
                    modifier = Modifier,
                    patientId = patientId.orEmpty(),
                    contactId = contactId.orEmpty(),
                    navigateBack = onClose
                )
            }
            // Missing or unknown section type: only the loading indicator is shown
            else -> LoadingLayout(modifier = Modifier.fillMaxSize())
        }
    }
