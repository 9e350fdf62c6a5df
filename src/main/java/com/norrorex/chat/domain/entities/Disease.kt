/*
 * A disease record whose id is fixed and whose other fields are mutable.
 */
package com.norrorex.chat.domain.entities

import java.util.Date

data class Disease(
    val id: Long,
    var name: String,
    var description: String?,
    var diagnosisDate: Date?,
    var resolutionDate: Date?,
)
