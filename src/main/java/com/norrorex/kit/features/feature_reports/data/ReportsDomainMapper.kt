/*
 * Converts a remote report into the domain ReportModel, reducing the nested customer and
 * professional objects to their names.
 */
package com.norrorex.kit.features.feature_reports.data

import com.norrorex.core.datasource.remote.api.models.ReportsRemoteModel
import com.norrorex.kit.features.feature_reports.domain.ReportModel

/**
 * Null customer or professional gives a null name.
 */
internal fun ReportsRemoteModel.ReportRemoteModel.toDomain(): ReportModel {
    // Every other field is copied unchanged from its snake_case remote name to the matching
    // camelCase property.
    return ReportModel(
        uuid = uuid,
        customerName = customer?.name,
        professionalName = professional?.name,
        createdAt = created_at,
        subjectiveData = subjective_data,
        objectiveData = objective_data,
        analysis = analysis,
        plan = plan,
        isPublic = is_public,
        downloadAvailable = download_available,
        consultationId = consultation_id,
        consultationType = consultation_type
    )
}
