/*
 * Lists reports and downloads one report's data by its uuid, each call failing with an Exception.
 */
package com.norrorex.chat.domain.repository

import com.norrorex.chat.data.entities.ReportData
import com.norrorex.chat.domain.Either
import com.norrorex.chat.domain.entities.Report

internal interface ReportsRepository {
    fun getReports(): Either<Exception, List<Report>>

    fun downloadReport(uuid: String): Either<Exception, ReportData>
}
