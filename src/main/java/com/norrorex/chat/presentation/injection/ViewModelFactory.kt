/*
 * Creates AndroidX view models on request: a ViewModelProvider calls create with the wanted class,
 * which is matched against a fixed chain of known view model types. The matching type is
 * constructed with the repositories it needs, each read from Injector at that moment. Several
 * types share a repository property; for example, DiseaseViewModel and DiseasesViewModel are both
 * handed Injector.diseasesRepository. A class outside the chain ends in an exception rather than a
 * default instance.
 */
package com.norrorex.chat.presentation.injection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.norrorex.chat.presentation.features.allergies.AllergiesViewModel
import com.norrorex.chat.presentation.features.allergy.AllergyViewModel
import com.norrorex.chat.presentation.features.appointment.add_creditcard.AddCreditCardViewModel
import com.norrorex.chat.presentation.features.appointment.appointment_detail.AppointmentDetailViewModel
import com.norrorex.chat.presentation.features.appointment.appointment_payment.AppointmentPaymentViewModel
import com.norrorex.chat.presentation.features.appointments.AppointmentsListViewModel
import com.norrorex.chat.presentation.features.chat.ChatViewModel
import com.norrorex.chat.presentation.features.chat.bottom_chat.BottomChatViewModel
import com.norrorex.chat.presentation.features.disease.DiseaseViewModel
import com.norrorex.chat.presentation.features.diseases.DiseasesViewModel
import com.norrorex.chat.presentation.features.medication.MedicationViewModel
import com.norrorex.chat.presentation.features.medications.MedicationsViewModel
import com.norrorex.chat.presentation.features.prescriptions.PrescriptionsViewModel
import com.norrorex.chat.presentation.features.professional.ProfessionalViewModel
import com.norrorex.chat.presentation.features.professionals.ProfessionalsViewModel
import com.norrorex.chat.presentation.features.report.ReportViewModel
import com.norrorex.chat.presentation.features.reports.ReportsViewModel

/**
 * Takes no constructor parameters and holds no state. Every dependency is looked up through
 * Injector inside create, so one factory can serve any number of requests.
 */
class ViewModelFactory() : ViewModelProvider.Factory {

    /**
     * The when branches are tried top to bottom, and the first true one wins. isAssignableFrom is
     * true when modelClass is the listed class or one of its supertypes, so asking for a shared
     * supertype gets whichever listed type comes first. A new branch for a type that extends a
     * listed one therefore needs care with its position. The as T casts are unchecked and rely on
     * this match.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // Example: create(DiseaseViewModel::class.java) stops here and builds a new instance
            // on every call. The ViewModelProvider, not this factory, decides whether an existing
            // instance is reused.
            modelClass.isAssignableFrom(DiseaseViewModel::class.java) -> {
                DiseaseViewModel(
                    diseasesRepository = Injector.diseasesRepository,
                ) as T
            }

            modelClass.isAssignableFrom(DiseasesViewModel::class.java) -> {
                DiseasesViewModel(
                    diseasesRepository = Injector.diseasesRepository
                ) as T
            }

            modelClass.isAssignableFrom(MedicationsViewModel::class.java) -> {
                MedicationsViewModel(
                    medicationsRepository = Injector.medicationsRepository
                ) as T
            }

            modelClass.isAssignableFrom(MedicationViewModel::class.java) -> {
                MedicationViewModel(
                    medicationsRepository = Injector.medicationsRepository
                ) as T
            }

            modelClass.isAssignableFrom(AllergiesViewModel::class.java) -> {
                AllergiesViewModel(
                    allergiesRepository = Injector.allergiesRepository
                ) as T
            }

            modelClass.isAssignableFrom(AllergyViewModel::class.java) -> {
                AllergyViewModel(
                    allergiesRepository = Injector.allergiesRepository
                ) as T
            }

            modelClass.isAssignableFrom(ReportViewModel::class.java) -> {
                ReportViewModel(
                    reportsRepository = Injector.reportsRepository
                ) as T
            }

            modelClass.isAssignableFrom(ReportsViewModel::class.java) -> {
                ReportsViewModel(reportsRepository = Injector.reportsRepository) as T
            }

            modelClass.isAssignableFrom(PrescriptionsViewModel::class.java) -> {
                PrescriptionsViewModel(
                    prescriptionsRepository = Injector.prescriptionsRepository
                ) as T
            }

            modelClass.isAssignableFrom(ProfessionalViewModel::class.java) -> {
                ProfessionalViewModel(professionalRepository = Injector.professionalsRepository) as T
            }

            // Unlike ProfessionalViewModel above, this one also takes the appointment repository.
            modelClass.isAssignableFrom(ProfessionalsViewModel::class.java) -> {
                ProfessionalsViewModel(
                    professionalRepository = Injector.professionalsRepository,
                    appointmentRepository = Injector.appointmentRepository
                ) as T
            }

            // The chat needs the professionals, rooms and appointment repositories.
            modelClass.isAssignableFrom(ChatViewModel::class.java) -> {
                ChatViewModel(
                    professionalRepository = Injector.professionalsRepository,
                    roomsRepository = Injector.roomsRepository,
                    appointmentRepository = Injector.appointmentRepository
                ) as T
            }

            // Needs three repositories; the credit card one is also given to
            // AddCreditCardViewModel below.
            modelClass.isAssignableFrom(AppointmentPaymentViewModel::class.java) -> {
                AppointmentPaymentViewModel(
                    appointmentRepository = Injector.appointmentRepository,
                    creditCardRepository = Injector.creditCardRepository,
                    calendarRepository = Injector.calendarRepository
                ) as T
            }

            modelClass.isAssignableFrom(AddCreditCardViewModel::class.java) -> {
                AddCreditCardViewModel(creditCardRepository = Injector.creditCardRepository) as T
            }

            // Shares the appointment and calendar repositories with the payment branch but gets no
            // credit card repository.
            modelClass.isAssignableFrom(AppointmentDetailViewModel::class.java) -> {
                AppointmentDetailViewModel(
                    appointmentRepository = Injector.appointmentRepository,
                    calendarRepository = Injector.calendarRepository
                ) as T
            }

            modelClass.isAssignableFrom(AppointmentsListViewModel::class.java) -> {
                AppointmentsListViewModel(appointmentRepository = Injector.appointmentRepository) as T
            }

            // Built with no arguments, so it reads nothing from Injector.
            modelClass.isAssignableFrom(BottomChatViewModel::class.java) -> {
                BottomChatViewModel() as T
            }

            else -> {
                // Reached for any requested class without a matching branch above, including
                // ViewModel subclasses not listed here.
                throw IllegalArgumentException("Unknown ViewModel class")
            }
        }
    }
}
