/*
 * Wraps a nullable patient whose names and birth date are each nullable.
 */
package com.norrorex.core.datasource.remote.api.models

data class CheckVithasPatientData(
    val data: VithasPatient?
) {
    data class VithasPatient(
        val first_name: String?,
        val last_name: String?,
        val birth_date: String?
    )
}
