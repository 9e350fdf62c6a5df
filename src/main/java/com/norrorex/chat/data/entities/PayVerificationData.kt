/*
 * Wraps one PayVerification in a data property that cannot be null.
 */
package com.norrorex.chat.data.entities

import com.norrorex.chat.domain.entities.PayVerification

data class PayVerificationData(val data: PayVerification)
