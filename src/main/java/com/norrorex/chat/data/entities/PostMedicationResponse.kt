/*
 * Wraps one ExternalMedication in a data property that may be null.
 */
package com.norrorex.chat.data.entities

data class PostMedicationResponse(val data: ExternalMedication?)
