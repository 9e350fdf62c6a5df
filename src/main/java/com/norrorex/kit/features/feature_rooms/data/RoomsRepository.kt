package com.norrorex.kit.features.feature_rooms.data

import com.norrorex.core.datasource.remote.api.NorrorexProChatApi
import com.norrorex.core.utils.isNotNull
import com.norrorex.kit.features.feature_rooms.RoomModel
import com.norrorex.kit.features.feature_rooms.RoomsModel
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException

@Singleton
class RoomsRepository @Inject constructor(
    @Named("coreProChatApi") private val norrorexProChatApi: NorrorexProChatApi
) {

    private fun excludeEmptyRooms(rooms: RoomsModel): RoomsModel {
        return rooms.copy(data = rooms.data.filter { it.lastMessage.isNotNull() })
    }

    suspend fun setReadedRoom(roomId: Int?): Boolean {
        return kotlin.runCatching {
            val response = norrorexProChatApi.setRoomReaded(roomId)
            response.isSuccessful
        }.getOrElse { if (it is CancellationException) throw it; false }
    }

    suspend fun setUnreadedRoom(roomId: Int?): Boolean {
        return runCatching {
            val response = norrorexProChatApi.setRoomUnreaded(roomId)
            response.isSuccessful
        }.getOrElse { if (it is CancellationException) throw it; false }
    }

    suspend fun reopenRoom(roomId: Int?): Boolean {
        return runCatching {
            val response = norrorexProChatApi.reopenRoom(roomId)
            response.isSuccessful
        }.getOrElse { if (it is CancellationException) throw it; false }
    }

    suspend fun archiveRoom(roomId: Int?): Boolean {
        return runCatching {
            val response = norrorexProChatApi.archiveRoom(roomId)
            response.isSuccessful
        }.getOrElse { if (it is CancellationException) throw it; false }
    }

    suspend fun getRoom(roomId: Int?): RoomModel? {
        return runCatching {
            val response = norrorexProChatApi.getRoomConversation(
                roomId = roomId
            )
            if (response.isSuccessful) {
                response.body()?.data?.toDomain()
            } else {
                null
            }
        }.getOrElse { if (it is CancellationException) throw it; null }
    }

    suspend fun getOpenRooms(): RoomsModel? {
        return runCatching {
            val response = norrorexProChatApi.getOpenRooms()
            if (response.isSuccessful) {
                response.body()?.let { excludeEmptyRooms(it.toDomain()) }
            } else {
                null
            }
        }.getOrElse { if (it is CancellationException) throw it; null }
    }

    suspend fun getClosedRooms(): RoomsModel? {
        return runCatching {
            val response = norrorexProChatApi.getClosedRooms()
            if (response.isSuccessful) {
                response.body()?.let { excludeEmptyRooms(it.toDomain()) }
            } else {
                null
            }
        }.getOrElse { if (it is CancellationException) throw it; null }
    }

    suspend fun getRoomIdByHash(
        hash: String
    ): Int? {
        return runCatching {
            val response = norrorexProChatApi.getRoomIdByHash(hash)
            if (response.isSuccessful) {
                response.body()?.data?.room_id
            } else {
                null
            }
        }.getOrElse { if (it is CancellationException) throw it; null }
    }
}
