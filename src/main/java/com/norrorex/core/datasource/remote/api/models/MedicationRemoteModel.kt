/*
 * Medication record with a required Int id; all other fields are nullable strings.
 */
package com.norrorex.core.datasource.remote.api.models

data class MedicationRemoteModel(val id:Int, val name:String?, val posology:String?, val description:String?, val customer_hash:String?, val updated_at:String?, val created_at:String?, val deleted_at:String?)
