/*
 * Holds a chat room's id, status, user hash, contact name, closed flag and outgoing message as a
 * Parcelable so it can travel in Bundles; only isClosed is mutable.
 */
package com.norrorex.kit.features.feature_chat.domain

import android.os.Parcelable
import com.norrorex.kit.features.feature_rooms.StatusModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatDataModel(
    val roomId: Int? = null,
    val status: StatusModel? = null,
    val userHash: String? = null,
    val contactName: String? = null,
    var isClosed: Boolean = false,
    val outgoingMessage: String? = null
) : Parcelable
