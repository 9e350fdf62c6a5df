/*
 * Wraps a list of Professional entries; the list itself may be null.
 */
package com.norrorex.chat.data.entities

import com.norrorex.chat.domain.entities.Professional

data class ProfessionalList(val data: List<Professional>?)
