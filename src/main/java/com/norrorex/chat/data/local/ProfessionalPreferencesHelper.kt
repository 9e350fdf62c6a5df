/*
 * Keeps Professional records as JSON under the "doctors" key of PreferencesEncrypt, wrapped in
 * ProfessionalsContainer so the list is a field of an object. Every lookup loads the whole list
 * and returns the first match. save appends without removing duplicates, saveAll replaces the
 * whole list, and removeAll clears the key.
 */
package com.norrorex.chat.data.local

import com.google.gson.Gson
import com.norrorex.chat.domain.entities.Professional

class ProfessionalPreferencesHelper(private val preferencesEncrypt: PreferencesEncrypt) {
    companion object {
        private const val PREF_KEY = "doctors"
    }

    private fun putProfessionals(professionals: List<Professional>) {
        val container = ProfessionalsContainer()
        container.professionals = professionals
        val data = Gson().toJson(container)
        preferencesEncrypt.put(PREF_KEY, data)
    }

    fun getAll(): List<Professional> {
        val container = Gson().fromJson(preferencesEncrypt.get(PREF_KEY), ProfessionalsContainer::class.java)
        // A null container, from no stored value or an outdated version, or a null field both give
        // an empty list.
        return container?.professionals ?: emptyList()
    }

    fun getByHash(hash: String): Professional? {
        return getAll().find { it.hash == hash }
    }

    fun getByRoomId(roomId: Int): Professional? {
        // A professional with no room never matches, because null never equals roomId.
        return getAll().find { it.room?.id == roomId }
    }

    fun remove(professional: Professional) {
        val professionals = getAll().toMutableList()
        // This drops only the first element equal to the argument, so the match depends on
        // Professional's equals.
        professionals.remove(professional)
        putProfessionals(professionals)
    }

    fun removeAll() {
        preferencesEncrypt.clear(PREF_KEY)
    }

    fun save(professional: Professional) {
        val professionals = getAll().toMutableList()
        professionals.add(professional)
        putProfessionals(professionals)
    }

    fun saveAll(professionals: List<Professional>) {
        putProfessionals(professionals)
    }

    class ProfessionalsContainer {
        var professionals: List<Professional>? = null
    }
}
