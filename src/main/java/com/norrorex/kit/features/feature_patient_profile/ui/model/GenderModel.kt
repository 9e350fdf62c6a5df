/*
 * Defines the two gender values, MALE and FEMALE, that a patient profile can use.
 */
package com.norrorex.kit.features.feature_patient_profile.ui.model

enum class GenderModel { MALE, FEMALE }
