/*
 * Callbacks from the professionals list for item clicks, list loading, unread count changes and
 * scroll position changes.
 */
package com.norrorex.chat.presentation.features.professionals

interface ProfessionalListListener {
    fun onProfessionalClick(
        professionalId: Long,
        specialityId: String,
        hasAccess: Boolean,
    ): Boolean
    fun onListLoaded()
    fun onUnreadMessageCountChange(unreadMessageCount: Int?)
    fun onScrollPositionChanged(isAtTop: Boolean)
}
