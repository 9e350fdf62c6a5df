package com.norrorex.kit.features.feature_reports.data

import com.norrorex.core.datasource.remote.api.models.ReportsRemoteModel
import com.norrorex.kit.features.feature_reports.domain.ReportModel

/**
 * Null customer or professional gives a null name, and professionalUuid is taken from
 * consultation_id.
 */
internal fun ReportsRemoteModel.ReportRemoteModel.toDomain(): ReportModel {
    return ReportModel(
        uuid = uuid,
        patientName = customer?.name,
        professionalName = professional?.name,
        createdAt = created_at,
        subjective = subjective_data,
        objective = objective_data,
        analysis = analysis,
        plan = plan,
        isPublic = is_public,
        downloadAvailable = download_available,
        professionalUuid = consultation_id,
        consultationType = consultation_type
    )
}
