package com.norrorex.chat.data.mappers

import com.norrorex.chat.data.entities.ExternalAllergy
import com.norrorex.chat.domain.entities.Allergy

/**
 * Maps Allergy data between the API model [ExternalAllergy] and the domain model [Allergy].
 */
internal class AllergyMapper {
    /**
     * Maps a remote API allergy to the domain model.
     * @param externalAllergy The allergy model received from the API.
     * @return The corresponding domain allergy.
     */
    fun transform(externalAllergy: ExternalAllergy): Allergy {
        // The API field name maps to title and description maps to details. The reverse transform
        // below undoes the same renames, so a change to one must be mirrored in the other.
        with(externalAllergy) {
            return Allergy(
                id = id,
                title = name,
                severity = severity,
                details = description
            )
        }
    }

    /**
     * Maps a domain allergy to the remote API model.
     * @param allergy The allergy in domain model.
     * @return The allergy ready to be sent to the API.
     */
    fun transform(allergy: Allergy): ExternalAllergy {
        // Inverse of the transform above: title goes back to name and details to description.
        return ExternalAllergy(
            id = allergy.id,
            name = allergy.title,
            severity = allergy.severity,
            description = allergy.details
        )
    }
}
