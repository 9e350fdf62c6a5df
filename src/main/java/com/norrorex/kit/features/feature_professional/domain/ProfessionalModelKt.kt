@file:JvmName("ProfessionalModelKt")

package com.norrorex.kit.features.feature_professional.domain

import com.google.gson.Gson

/**
 * A null receiver returns null instead of Gson's "null" text, matching deserialize().
 */
fun ProfessionalModel?.serialize(): String? {
    if (this != null) {
        return Gson().toJson(this)
    }
    return null
}
