/*
 * Copies the remote fee and TPV fee values into the domain fee model unchanged.
 */
package com.norrorex.kit.features.appointments_kit.data

import com.norrorex.core.datasource.remote.api.models.FeeRemoteModel
import com.norrorex.kit.features.appointments_kit.domain.FeeModel

fun FeeRemoteModel.toDomain() = FeeModel(
    fee = fee,
    tpvFee = tpv_fee
)
