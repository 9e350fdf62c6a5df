@file:JvmName("CredentialsLocalDatasourceKt")

package com.norrorex.core.datasource.local

/**
 * Preference key names; none of them matches a key used inside CredentialsLocalDatasource.
 */
const val ROOM_PENDING_READ = "pending_messages_room"
const val ROOM_PENDING_READ_COUNT = "pending_messages_room_count"
const val GROUP_READ_COUNT = "group_read_count"
