/*
 * Wraps one medication record in a data field that can be reassigned.
 */
package com.norrorex.core.datasource.remote.api.models

data class MedicationRemoteModelAdd(var data: MedicationRemoteModel)
