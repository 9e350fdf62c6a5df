/*
 * Search-and-invite request body: every field is required except second_last_name, and nhc alone
 * is numeric.
 */
package com.norrorex.core.datasource.remote.api.models

data class SearchAndInviteVithasBodyModel(
  val nhc: Int,
  val center_code: String,
  val name: String,
  val first_last_name: String,
  val second_last_name: String?,
  val phone: String,
  val email: String,
  val document_type: String,
  val document_id: String,
  val birth_date: String
)
