/*
 * Keeps diseases in memory by id, so saving one with an existing id replaces it.
 */
package com.norrorex.chat.data.cache

import com.norrorex.chat.domain.entities.Disease

internal class DiseasesCache(
    private val map: MutableMap<Long, Disease> = mutableMapOf(),
) {
    fun get(id: Long): Disease? = map[id]

    fun remove(id: Long) {
        map.remove(id)
    }

    fun save(disease: Disease) {
        map[disease.id] = disease
    }

    fun saveAll(diseases: List<Disease>) {
        // Clearing first drops ids missing from the new list.
        map.clear()
        diseases.forEach { save(it) }
    }
}
