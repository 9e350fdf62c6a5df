@file:JvmName("ReportDetailActivityKt")

package com.norrorex.chat.presentation.features.report

/**
 * Intent extra key for the Parcelable Report that ReportDetailActivity reads in onCreate.
 */
const val REPORT_MODEL = "report_model"
