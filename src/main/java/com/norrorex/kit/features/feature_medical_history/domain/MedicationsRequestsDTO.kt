/*
 * Medication entry as submitted; unlike the stored model, posology here is non-null.
 */
package com.norrorex.kit.features.feature_medical_history.domain

data class MedicationsRequestsDTO(val description: String?,
                                  val id: String,
                                  val name: String,
                                  val posology: String)
