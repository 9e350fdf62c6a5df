/*
 * Extension functions turn the request DTOs into the core API body models, stamping each with the
 * customer hash the caller passes in. Mapping is field by field.
 */
package com.norrorex.kit.features.feature_medical_history.domain

import com.norrorex.core.datasource.remote.api.models.AllergyBodyModel
import com.norrorex.core.datasource.remote.api.models.DiseaseBodyModel
import com.norrorex.core.datasource.remote.api.models.MedicationBodyModel
import com.norrorex.kit.features.feature_prescriptions.data.toCorrectFormatDate

fun AllergyRequestsDTO.toAllergyBodyModel(hash: String): AllergyBodyModel{
    return AllergyBodyModel(
        name = this.name,
        description = this.description,
        customer_hash = hash,
        severity = this.severity.toInt()
    )
}

/**
 * Each date is reformatted only when present; a null diagnosis or resolution date stays null and
 * toCorrectFormatDate is never called for it.
 */
fun DiseasesRequestsDTO.toDiseaseBodyModel(hash: String): DiseaseBodyModel{
    return DiseaseBodyModel(
        name = this.name,
        customer_hash = hash,
        description = this.description,
        diagnosis_date = this.diagnosisDate?.toCorrectFormatDate(),
        resolution_date = this.resolutionDate?.toCorrectFormatDate()
    )
}

/**
 * Copies posology and description unchanged; as in the other mappers, the DTO's id is not carried
 * into the body.
 */
fun MedicationsRequestsDTO.toDiseaseModel(hash: String): MedicationBodyModel{
    return MedicationBodyModel(
        name = this.name,
        customer_hash = hash,
        posology = this.posology,
        description = this.description
    )
}
