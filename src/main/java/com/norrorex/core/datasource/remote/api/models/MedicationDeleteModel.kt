/*
 * Holds one nullable message string and nothing else.
 */
package com.norrorex.core.datasource.remote.api.models

data class MedicationDeleteModel(val message: String?)
