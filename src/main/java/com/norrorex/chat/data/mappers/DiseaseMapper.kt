package com.norrorex.chat.data.mappers

import com.norrorex.chat.data.entities.ExternalDisease
import com.norrorex.chat.domain.entities.Disease

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Contains functions that map a Disease between the API model [ExternalDisease] and the domain model [Disease].
 */
internal class DiseaseMapper {

    private fun toDate(value: String): Date? {
        return try {
            // SimpleDateFormat keeps mutable state, so a new one is built on every call rather
            // than shared.
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            // The trailing 'Z' is matched as plain text, so the zone is set here to read the time
            // as UTC. A string that does not match the pattern yields null.
            format.timeZone = TimeZone.getTimeZone("UTC")
            format.parse(value)
        } catch (e: ParseException) {
            null
        }
    }

    private fun toDateString(value: Date): String? {
        return try {
            // Outgoing dates use a different pattern from incoming ones, without milliseconds or
            // the Z suffix. For example, "2020-03-05 14:07:09".
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            format.timeZone = TimeZone.getTimeZone("UTC")
            format.format(value)
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * Maps a remote API disease to the domain model.
     * @param externalDisease The disease model received from the API.
     * @return The corresponding domain disease.
     */
    fun transform(externalDisease: ExternalDisease): Disease {
        with(externalDisease) {
            return Disease(
                id = id,
                name = name,
                description = description,
                diagnosisDate = diagnosis_date?.let { toDate(it) },
                resolutionDate = resolution_date?.let { toDate(it) }
            )
        }
    }

    /**
     * Maps a domain disease to the remote API model.
     * @param disease The disease in domain model.
     * @return The disease ready to be sent to the API.
     */
    fun transform(disease: Disease): ExternalDisease {
        return ExternalDisease(
            id = disease.id,
            name = disease.name,
            description = disease.description,
            diagnosis_date = disease.diagnosisDate?.let { toDateString(it) },
            resolution_date = disease.resolutionDate?.let { toDateString(it) }
        )
    }
}
