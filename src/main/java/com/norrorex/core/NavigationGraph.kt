/*
 * Defines serializable navigation destinations; Documentation carries appointment, room, customer
 * and organization identifiers plus a finishing flag.
 */
package com.norrorex.core

import kotlinx.serialization.Serializable


@Serializable
sealed interface NavigationGraph {

    @Serializable
    data class Documentation(
        val appointmentId: String,
        val roomId: Int,
        val customerHash: String,
        val organizationId: String,
        val finishingAppointment: Boolean
    ) : NavigationGraph
}
