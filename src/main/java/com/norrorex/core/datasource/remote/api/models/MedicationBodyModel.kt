/*
 * Holds a medication's name and customer_hash, with posology and description defaulting to null.
 */
package com.norrorex.core.datasource.remote.api.models

data class MedicationBodyModel(val name: String?, val customer_hash: String?, val posology:String? = null, val description:String? = null)
