/*
 * Keeps medications in memory by id; a later save with the same id overwrites the earlier one.
 */
package com.norrorex.chat.data.cache

import com.norrorex.chat.domain.entities.Medication

internal class MedicationsCache(
    private val map: MutableMap<Long, Medication> = mutableMapOf(),
) {
    fun get(id: Long): Medication? = map[id]

    fun remove(id: Long) {
        map.remove(id)
    }

    fun save(medication: Medication) {
        map[medication.id] = medication
    }

    fun saveAll(medications: List<Medication>) {
        // Clearing first makes the cache hold only the given list.
        map.clear()
        medications.forEach { save(it) }
    }
}
