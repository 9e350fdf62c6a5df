/*
 * Wraps one ProfessionalProfile in a data property that may be null.
 */
package com.norrorex.chat.data.entities

import com.norrorex.chat.domain.entities.ProfessionalProfile

data class ProfessionalProfileData(val data: ProfessionalProfile?)
