/*
 * Wraps a non-null list of domain Prescription objects in one data field.
 */
package com.norrorex.chat.data.entities

import com.norrorex.chat.domain.entities.Prescription

data class GetPrescriptionsResponse(val data: List<Prescription>)
