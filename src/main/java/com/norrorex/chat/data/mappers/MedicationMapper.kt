package com.norrorex.chat.data.mappers

import com.norrorex.chat.data.entities.ExternalMedication
import com.norrorex.chat.domain.entities.Medication

/**
 * Maps Medication data between the API model [ExternalMedication] and the domain
 * model [Medication].
 */
internal class MedicationMapper {
    /**
     * Maps a remote API medication to the domain model.
     * @param externalMedication The medication model received from the API.
     * @return The corresponding domain medication.
     */
    fun transform(externalMedication: ExternalMedication): Medication {
        with(externalMedication) {
            // The API field description maps to details. The reverse transform below undoes this
            // rename, so both must change together.
            return Medication(
                id = id,
                name = name,
                posology = posology,
                details = description
            )
        }
    }

    /**
     * Maps a domain medication to the remote API model.
     * @param medication The medication in domain model.
     * @return The medication ready to be sent to the API.
     */
    fun transform(medication: Medication): ExternalMedication {
        // Inverse of the transform above: details goes back to description.
        return ExternalMedication(
            id = medication.id,
            name = medication.name,
            posology = medication.posology,
            description = medication.details
        )
    }
}
