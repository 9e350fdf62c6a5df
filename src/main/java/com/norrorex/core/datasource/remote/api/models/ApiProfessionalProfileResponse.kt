/*
 * Wrapper whose data field is declared non-null and holds a ProfessionalResponse.
 */
package com.norrorex.core.datasource.remote.api.models

data class ApiProfessionalProfileResponse (
  val data: ProfessionalResponse
)
