/*
 * Two target kinds, patient and professional, with lowercase constant names.
 */
package com.norrorex.kit.base.utils_kit

enum class TargetModel {patient, professional}
