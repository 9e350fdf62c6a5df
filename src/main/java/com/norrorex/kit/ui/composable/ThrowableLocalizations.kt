/*
 * Turns a throwable into user-facing text from string resources. Each empty-field case of the
 * profile-edit error type maps to its own message. Anything else, including unrelated exceptions,
 * falls back to a generic unknown-error string.
 */
package com.norrorex.kit.ui.composable

import android.content.Context
import com.norrorex.chat.R
import medi.quo.core.ProfessionalEditProfileDataSource

/**
 * Takes a Context to resolve the strings, so the text follows the current locale. The throwable's
 * own message is never used.
 */
fun Throwable.localizedMessage(context: Context): String {
    // Matching is by type with is checks, so a new error subtype shows the generic message until a
    // branch is added here.
    return when (this) {
        is ProfessionalEditProfileDataSource.EditProfileError.EmptySpecialityCase -> {
            context.getString(R.string.professional_empty_speciality_error)
        }
        is ProfessionalEditProfileDataSource.EditProfileError.EmptyVisibleProfileCase -> {
            context.getString(R.string.professional_empty_visible_speciality_error)
        }
        is ProfessionalEditProfileDataSource.EditProfileError.EmptyNameCase -> {
            context.getString(R.string.professional_empty_name_error)
        }
        is ProfessionalEditProfileDataSource.EditProfileError.EmptyEmailCase -> {
            context.getString(R.string.professional_empty_email_error)
        }
        is ProfessionalEditProfileDataSource.EditProfileError.EmptyCollegialNumberCase -> {
            context.getString(R.string.professional_empty_collegial_number_error)
        }
        is ProfessionalEditProfileDataSource.EditProfileError.EmptyCollegialRegionCase -> {
            context.getString(R.string.professional_empty_collegial_country_error)
        }
        is ProfessionalEditProfileDataSource.EditProfileError.EmptyLastNameCase -> {
            context.getString(R.string.professional_empty_last_name_error)
        }
        is ProfessionalEditProfileDataSource.EditProfileError.EmptyProfessionCase -> {
            context.getString(R.string.professional_empty_profession_error)
        }
        is ProfessionalEditProfileDataSource.EditProfileError.EmptyWorkingCountryCase -> {
            context.getString(R.string.professional_empty_working_country_error)
        }
        else -> context.getString(R.string.unknown_error)
    }
}
