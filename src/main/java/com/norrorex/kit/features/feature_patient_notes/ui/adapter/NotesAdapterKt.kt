package com.norrorex.kit.features.feature_patient_notes.ui.adapter

/**
 * Used both to parse the note date and, with the dashes replaced, to display it, so changing it
 * changes both.
 */
internal const val DATE_FORMAT_DD_MMMM_YYYY = "dd-MMMM-yyyy"
