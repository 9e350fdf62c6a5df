/*
 * Request body carrying a non-null integer nhc and a non-null center_code string.
 */
package com.norrorex.core.datasource.remote.api.models

data class InviteVithasBodyModel(val nhc: Int, val center_code: String)
