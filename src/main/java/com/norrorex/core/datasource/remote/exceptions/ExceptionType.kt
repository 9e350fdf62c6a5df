package com.norrorex.core.datasource.remote.exceptions

/**
 * Failure category carried by NorrorexException, letting callers branch on its kind.
 */
internal enum class ExceptionType {
    PATIENT_WITH_DUPLICATED_NHC,
    NOT_FOUND,
    UNKNOWN
}
