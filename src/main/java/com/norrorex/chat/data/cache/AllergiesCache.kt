/*
 * Keeps allergies in memory by id, so saving one with an existing id replaces it.
 */
package com.norrorex.chat.data.cache

import com.norrorex.chat.domain.entities.Allergy

internal class AllergiesCache(
    private val map: MutableMap<Long, Allergy> = mutableMapOf(),
) {
    fun get(id: Long): Allergy? = map[id]

    fun remove(id: Long) {
        map.remove(id)
    }

    fun save(allergy: Allergy) {
        map[allergy.id] = allergy
    }

    fun saveAll(allergies: List<Allergy>) {
        // Clearing first drops ids missing from the new list.
        map.clear()
        allergies.forEach { save(it) }
    }
}
