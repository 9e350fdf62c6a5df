/*
 * Wraps a non-null list of domain Report objects under one data field.
 */
package com.norrorex.chat.data.entities

import com.norrorex.chat.domain.entities.Report

data class GetReportsResponse(val data: List<Report>)
